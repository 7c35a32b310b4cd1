// Stand-in for Minecraft's Player: creative mode and attack strength from the main-hand attack speed.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public boolean m_7500_() {
        return creative;
    }

    public float m_36333_() {
        double speed = 4.0D;
        for (AttributeModifier modifier : m_21205_().m_41619_() ? List.<AttributeModifier>of() : m_21205_().getAttributeModifiers(EquipmentSlot.MAINHAND).get(Attributes.f_22283_)) {
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
                speed += modifier.m_22218_();
            }
        }
        return (float) (1.0D / speed * 20.0D);
    }

    public float m_36403_(float partialTick) {
        return Math.max(0.0F, Math.min(1.0F, (f_20913_ + partialTick) / m_36333_()));
    }
}
