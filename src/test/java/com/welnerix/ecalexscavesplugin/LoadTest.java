package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.welnerix.ecalexscavesplugin.client.model.GalenaGauntletRenderer;
import com.welnerix.ecalexscavesplugin.item.DarknessGauntletItem;
import com.welnerix.ecalexscavesplugin.item.PrimitiveWeapon;
import com.welnerix.expanded_combat.ExpandedCombat;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.registry.ECPlugin;
import com.welnerix.expanded_combat.api.registry.IExpandedCombatPlugin;
import com.welnerix.expanded_combat.api.registry.RegistrationHandler;
import com.welnerix.expanded_combat.item.ECHammerWeaponItem;
import com.welnerix.expanded_combat.item.ECKatanaItem;
import com.welnerix.expanded_combat.item.ECWeaponItem;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.*;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.*;
import static org.junit.jupiter.api.Assertions.*;

class LoadTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void loadingBuildsTheModAndRunsItsSetup() {
        assertEquals("Primitive Settings", ECAlexsCavesPlugin.REGISTRATE.get().getLang().get("text.autoconfig.ec_alexs_caves_plugin.option.primitive"));
        assertTrue(new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get()).getCapability(CuriosCapability.ITEM, null).isPresent());
        assertInstanceOf(GalenaGauntletRenderer.class, CuriosRendererRegistry.getRenderer(ACItemRegistry.GALENA_GAUNTLET.get()).orElseThrow());
    }

    @Test
    void thePluginRegistersItsMaterialsWithConfigStats() {
        assertEquals(1098, TOUGH_HIDE.getGauntletEntry().get().m_41462_());
        assertInstanceOf(DarknessGauntletItem.class, SHADOW_SILK.getGauntletEntry().get());
        assertEquals("Gauntlet of Darkness", ECAlexsCavesPlugin.REGISTRATE.get().getLang().get("item.ec_alexs_caves_plugin.shadow_silk_gauntlet"));
        assertEquals(14, THORNWOOD.getWeapons().size());
        assertEquals(14, PEWEN_PLANK.getWeapons().size());
        assertEquals(ECWeaponItem.Dyeable.class, THORNWOOD.getWeapons().get(BATTLE_STAFF).get().getClass());
        assertEquals(ECWeaponItem.class, THORNWOOD.getWeapons().get(CUTLASS).get().getClass());
        assertEquals(ECKatanaItem.class, THORNWOOD.getWeapons().get(KATANA).get().getClass());
        assertEquals(ECHammerWeaponItem.class, THORNWOOD.getWeapons().get(GREAT_HAMMER).get().getClass());
        assertEquals(ECWeaponItem.HasPotion.class, THORNWOOD.getWeapons().get(SCYTHE).get().getClass());
        assertEquals(List.of(FLAIL, GREAT_HAMMER, MACE), List.copyOf(PRIMITIVE.getWeapons().keySet()));
        assertEquals(PrimitiveWeapon.Standard.class, PRIMITIVE.getWeapons().get(MACE).get().getClass());
        assertEquals(PrimitiveWeapon.Hammer.class, PRIMITIVE.getWeapons().get(GREAT_HAMMER).get().getClass());
        assertEquals(120, PRIMITIVE.getWeapons().get(FLAIL).get().m_41462_());
        for (Material shieldOnly : List.of(SCARLET_NEODYMIUM, AZURE_NEODYMIUM, POLYMER_PLATE)) {
            assertEquals(Material.ShieldUse.NOT_TRIM, shieldOnly.getShieldUse());
            assertNull(shieldOnly.getGauntletEntry());
        }
    }

    @Test
    void aPluginWhoseRequiredModIsAbsentIsNotLoaded() throws Exception {
        assertEquals(List.of(), ExpandedCombat.loadPlugins(List.of(AbsentModPlugin.class)));
    }

    @ECPlugin(required = "absent_mod")
    public static class AbsentModPlugin implements IExpandedCombatPlugin {
        @Override
        public ResourceLocation getPluginUid() {
            return new ResourceLocation("test", "absent");
        }

        @Override
        public void registerMaterials(RegistrationHandler registrationHandler) {
            fail("loaded without its mod");
        }
    }
}
