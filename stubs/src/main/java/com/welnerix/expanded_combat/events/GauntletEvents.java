// Stand-in for the combat mod's gauntlet events.
package com.welnerix.expanded_combat.events;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class GauntletEvents {
    public static class GauntletRenderFirstPersonEvent extends Event {
        private final ItemStack gauntlet;
        private final PoseStack poseStack;
        private final MultiBufferSource multiBufferSource;
        private final int packedLight;

        public GauntletRenderFirstPersonEvent(ItemStack gauntlet, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight) {
            this.gauntlet = gauntlet;
            this.poseStack = poseStack;
            this.multiBufferSource = multiBufferSource;
            this.packedLight = packedLight;
        }

        public ItemStack getGauntlet() { return gauntlet; }

        public PoseStack getPoseStack() { return poseStack; }

        public MultiBufferSource getMultiBufferSource() { return multiBufferSource; }

        public int getPackedLight() { return packedLight; }
    }
}
