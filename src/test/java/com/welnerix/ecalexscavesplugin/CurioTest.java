package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.*;
import com.github.alexmodguy.alexscaves.server.block.*;
import com.github.alexmodguy.alexscaves.server.entity.item.*;
import com.github.alexmodguy.alexscaves.server.entity.util.*;
import com.mojang.blaze3d.vertex.*;
import com.welnerix.ecalexscavesplugin.client.model.*;
import com.welnerix.ecalexscavesplugin.item.curio.*;
import com.welnerix.expanded_combat.events.*;
import com.welnerix.expanded_combat.init.*;

import net.minecraft.client.model.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.client.*;
import top.theillusivec4.curios.common.*;

import static com.github.alexmodguy.alexscaves.server.block.fluid.ACFluidRegistry.ACID_FLUID_TYPE;
import static com.github.alexmodguy.alexscaves.server.item.ACItemRegistry.GALENA_GAUNTLET;
import static com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry.*;
import static com.welnerix.ecalexscavesplugin.TestGame.*;
import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.TOUGH_HIDE;
import static org.junit.jupiter.api.Assertions.*;

class CurioTest {
    @BeforeAll
    static void start() throws Exception {
        load();
    }

    static ItemStack galena() {
        return new ItemStack(GALENA_GAUNTLET.get());
    }

    static ItemStack toughHide() {
        return new ItemStack(TOUGH_HIDE.getGauntletEntry().get());
    }

    @Test
    void theUseKeyDrivesAGalenaGauntletWornInHandsOnly() {
        ItemStack gauntlet = galena();
        Player player = wearing("hands", gauntlet, false);
        CompoundTag trace = player.getPersistentData();
        useKey(true);
        for (int tick = 1; tick <= 3; tick++) {
            player.m_8119_();
            assertEquals(tick, trace.m_128451_("galenaUseTick"));
        }
        assertEquals(1, trace.m_128451_("galenaUses"));
        assertEquals(3, gauntlet.m_41784_().m_128451_("usedTime"));
        useKey(false);
        player.m_8119_();
        assertEquals(0, gauntlet.m_41784_().m_128451_("usedTime"));
        assertEquals(1, trace.m_128451_("galenaReleases"));

        useKey(true);
        ItemStack cosmetic = galena();
        wearing("hands", cosmetic, true).m_8119_();
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ECItems.SHIELD_TIER_1.get()));
        player.m_6672_(InteractionHand.MAIN_HAND);
        player.m_8119_();
        assertEquals(0, cosmetic.m_41784_().m_128451_("usedTime") + gauntlet.m_41784_().m_128451_("usedTime"));
        assertFalse(CuriosApi.getCuriosHelper().getCurio(toughHide()).isPresent());
    }

    @Test
    void theGauntletIsDrawnInTheLeftHandWithALerpedUseTimeAndInFirstPerson() {
        ItemStack gauntlet = galena();
        int[] pushes = new int[1];
        PoseStack poseStack = new PoseStack() {
            @Override
            public void m_85836_() {
                pushes[0]++;
                super.m_85836_();
            }
        };
        class ArmedTestModel extends EntityModel<Player> implements ArmedModel {
            @Override
            public void m_6002_(HumanoidArm arm, PoseStack pose) {
                pose.m_252880_(arm == HumanoidArm.LEFT ? 5 : -5, 2, 0);
            }
        }
        ArmedTestModel model = new ArmedTestModel();
        SlotResult worn = CuriosApi.getCuriosHelper().findCurios(wearing("hands", gauntlet, false), "hands").get(0);
        CuriosRendererRegistry.getRenderer(GALENA_GAUNTLET.get()).orElseThrow().render(worn.stack(), worn.slotContext(), poseStack, () -> model, type -> null, 15, 0, 0, 0, 0, 0, 0);
        assertSame(gauntlet, AlexsCaves.PROXY.itemRenderer.lastStack);
        assertEquals(ItemDisplayContext.THIRD_PERSON_LEFT_HAND, AlexsCaves.PROXY.itemRenderer.lastContext);
        Matrix4f expected = new Matrix4f().translate(5, 2, 0).rotateX((float) Math.toRadians(-90)).rotateY((float) Math.PI).translate(-0.21875F, 0.0725F, 0.225F);
        assertTrue(expected.equals(AlexsCaves.PROXY.itemRenderer.lastPose, 1.0E-5F));

        GalenaGauntletCurio curio = (GalenaGauntletCurio) CuriosApi.getCuriosHelper().getCurio(gauntlet).resolve().orElseThrow();
        curio.PrevUseTimeCurios = 2;
        curio.useTimeCurios = 4;
        assertEquals(2.5F, GalenaGauntletRenderer.getLerpedUseTime(gauntlet, 0.25F));
        assertEquals(0.0F, GalenaGauntletRenderer.getLerpedUseTime(toughHide(), 0.25F));

        MinecraftForge.EVENT_BUS.post(new GauntletEvents.GauntletRenderFirstPersonEvent(gauntlet, poseStack, type -> null, 15));
        MinecraftForge.EVENT_BUS.post(new GauntletEvents.GauntletRenderFirstPersonEvent(toughHide(), poseStack, type -> null, 15));
        assertEquals(2, pushes[0]);
        assertTrue(poseStack.m_85851_());
    }

    static int acidWear(Player player, ItemStack worn, double height) {
        CurioInventory.of(player).equip("hands", 0, worn, false);
        player.setFluidTypeHeight(ACID_FLUID_TYPE.get(), height);
        new AcidBlock().entityInside(null, player.m_9236_(), null, player);
        return worn.m_41773_();
    }

    @Test
    void acidWearsDownDamageableCuriosInHandsOfPlayersNotInCreative() {
        ItemStack gauntlet = toughHide();
        Player player = wearing("hands", gauntlet, false);
        assertEquals(1, acidWear(player, gauntlet, 0.5));
        assertEquals(0, acidWear(player, toughHide(), 0.1) + acidWear(player, galena(), 0.5));
        player.creative = true;
        assertEquals(0, acidWear(player, toughHide(), 0.5));
        player.creative = false;
        while (!gauntlet.m_41619_()) {
            acidWear(player, gauntlet, 0.5);
        }
        assertEquals("hands", CurioInventory.of(player).broken.get(0).identifier());
        RESISTS_ACID.bind(EntityType.f_20532_);
        assertEquals(0, acidWear(player, toughHide(), 0.5));
    }

    @Test
    void magneticCuriosAndIronShieldPartsMakeTheirBearerMagnetic() {
        ItemStack shield = new ItemStack(ECItems.SHIELD_TIER_2.get());
        shield.m_41784_().m_128359_("dl", "ec_alexs_caves_plugin:thornwood");
        Player player = wearing("ring", ItemStack.f_41583_, false);
        player.m_8061_(EquipmentSlot.MAINHAND, shield);
        assertFalse(MagnetUtil.isDynamicallyMagnetic(player, false));
        shield.m_41784_().m_128359_("m", "expanded_combat:iron");
        assertTrue(MagnetUtil.isDynamicallyMagnetic(player, false));
        assertFalse(MagnetUtil.isDynamicallyMagnetic(player, true));
        MAGNETIC_ITEMS.bind(ECItems.IRON_STICK.get());
        Player wearer = wearing("ring", new ItemStack(ECItems.IRON_STICK.get()), false);
        assertTrue(MagnetUtil.isDynamicallyMagnetic(wearer, false) && !MagnetUtil.isDynamicallyMagnetic(wearer, true));
    }

    @Test
    void aGalenaGauntletWornAsACurioCountsWhileTheUseKeyIsDown() {
        Player owner = wearing("necklace", galena(), false);
        MagneticWeaponEntity weapon = new MagneticWeaponEntity(new EntityType<>(), owner.m_9236_(), owner);
        useKey(true);
        assertTrue(weapon.isOwnerWearingGauntlet());
        assertFalse(new MagneticWeaponEntity(new EntityType<>(), owner.m_9236_(), mob(owner.m_9236_(), 0)).isOwnerWearingGauntlet());
        useKey(false);
        assertFalse(weapon.isOwnerWearingGauntlet());
    }
}
