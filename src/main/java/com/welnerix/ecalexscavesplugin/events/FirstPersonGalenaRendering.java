/*
 * Draws the galena gauntlet in first person when the combat mod posts its gauntlet first-person
 * render event. It renders through the cave mod's custom item renderer. The handler is client-only
 * and ignores other gauntlet items. It takes the stack, pose stack, buffer source and packed light
 * from the event and renders with them inside one pushed transform.
 */
package com.welnerix.ecalexscavesplugin.events;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.server.item.GalenaGauntletItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.welnerix.expanded_combat.events.GauntletEvents;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ec_alexs_caves_plugin")
public class FirstPersonGalenaRendering {

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void RenderFirstPersonGalenaGauntlet(GauntletEvents.GauntletRenderFirstPersonEvent event) {
        // The item class is tested on the event's stack before anything is read. Every other
        // gauntlet is skipped without touching the pose stack.
        if (event.getGauntlet().m_41720_() instanceof GalenaGauntletItem) {
            ItemStack gauntlet = event.getGauntlet();
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource multiBufferSource = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();

            // The steps between m_85836_ and m_85849_ run in this fixed order. Each step acts on
            // the result of the one before, so reordering any of them moves or turns the model
            // differently.
            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
            // Offsets are given as pixel fractions. For example, -3.5/16 is -0.21875, 0.58/8 is
            // 0.0725 and 3.6/16 is 0.225.
            poseStack.m_85837_(-3.5 / 16f, 0.58 / 8f, 3.6 / 16f);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(5));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(10));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(27));
            poseStack.m_252880_(13.0f / 16f, 31.0f / 32f, 9.0f / 16f);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(-77.5f));
            // The model is halved on every axis before the custom renderer draws it with the
            // THIRD_PERSON_LEFT_HAND context.
            poseStack.m_85841_(.5f, .5f, .5f);
            ((IClientItemExtensions) AlexsCaves.PROXY.getISTERProperties()).getCustomRenderer().m_108829_(gauntlet, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, poseStack, multiBufferSource, packedLight, OverlayTexture.f_118083_);
            poseStack.m_85849_();
        }
    }
}
