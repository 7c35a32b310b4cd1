// Stand-in for the combat mod's ShieldMaterialUseTick.
package com.welnerix.expanded_combat.api.registry;

import com.welnerix.expanded_combat.api.material.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record ShieldMaterialUseTick(Material material, UseTick useTick) {
    @FunctionalInterface
    public interface UseTick {
        void run(Level level, LivingEntity livingEntity, ItemStack stack, int timeUsing, int materialCount);
    }
}
