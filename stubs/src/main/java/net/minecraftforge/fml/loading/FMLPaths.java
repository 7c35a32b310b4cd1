// Stand-in for Forge's FMLPaths: the config folder in the game folder (the launcher's working folder).
package net.minecraftforge.fml.loading;

import java.nio.file.*;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameDir = Path.of("");

    public Path get() { return gameDir.resolve("config"); }
}
