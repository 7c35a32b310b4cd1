// Stand-in for the combat mod's default gauntlet renderer.
package com.welnerix.expanded_combat.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.welnerix.expanded_combat.events.GauntletEvents;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class GauntletRenderer implements ICurioRenderer {
    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public static void renderFirstPerson(ItemStack gauntlet, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        poseStack.m_85836_();
        MinecraftForge.EVENT_BUS.post(new GauntletEvents.GauntletRenderFirstPersonEvent(gauntlet, poseStack, buffers, packedLight));
        poseStack.m_85849_();
    }
}
