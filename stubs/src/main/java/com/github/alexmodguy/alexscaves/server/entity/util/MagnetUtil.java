// Stand-in for Alex's Caves' MagnetUtil.
package com.github.alexmodguy.alexscaves.server.entity.util;

import com.github.alexmodguy.alexscaves.server.misc.*;

import net.minecraft.world.entity.*;

public class MagnetUtil {
    public static boolean isDynamicallyMagnetic(LivingEntity entity, boolean legsOnly) {
        for (EquipmentSlot slot : legsOnly ? new EquipmentSlot[]{EquipmentSlot.LEGS, EquipmentSlot.FEET} : EquipmentSlot.values()) {
            if (entity.m_6844_(slot).m_204117_(ACTagRegistry.MAGNETIC_ITEMS)) {
                return true;
            }
        }
        return false;
    }
}
