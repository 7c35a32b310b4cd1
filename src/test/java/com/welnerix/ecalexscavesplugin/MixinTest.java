package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.server.block.AcidBlock;
import com.github.alexmodguy.alexscaves.server.block.fluid.ACFluidRegistry;
import com.github.alexmodguy.alexscaves.server.entity.item.MagneticWeaponEntity;
import com.github.alexmodguy.alexscaves.server.entity.util.MagnetUtil;
import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry;
import com.welnerix.expanded_combat.init.ECItems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.common.CurioInventory;

import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.TOUGH_HIDE;
import static org.junit.jupiter.api.Assertions.*;

class MixinTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    private static int acidWear(Player player, ItemStack worn, double height) {
        CurioInventory.of(player).equip("hands", 0, worn, false);
        player.setFluidTypeHeight(ACFluidRegistry.ACID_FLUID_TYPE.get(), height);
        new AcidBlock().entityInside(null, player.m_9236_(), null, player);
        return worn.m_41773_();
    }

    @Test
    void acidWearsDownGauntletsWornInHands() {
        Player player = new Player(new Level(false));
        ItemStack gauntlet = new ItemStack(TOUGH_HIDE.getGauntletEntry().get());
        assertEquals(1, acidWear(player, gauntlet, 0.5));
        assertEquals(0, acidWear(player, new ItemStack(TOUGH_HIDE.getGauntletEntry().get()), 0.1));
        assertEquals(0, acidWear(player, new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get()), 0.5));
        player.creative = true;
        assertEquals(0, acidWear(player, new ItemStack(TOUGH_HIDE.getGauntletEntry().get()), 0.5));

        player.creative = false;
        for (int i = 1; i < 1098; i++) {
            acidWear(player, gauntlet, 0.5);
        }
        assertTrue(gauntlet.m_41619_());
        assertEquals("hands", CurioInventory.of(player).broken.get(0).identifier());

        ACTagRegistry.RESISTS_ACID.bind(EntityType.f_20532_);
        assertEquals(0, acidWear(player, new ItemStack(TOUGH_HIDE.getGauntletEntry().get()), 0.5));
    }

    @Test
    void magneticCuriosAndIronShieldsMakeTheirBearerMagnetic() {
        LivingEntity entity = new LivingEntity(new EntityType<>(), new Level(false)) {
        };
        assertFalse(MagnetUtil.isDynamicallyMagnetic(entity, false));
        ItemStack shield = new ItemStack(ECItems.SHIELD_TIER_2.get());
        shield.m_41784_().m_128359_("dl", "ec_alexs_caves_plugin:thornwood");
        entity.m_8061_(EquipmentSlot.MAINHAND, shield);
        assertFalse(MagnetUtil.isDynamicallyMagnetic(entity, false));
        shield.m_41784_().m_128359_("m", "expanded_combat:iron");
        assertTrue(MagnetUtil.isDynamicallyMagnetic(entity, false));
        assertFalse(MagnetUtil.isDynamicallyMagnetic(entity, true));

        entity.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        ACTagRegistry.MAGNETIC_ITEMS.bind(ECItems.IRON_STICK.get());
        CurioInventory.of(entity).equip("ring", 1, new ItemStack(ECItems.IRON_STICK.get()), false);
        assertTrue(MagnetUtil.isDynamicallyMagnetic(entity, false));
        assertFalse(MagnetUtil.isDynamicallyMagnetic(entity, true));
    }

    @Test
    void aGalenaGauntletWornAsACurioCountsWhileTheUseKeyIsDown() {
        Level level = new Level(false);
        Player owner = new Player(level);
        MagneticWeaponEntity weapon = new MagneticWeaponEntity(new EntityType<>(), level, owner);
        Minecraft.m_91087_().f_91066_.f_92095_.m_7249_(true);
        assertFalse(weapon.isOwnerWearingGauntlet());
        CurioInventory.of(owner).equip("necklace", 0, new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get()), false);
        assertTrue(weapon.isOwnerWearingGauntlet());
        Minecraft.m_91087_().f_91066_.f_92095_.m_7249_(false);
        assertFalse(weapon.isOwnerWearingGauntlet());
    }
}
