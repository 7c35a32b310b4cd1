/*
 * Widens the magnet check so that tagged curios and iron or steel shields in the main hand count.
 * The injection runs before isDynamicallyMagnetic's own body. It returns true early if any
 * equipped curio carries the magnetic-items tag. Otherwise it tests the main-hand stack against
 * four shield tiers from ECItems and their five part materials. When nothing matches, no value is
 * set and the original method decides.
 */
package com.welnerix.ecalexscavesplugin.mixin;

import com.github.alexmodguy.alexscaves.server.entity.util.MagnetUtil;
import com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry;
import com.welnerix.expanded_combat.init.ECItems;
import com.welnerix.expanded_combat.item.ECShieldItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@Mixin(MagnetUtil.class)
public class MagnetUtilMixin {

    /**
     * With cancellable set to true, setReturnValue ends the call with that result; if it is never
     * set, the original body runs as usual.
     */
    @Inject(method = "isDynamicallyMagnetic", at = @At("HEAD"), remap = false, cancellable = true)
    private static void are_curios_magnetic(LivingEntity entity, boolean legsOnly, CallbackInfoReturnable<Boolean> cir) {
        LazyOptional<ICuriosItemHandler> itemHandlerLazyOptional = CuriosApi.getCuriosInventory(entity);
        // With legsOnly true, neither the curios nor the hand shield count, so only the original
        // check applies.
        if(itemHandlerLazyOptional.isPresent() && !legsOnly) {
            // isPresent was checked just above, so orElseThrow cannot throw here.
            ICuriosItemHandler curiosItemHandler = itemHandlerLazyOptional.resolve().orElseThrow();
            IItemHandlerModifiable itemHandlerModifiable = curiosItemHandler.getEquippedCurios();
            for(int i = 0; i < itemHandlerModifiable.getSlots(); i++) {
                if(itemHandlerModifiable.getStackInSlot(i).m_204117_(ACTagRegistry.MAGNETIC_ITEMS)) {
                    cir.setReturnValue(true);
                    // One tagged curio is enough, and the remaining slots are not scanned.
                    return;
                }
            }
        }
        if(!legsOnly) {
            ItemStack mainHand = entity.m_21205_();
            if(mainHand.m_150930_(ECItems.SHIELD_TIER_1.get()) || mainHand.m_150930_(ECItems.SHIELD_TIER_2.get()) || mainHand.m_150930_(ECItems.SHIELD_TIER_3.get()) || mainHand.m_150930_(ECItems.SHIELD_TIER_4.get())) {
                // The five part materials are plain strings matched by substring, so any material
                // name containing "iron" or "steel" counts.
                String downLeftMaterial = ECShieldItem.getDownLeftMaterial(mainHand);
                String downRightMaterial = ECShieldItem.getDownRightMaterial(mainHand);
                String middleMaterial = ECShieldItem.getMiddleMaterial(mainHand);
                String upperLeftMaterial = ECShieldItem.getUpperLeftMaterial(mainHand);
                String upperRightMaterial = ECShieldItem.getUpperRightMaterial(mainHand);
                // No return follows setting true because the method ends here anyway, and with no
                // match nothing is set.
                if(downLeftMaterial.contains("iron") ||
                        downRightMaterial.contains("iron") ||
                        middleMaterial.contains("iron") ||
                        upperRightMaterial.contains("iron") ||
                        upperLeftMaterial.contains("iron") ||
                        downLeftMaterial.contains("steel") ||
                        downRightMaterial.contains("steel") ||
                        middleMaterial.contains("steel") ||
                        upperRightMaterial.contains("steel") ||
                        upperLeftMaterial.contains("steel")) cir.setReturnValue(true);
            }
        }
    }
}
