// Stand-in for the combat mod's gauntlet events.
package com.welnerix.expanded_combat.events;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public class GauntletEvents {
    public record GauntletRenderFirstPersonEvent(ItemStack getGauntlet, PoseStack getPoseStack, MultiBufferSource getMultiBufferSource, int getPackedLight) implements Event {
    }
}
