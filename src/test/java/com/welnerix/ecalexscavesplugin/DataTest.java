package com.welnerix.ecalexscavesplugin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.launch.Launcher;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DataTest {
    private static Path out;

    private static JsonObject read(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesRecipesTagsLangAndWeaponAttributes() throws Exception {
        out = Files.createTempDirectory("data");
        Launcher.runData(TestGame.load(), out);
        String data = "data/ec_alexs_caves_plugin/";

        JsonObject gauntlet = read(data + "recipes/tough_hide_gauntlet.json");
        assertEquals("[\"na\",\"a \"]", gauntlet.get("pattern").toString());
        assertEquals("alexscaves:tough_hide", gauntlet.getAsJsonObject("key").getAsJsonObject("a").get("item").getAsString());
        for (String recipe : List.of("thornwood_flail", "thornwood_great_hammer", "thornwood_mace", "primitive_flail", "primitive_great_hammer", "primitive_mace")) {
            assertEquals("ec_alexs_caves_plugin:" + recipe, read(data + "recipes/" + recipe + ".json").getAsJsonObject("result").get("item").getAsString());
        }
        assertEquals("[\"b\",\"c\",\"s\"]", read(data + "recipes/primitive_flail.json").get("pattern").toString());

        assertEquals("[\"alexscaves:galena_gauntlet\"]", read("data/expanded_combat/tags/items/gauntlets.json").get("values").toString());
        assertEquals("[\"minecraft:wooden_sword\"]", read("data/forge/tags/items/swords/thornwood.json").get("values").toString());
        assertEquals("[\"alexscaves:pewen_planks\"]", read("data/forge/tags/items/storage_blocks/pewen_plank.json").get("values").toString());
        String magnetic = read("data/alexscaves/tags/items/magnetic_items.json").get("values").toString();
        for (String item : List.of("iron_stick", "iron_katana", "iron_arrow", "iron_bow", "iron_crossbow", "iron_gauntlet", "iron_quiver", "iron_tipped_arrow")) {
            assertTrue(magnetic.contains("\"expanded_combat:" + item + "\""), item);
        }

        JsonObject lang = read("assets/ec_alexs_caves_plugin/lang/en_us.json");
        assertEquals("Gauntlet of Darkness", lang.get("item.ec_alexs_caves_plugin.shadow_silk_gauntlet").getAsString());
        assertEquals("Materials", lang.get("text.autoconfig.ec_alexs_caves_plugin.category.Materials").getAsString());

        assertEquals("bettercombat:claymore", read(data + "weapon_attributes/pewen_plank_broad_sword.json").get("parent").getAsString());
        assertEquals("bettercombat:mace", read(data + "weapon_attributes/primitive_flail.json").get("parent").getAsString());
        assertEquals("bettercombat:twin_blade", read(data + "weapon_attributes/thornwood_dancers_sword.json").get("parent").getAsString());
        try (var files = Files.list(out.resolve(data + "weapon_attributes"))) {
            assertEquals(31, files.count());
        }
    }
}
