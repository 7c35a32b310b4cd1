// Stand-in for Alex's Caves' magnetic weapon entity.
package com.github.alexmodguy.alexscaves.server.entity.item;

import com.github.alexmodguy.alexscaves.server.item.GalenaGauntletItem;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class MagneticWeaponEntity extends Entity {
    private Entity controller;

    public MagneticWeaponEntity(EntityType<?> type, Level level, Entity controller) {
        super(type, level);
        this.controller = controller;
    }

    public Entity getController() { return controller; }

    public boolean isOwnerWearingGauntlet() {
        return controller instanceof LivingEntity living && living.m_21211_().m_41720_() instanceof GalenaGauntletItem;
    }
}
