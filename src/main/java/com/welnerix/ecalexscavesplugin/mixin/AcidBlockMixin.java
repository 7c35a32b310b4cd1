/*
 * Extends acid contact to worn hand curios. Before the acid block's own entityInside logic runs,
 * it checks for a living entity that lacks the acid-resisting type tag and is in acid deeper than
 * 0.1. Each stack in that entity's "hands" curio slots that passes the item checks gets m_41622_
 * with amount 1. It also gets a callback that reports a broken curio to the curios helper.
 */
package com.welnerix.ecalexscavesplugin.mixin;

import com.github.alexmodguy.alexscaves.server.block.AcidBlock;
import com.github.alexmodguy.alexscaves.server.block.fluid.ACFluidRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

@Mixin(AcidBlock.class)
public abstract class AcidBlockMixin {

    /**
     * Injected at HEAD without cancelling, so the original entityInside still runs afterward.
     */
    @Inject(method = "entityInside", at = @At("HEAD"))
    public void damageHandsCurios(BlockState blockState, Level level, BlockPos pos, Entity entity, CallbackInfo ci) {

        // The fluid height must exceed 0.1, so an entity barely touching the acid is skipped.
        if (!entity.m_6095_().m_204039_(ACTagRegistry.RESISTS_ACID) && entity.getFluidTypeHeight(ACFluidRegistry.ACID_FLUID_TYPE.get()) > 0.1 && entity instanceof LivingEntity living) {
            List<SlotResult> slotResults = CuriosApi.getCuriosHelper().findCurios(living, "hands");
            for (SlotResult slotResult : slotResults) {
                ItemStack item = slotResult.stack();
                // findCurios also returns slots of non-players, but only players for whom m_7500_
                // is false are damaged.
                if (!item.m_41619_() && item.m_41763_() && (entity instanceof Player player) && !player.m_7500_()) {
                    // The callback passes this exact result's slot context, so the break is
                    // reported for the right slot.
                    item.m_41622_(1, living, e -> CuriosApi.getCuriosHelper().onBrokenCurio(slotResult.slotContext()));
                }
            }
        }
    }
}
