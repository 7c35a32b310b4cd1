package com.welnerix.ecalexscavesplugin;

import com.welnerix.ecalexscavesplugin.plugins.*;
import com.welnerix.expanded_combat.*;

import java.nio.file.*;
import java.util.*;

import net.minecraftforge.fml.loading.*;

import org.junit.jupiter.api.*;

import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.*;
import static org.junit.jupiter.api.Assertions.*;

class ConfigTest {
    @Test
    void theConfigIsWrittenWithDefaultsAndEditsAreReadOnTheNextLoad() throws Exception {
        TestGame.load();
        Path file = FMLPaths.CONFIGDIR.get().resolve("ec_alexs_caves_plugin.toml");
        String defaults = Files.readString(file);
        assertTrue(defaults.contains("[primitive]\ntoolDurability = 120"));

        Files.writeString(file, defaults.replace("[primitive]\ntoolDurability = 120", "[primitive]\ntoolDurability = 200"));
        ExpandedCombat.loadPlugins(List.of(AlexsCavesPlugin.class));
        assertEquals(200, AlexsCavesPlugin.PRIMITIVE.getWeapons().get(MACE).get().m_41462_());

        Files.writeString(file, "[primitive\n");
        ExpandedCombat.loadPlugins(List.of(AlexsCavesPlugin.class));
        assertEquals(120, AlexsCavesPlugin.PRIMITIVE.getWeapons().get(MACE).get().m_41462_());
    }
}
