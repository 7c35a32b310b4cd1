package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.client.render.item.ACItemstackRenderer;
import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.welnerix.ecalexscavesplugin.client.model.GalenaGauntletRenderer;
import com.welnerix.ecalexscavesplugin.item.curio.GalenaGauntletCurio;
import com.welnerix.expanded_combat.client.renderer.GauntletRenderer;
import com.welnerix.expanded_combat.client.renderer.MaulersRenderer;
import com.welnerix.expanded_combat.init.ECItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.client.render.CuriosLayer;
import top.theillusivec4.curios.common.CurioInventory;

import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.SHADOW_SILK;
import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.TOUGH_HIDE;
import static org.junit.jupiter.api.Assertions.*;

class GalenaTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    private static Player wearing(ItemStack gauntlet, boolean cosmetic) {
        Player player = new Player(new Level(false));
        CurioInventory.of(player).equip("hands", 0, gauntlet, cosmetic);
        return player;
    }

    @Test
    void theUseKeyDrivesAGalenaGauntletWornInHands() {
        ItemStack gauntlet = new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get());
        Player player = wearing(gauntlet, false);
        CompoundTag trace = player.getPersistentData();
        Minecraft.m_91087_().f_91066_.f_92095_.m_7249_(true);
        for (int tick = 1; tick <= 3; tick++) {
            player.m_8119_();
            assertEquals(tick, trace.m_128451_("galenaUseTick"));
        }
        assertEquals(1, trace.m_128451_("galenaUses"));
        assertEquals(3, gauntlet.m_41784_().m_128451_("usedTime"));
        Minecraft.m_91087_().f_91066_.f_92095_.m_7249_(false);
        player.m_8119_();
        assertEquals(0, gauntlet.m_41784_().m_128451_("usedTime"));
        assertEquals(1, trace.m_128451_("galenaReleases"));
    }

    @Test
    void cosmeticSlotsOtherItemsInUseAndOtherStacksDoNothing() {
        Minecraft.m_91087_().f_91066_.f_92095_.m_7249_(true);
        ItemStack cosmetic = new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get());
        wearing(cosmetic, true).m_8119_();
        assertEquals(0, cosmetic.m_41784_().m_128451_("usedTime"));

        ItemStack gauntlet = new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get());
        Player player = wearing(gauntlet, false);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ECItems.SHIELD_TIER_1.get()));
        player.m_6672_(InteractionHand.MAIN_HAND);
        player.m_8119_();
        assertEquals(0, gauntlet.m_41784_().m_128451_("usedTime"));
        assertFalse(new ItemStack(TOUGH_HIDE.getGauntletEntry().get()).getCapability(CuriosCapability.ITEM, null).isPresent());
    }

    @Test
    void theWornGauntletIsDrawnInTheLeftHandThroughAlexsCavesItemRenderer() {
        ItemStack gauntlet = new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get());
        Player player = wearing(gauntlet, false);
        PoseStack poseStack = new PoseStack();
        class ArmedTestModel extends EntityModel<Player> implements ArmedModel {
            @Override
            public void m_6002_(HumanoidArm arm, PoseStack pose) {
                pose.m_252880_(arm == HumanoidArm.LEFT ? 5 : -5, 2, 0);
            }
        }
        ArmedTestModel model = new ArmedTestModel();
        new CuriosLayer<Player, ArmedTestModel>(() -> model).m_6494_(poseStack, type -> null, 15, player, 0, 0, 0, 0, 0, 0);
        ACItemstackRenderer renderer = AlexsCaves.PROXY.itemRenderer;
        assertSame(gauntlet, renderer.lastStack);
        assertEquals(ItemDisplayContext.THIRD_PERSON_LEFT_HAND, renderer.lastContext);
        Matrix4f expected = new Matrix4f().translate(5, 2, 0).rotateX((float) Math.toRadians(-90)).rotateY((float) Math.toRadians(180)).translate(-0.21875F, 0.0725F, 0.225F);
        assertTrue(expected.equals(renderer.lastPose, 1.0E-5F));
        assertTrue(poseStack.m_85851_());
    }

    @Test
    void theLerpedUseTimeComesFromTheGalenaCurio() {
        ItemStack gauntlet = new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get());
        GalenaGauntletCurio curio = (GalenaGauntletCurio) CuriosApi.getCuriosHelper().getCurio(gauntlet).resolve().orElseThrow();
        curio.PrevUseTimeCurios = 2;
        curio.useTimeCurios = 4;
        assertEquals(2.5F, GalenaGauntletRenderer.getLerpedUseTime(gauntlet, 0.25F));
        assertEquals(0.0F, GalenaGauntletRenderer.getLerpedUseTime(new ItemStack(TOUGH_HIDE.getGauntletEntry().get()), 0.25F));
    }

    @Test
    void theFirstPersonHandlerAnswersForGalenaGauntletsOnlyAndStaysBalanced() {
        int[] pushes = new int[1];
        PoseStack poseStack = new PoseStack() {
            @Override
            public void m_85836_() {
                pushes[0]++;
                super.m_85836_();
            }
        };
        GauntletRenderer.renderFirstPerson(new ItemStack(ACItemRegistry.GALENA_GAUNTLET.get()), poseStack, type -> null, 15);
        assertEquals(2, pushes[0]);
        GauntletRenderer.renderFirstPerson(new ItemStack(TOUGH_HIDE.getGauntletEntry().get()), poseStack, type -> null, 15);
        assertEquals(3, pushes[0]);
        assertTrue(poseStack.m_85851_());
    }

    @Test
    void theShadowSilkGauntletIsDrawnWithTheMaulersRenderer() {
        assertInstanceOf(MaulersRenderer.class, CuriosRendererRegistry.getRenderer(SHADOW_SILK.getGauntletEntry().get()).orElseThrow());
        assertEquals(GauntletRenderer.class, CuriosRendererRegistry.getRenderer(TOUGH_HIDE.getGauntletEntry().get()).orElseThrow().getClass());
    }
}
