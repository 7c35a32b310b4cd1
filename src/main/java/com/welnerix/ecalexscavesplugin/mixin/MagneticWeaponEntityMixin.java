/*
 * Lets a galena gauntlet worn in any curio slot satisfy the magnetic weapon's check that its owner
 * wears a gauntlet. After isOwnerWearingGauntlet computes its own result, the injection forces
 * true under three conditions. The controller must be a living entity, the local client's key must
 * be held for that entity while no other item is in use, and a curio slot must hold a
 * GalenaGauntletItem. Otherwise the original result stands.
 */
package com.welnerix.ecalexscavesplugin.mixin;

import com.github.alexmodguy.alexscaves.server.entity.item.MagneticWeaponEntity;
import com.github.alexmodguy.alexscaves.server.item.GalenaGauntletItem;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

@Mixin(MagneticWeaponEntity.class)
public abstract class MagneticWeaponEntityMixin {
    /**
     * Shadowed so the injection can reach the weapon's controlling entity.
     */
    @Shadow
    public abstract Entity getController();

    /**
     * Injecting at RETURN keeps the original answer unless it is overridden to true; it is never
     * turned to false here.
     */
    @Inject(method = "isOwnerWearingGauntlet", at = @At("RETURN"),remap = false, cancellable = true)
    private void isGauntletSlotBeingUsed(CallbackInfoReturnable<Boolean> cir) {
        if (getController() instanceof LivingEntity living) {
            // reads the client's "use" key state directly
            boolean isUsingKeyDown = FMLEnvironment.dist.isClient() && Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.m_19879_() == living.m_19879_() && Minecraft.m_91087_().f_91066_.f_92095_.m_90857_();
            boolean isUsingOtherItem = living.m_6117_();
            // Uses the same key gating as the curio tick, so both agree on when the worn gauntlet
            // counts as active.
            boolean using = isUsingKeyDown && !isUsingOtherItem;
            Optional<SlotResult> optionalSlotResult = CuriosApi.getCuriosHelper().findFirstCurio(living, stack -> stack.m_41720_() instanceof GalenaGauntletItem);

            // The curio search runs even when using is false, but only the two together change the
            // result.
            if (using && optionalSlotResult.isPresent()) {
                cir.setReturnValue(true);
            }
        }
    }
}
