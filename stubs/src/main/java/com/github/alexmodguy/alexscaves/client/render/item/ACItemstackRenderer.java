// Stand-in for Alex's Caves' item renderer.
package com.github.alexmodguy.alexscaves.client.render.item;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;

import org.joml.Matrix4f;

public class ACItemstackRenderer extends BlockEntityWithoutLevelRenderer {
    public ItemStack lastStack;
    public ItemDisplayContext lastContext;
    public Matrix4f lastPose;

    /**
     * Draws nothing; only keeps stack, context and a pose copy.
     */
    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        lastStack = stack;
        lastContext = context;
        lastPose = new Matrix4f(poseStack.pose());
    }
}
