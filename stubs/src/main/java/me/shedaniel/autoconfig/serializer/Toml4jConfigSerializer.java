// Stand-in for AutoConfig's Toml4jConfigSerializer: <config dir>/<name>.toml through toml4j.
package me.shedaniel.autoconfig.serializer;

import com.moandjiezana.toml.*;

import java.io.*;
import java.nio.file.*;

import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.annotation.*;

import net.minecraftforge.fml.loading.*;

public record Toml4jConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass) implements ConfigSerializer<T> {
    private Path getConfigPath() { return FMLPaths.CONFIGDIR.get().resolve(definition.name() + ".toml"); }

    @Override
    public void serialize(T config) throws IOException {
        Files.createDirectories(getConfigPath().getParent());
        new TomlWriter().write(config, getConfigPath().toFile());
    }

    @Override
    public T deserialize() {
        return Files.exists(getConfigPath()) ? new Toml().read(getConfigPath().toFile()).to(configClass) : createDefault();
    }

    @Override
    public T createDefault() {
        try {
            // Only a public no-argument constructor works here, whereas AutoConfig's serializer
            // also uses a non-public one.
            return configClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
