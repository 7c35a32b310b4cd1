/*
 * Draws the Galena Gauntlet for an entity wearing it in a curio slot. render forwards to
 * renderGauntlet, which moves the pose to the left arm when the parent model is an ArmedModel,
 * applies fixed rotations and an offset, and passes the stack to the Alexs Caves custom item
 * renderer in the third-person left-hand context. getLerpedUseTime blends the use-time values
 * stored on a GalenaGauntletCurio by partial tick. renderGauntletModel uses that value to fade two
 * glow layers over the base model.
 */
package com.welnerix.ecalexscavesplugin.client.model;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.client.model.GalenaGauntletModel;
import com.github.alexmodguy.alexscaves.client.render.ACRenderTypes;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.welnerix.ecalexscavesplugin.item.curio.GalenaGauntletCurio;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class GalenaGauntletRenderer implements ICurioRenderer {

    private static final ResourceLocation GALENA_GAUNTLET_TEXTURE = new ResourceLocation("alexscaves:textures/entity/galena_gauntlet.png");
    private static final ResourceLocation GALENA_GAUNTLET_RED_TEXTURE = new ResourceLocation("alexscaves:textures/entity/galena_gauntlet_red.png");
    private static final ResourceLocation GALENA_GAUNTLET_BLUE_TEXTURE = new ResourceLocation("alexscaves:textures/entity/galena_gauntlet_blue.png");
    /**
     * One left-handed model instance shared by every call to renderGauntletModel.
     */
    private static final GalenaGauntletModel GALENA_GAUNTLET_LEFT_MODEL = new GalenaGauntletModel(true);

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource multiBufferSource, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the stack, pose, parent, buffers and light are passed on; the limb, age and head
        // arguments are ignored.
        renderGauntlet(stack, poseStack, renderLayerParent, multiBufferSource, light);
    }


    public <T extends LivingEntity, M extends EntityModel<T>> void renderGauntlet(ItemStack stack, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource multiBufferSource, int light) {
        poseStack.m_85836_();
        M model = renderLayerParent.m_7200_();
        // Parents that are not an ArmedModel skip the arm transform, so the gauntlet is then
        // placed relative to the incoming pose.
        if (model instanceof ArmedModel armedModel) {
            armedModel.m_6002_(HumanoidArm.LEFT, poseStack);
        }

        // The two rotations (-90 then 180 degrees) and the translation apply in this order, and
        // reordering them changes where the gauntlet ends up.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        poseStack.m_85837_(-0.21875, 0.0725, 0.225);
        ((IClientItemExtensions) AlexsCaves.PROXY.getISTERProperties()).getCustomRenderer().m_108829_(stack, ItemDisplayContext.THIRD_PERSON_LEFT_HAND, poseStack, multiBufferSource, light, OverlayTexture.f_118083_);
        poseStack.m_85849_();
    }

    private <T extends LivingEntity, M extends EntityModel<T>> void renderGauntletModel(ItemStack stack, SlotContext slotContext, PoseStack poseStack, MultiBufferSource bufferIn, int combinedLightIn, float partialTick) {
        poseStack.m_85836_();
        poseStack.m_252880_(0.0F, 0.0F, 0.0F);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-180));
        // The lerped use time is divided by 5 to give the blend factor: a lerped 2.5 gives useTime
        // 0.5 and pullAmount 0.5, and a lerped 5 gives 1 and 0.
        float useTime = getLerpedUseTime(stack, partialTick) / 5F;
        float pullAmount = 1F - useTime;
        // Falls back to 0 when that client field is null; otherwise the tick counter plus
        // partialTick gives a smoothly rising time value.
        float animationTime = Minecraft.m_91087_().f_91074_ == null ? 0 : Minecraft.m_91087_().f_91074_.f_19797_ + partialTick;
        GALENA_GAUNTLET_LEFT_MODEL.m_6973_(slotContext.entity(), useTime, 0, animationTime, 0.0F, 0);

        // The base texture is drawn at full alpha, then blue at alpha useTime and red at alpha
        // pullAmount, so as use time rises the blue layer fades in while the red fades out.
        GALENA_GAUNTLET_LEFT_MODEL.m_7695_(poseStack, bufferIn.m_6299_(RenderType.m_110458_(GALENA_GAUNTLET_TEXTURE)), combinedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
        GALENA_GAUNTLET_LEFT_MODEL.m_7695_(poseStack, bufferIn.m_6299_(ACRenderTypes.getEyesAlphaEnabled(GALENA_GAUNTLET_BLUE_TEXTURE)), combinedLightIn, OverlayTexture.f_118083_, 1, 1, 1, useTime);
        GALENA_GAUNTLET_LEFT_MODEL.m_7695_(poseStack, bufferIn.m_6299_(ACRenderTypes.getEyesAlphaEnabled(GALENA_GAUNTLET_RED_TEXTURE)), combinedLightIn, OverlayTexture.f_118083_, 1, 1, 1, pullAmount);
        poseStack.m_85849_();
    }

    /**
     * Interpolates between the previous and current use time: prev 2, current 4 and partialTick
     * 0.25 give 2 + 0.25 * (4 - 2) = 2.5.
     */
    public static float getLerpedUseTime(ItemStack stack, float partialTick) {
        LazyOptional<ICurio> iCurioLazyOptional = CuriosApi.getCuriosHelper().getCurio(stack);
        // A stack without a curio capability, or one whose curio is not a GalenaGauntletCurio,
        // yields 0.
        if(iCurioLazyOptional.resolve().isPresent()) {
            ICurio iCurio = iCurioLazyOptional.resolve().get();
            if(iCurio instanceof GalenaGauntletCurio gauntletCurio) {
                float prev = gauntletCurio.PrevUseTimeCurios;
                float current = gauntletCurio.useTimeCurios;
                return prev + partialTick * (current - prev);
            }
        }
        return 0.0F;
    }
}
