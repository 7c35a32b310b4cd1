// Stand-in for AutoConfig's ConfigHolder: a registered config as loaded.
package me.shedaniel.autoconfig;

public class ConfigHolder<T extends ConfigData> {
    private final T config;

    ConfigHolder(T config) {
        this.config = config;
    }

    public T getConfig() { return config; }
}
