// Stand-in for AutoConfig's ConfigHolder: a registered config as loaded.
package me.shedaniel.autoconfig;

public record ConfigHolder<T extends ConfigData>(T getConfig) {
}
