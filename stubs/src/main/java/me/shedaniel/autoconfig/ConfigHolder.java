// Stand-in for AutoConfig's ConfigHolder: loads a config through its serializer and saves it back.
package me.shedaniel.autoconfig;

import com.mojang.logging.LogUtils;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

import org.slf4j.Logger;

public class ConfigHolder<T extends ConfigData> {
    private static final Logger LOGGER = LogUtils.getLogger();
    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigHolder(ConfigSerializer<T> serializer) {
        this.serializer = serializer;
    }

    public T getConfig() {
        return config;
    }

    void load() {
        try {
            config = serializer.deserialize();
        } catch (ConfigSerializer.SerializationException e) {
            LOGGER.warn("Failed to load config, using the defaults", e);
            config = serializer.createDefault();
        }
        try {
            serializer.serialize(config);
        } catch (ConfigSerializer.SerializationException e) {
            LOGGER.warn("Failed to save config", e);
        }
    }
}
