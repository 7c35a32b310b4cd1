// Stand-in for AutoConfig: loads registered configs and writes them back.
package me.shedaniel.autoconfig;

import com.mojang.logging.*;

import java.io.*;
import java.util.*;

import me.shedaniel.autoconfig.annotation.*;
import me.shedaniel.autoconfig.serializer.*;

import org.slf4j.*;

public class AutoConfig {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        ConfigSerializer<T> serializer = serializerFactory.create(configClass.getAnnotation(Config.class), configClass);
        T config;
        try {
            config = serializer.deserialize();
        } catch (IOException | RuntimeException e) {
            LOGGER.warn("Config {} unreadable ({}), using the defaults", configClass.getName(), e.toString());
            config = serializer.createDefault();
        }
        try {
            serializer.serialize(config);
        } catch (IOException e) {
            LOGGER.warn("Failed to save config {}", configClass.getName(), e);
        }
        ConfigHolder<T> holder = new ConfigHolder<>(config);
        // Registering a class again replaces its holder here, where AutoConfig throws.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        // A class that was never registered gives null here, unlike AutoConfig, which throws.
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
