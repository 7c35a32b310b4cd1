// Stand-in for AutoConfig's Toml4jConfigSerializer: <config dir>/<name>.toml through toml4j.
package me.shedaniel.autoconfig.serializer;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.minecraftforge.fml.loading.FMLPaths;

public class Toml4jConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Config definition;
    private final Class<T> configClass;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
    }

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
            return configClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
