// Stand-in for Alex's Caves' magnetic weapon entity.
package com.github.alexmodguy.alexscaves.server.entity.item;

import com.github.alexmodguy.alexscaves.server.item.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class MagneticWeaponEntity extends Entity {
    private final Entity controller;

    public MagneticWeaponEntity(EntityType<?> type, Level level, Entity controller) {
        super(type, level);
        this.controller = controller;
    }

    public Entity getController() { return controller; }

    public boolean isOwnerWearingGauntlet() {
        return controller instanceof LivingEntity living && living.m_21211_().m_41720_() instanceof GalenaGauntletItem;
    }
}
