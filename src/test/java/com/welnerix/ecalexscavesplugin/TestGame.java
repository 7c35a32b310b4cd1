package com.welnerix.ecalexscavesplugin;

import java.nio.file.Files;
import java.util.List;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.launch.Launcher;

/**
 * Starts the game once per test class (each class runs in its own JVM) in a fresh game folder.
 */
public class TestGame {
    public static List<IEventBus> load() throws Exception {
        FMLPaths.gameDir = Files.createTempDirectory("game");
        return Launcher.load();
    }
}
