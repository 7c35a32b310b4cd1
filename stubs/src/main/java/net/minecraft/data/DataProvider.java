// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
    void run() throws IOException;

    static void save(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        // Compact and unsorted, unlike Minecraft's pretty-printed saveStable.
        Files.writeString(path, json.toString());
    }
}
