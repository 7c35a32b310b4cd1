// Stand-in for AutoConfig's ConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import java.io.*;

import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.*;

public interface ConfigSerializer<T extends ConfigData> {
    /**
     * AutoConfig declares SerializationException here, not IOException.
     */
    void serialize(T config) throws IOException;

    T deserialize() throws IOException;

    T createDefault();

    @FunctionalInterface
    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
