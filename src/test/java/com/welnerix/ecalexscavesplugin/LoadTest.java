package com.welnerix.ecalexscavesplugin;

import com.welnerix.ecalexscavesplugin.client.model.*;
import com.welnerix.ecalexscavesplugin.item.*;
import com.welnerix.expanded_combat.*;
import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.api.registry.*;
import com.welnerix.expanded_combat.client.renderer.*;
import com.welnerix.expanded_combat.item.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.launch.*;

import org.junit.jupiter.api.*;

import top.theillusivec4.curios.api.*;

import static com.github.alexmodguy.alexscaves.server.item.ACItemRegistry.GALENA_GAUNTLET;
import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.*;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.*;
import static org.junit.jupiter.api.Assertions.*;
import static top.theillusivec4.curios.api.client.CuriosRendererRegistry.getRenderer;

class LoadTest {
    private static List<IEventBus> modBuses;

    @BeforeAll
    static void load() throws Exception {
        modBuses = TestGame.load();
    }

    @Test
    void loadingBuildsTheModAndRunsItsSetup() {
        assertEquals("Primitive Settings", ECAlexsCavesPlugin.REGISTRATE.get().getLang().get("text.autoconfig.ec_alexs_caves_plugin.option.primitive"));
        assertTrue(new ItemStack(GALENA_GAUNTLET.get()).getCapability(CuriosCapability.ITEM, null).isPresent());
        assertInstanceOf(GalenaGauntletRenderer.class, getRenderer(GALENA_GAUNTLET.get()).orElseThrow());
        assertInstanceOf(MaulersRenderer.class, getRenderer(SHADOW_SILK.getGauntletEntry().get()).orElseThrow());
        assertEquals(GauntletRenderer.class, getRenderer(TOUGH_HIDE.getGauntletEntry().get()).orElseThrow().getClass());
    }

    @Test
    void thePluginRegistersItsMaterialsWithConfigStats() {
        assertEquals(1098, TOUGH_HIDE.getGauntletEntry().get().m_41462_());
        assertInstanceOf(DarknessGauntletItem.class, SHADOW_SILK.getGauntletEntry().get());
        assertEquals(14, PEWEN_PLANK.getWeapons().size());
        assertEquals(14, THORNWOOD.getWeapons().size());
        Map.of(BATTLE_STAFF, ECWeaponItem.Dyeable.class, CUTLASS, ECWeaponItem.class, KATANA, ECKatanaItem.class, GREAT_HAMMER, ECHammerWeaponItem.class, SCYTHE, ECWeaponItem.HasPotion.class)
                .forEach((weapon, type) -> assertEquals(type, THORNWOOD.getWeapons().get(weapon).get().getClass()));
        assertEquals(List.of(FLAIL, GREAT_HAMMER, MACE), List.copyOf(PRIMITIVE.getWeapons().keySet()));
        assertEquals(PrimitiveWeapon.Standard.class, PRIMITIVE.getWeapons().get(MACE).get().getClass());
        assertEquals(PrimitiveWeapon.Hammer.class, PRIMITIVE.getWeapons().get(GREAT_HAMMER).get().getClass());
        assertEquals(120, PRIMITIVE.getWeapons().get(FLAIL).get().m_41462_());
        List.of(SCARLET_NEODYMIUM, AZURE_NEODYMIUM, POLYMER_PLATE).forEach(shield -> assertEquals(Material.ShieldUse.NOT_TRIM, shield.getShieldUse()));
    }

    @Test
    void aPluginWhoseRequiredModIsAbsentIsNotLoaded() throws Exception {
        assertEquals(List.of(), ExpandedCombat.loadPlugins(List.of(AbsentModPlugin.class)));
    }

    @ECPlugin(required = "absent_mod")
    public static class AbsentModPlugin implements IExpandedCombatPlugin {
        @Override
        public ResourceLocation getPluginUid() {
            return null;
        }

        @Override
        public void registerMaterials(RegistrationHandler registrationHandler) {
            fail();
        }
    }

    @Test
    void dataGenerationWritesRecipesTagsLangAndWeaponAttributes() throws Exception {
        Path out = Files.createTempDirectory("data");
        Launcher.runData(modBuses, out);
        Map<String, String> files = new HashMap<>();
        try (var paths = Files.walk(out)) {
            for (Path file : paths.filter(Files::isRegularFile).toList()) {
                files.put(out.relativize(file).toString(), Files.readString(file).replaceAll("\\s", ""));
            }
        }
        String data = "data/ec_alexs_caves_plugin/";
        assertTrue(files.get(data + "recipes/tough_hide_gauntlet.json").contains("\"pattern\":[\"na\",\"a\"],\"key\":{\"n\":{\"item\":\"minecraft:iron_nugget\"},\"a\":{\"item\":\"alexscaves:tough_hide\"}}"));
        for (String weapon : List.of("thornwood_flail", "thornwood_great_hammer", "thornwood_mace", "primitive_flail", "primitive_great_hammer", "primitive_mace")) {
            assertTrue(files.get(data + "recipes/" + weapon + ".json").contains("\"result\":{\"item\":\"ec_alexs_caves_plugin:" + weapon + "\"}"));
        }
        assertTrue(files.get("data/expanded_combat/tags/items/gauntlets.json").contains("[\"alexscaves:galena_gauntlet\"]"));
        assertTrue(files.get("data/forge/tags/items/storage_blocks/pewen_plank.json").contains("[\"alexscaves:pewen_planks\"]"));
        assertTrue(files.get("data/alexscaves/tags/items/magnetic_items.json").matches(".*iron_stick.*iron_katana.*iron_arrow.*iron_bow.*iron_crossbow.*iron_gauntlet.*iron_quiver.*iron_tipped_arrow.*"));
        assertTrue(files.get("assets/ec_alexs_caves_plugin/lang/en_us.json").contains("\"item.ec_alexs_caves_plugin.shadow_silk_gauntlet\":\"GauntletofDarkness\""));
        assertEquals("{\"parent\":\"bettercombat:claymore\"}", files.get(data + "weapon_attributes/pewen_plank_broad_sword.json"));
        assertEquals("{\"parent\":\"bettercombat:twin_blade\"}", files.get(data + "weapon_attributes/thornwood_dancers_sword.json"));
        assertEquals(31, files.keySet().stream().filter(file -> file.contains("weapon_attributes")).count());
    }
}
