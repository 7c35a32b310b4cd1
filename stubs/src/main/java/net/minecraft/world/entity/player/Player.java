// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public boolean creative;

    public Player(Level level) { super(EntityType.f_20532_, level); }
    public boolean m_7500_() { return creative; }

    // Ticks since the last swing over the attack delay of 20 / attack speed (4 plus the main-hand additions).
    public float m_36403_(float partialTick) {
        double speed = 4.0D;
        if (!m_21205_().m_41619_()) {
            for (AttributeModifier modifier : m_21205_().getAttributeModifiers(EquipmentSlot.MAINHAND).get(Attributes.f_22283_)) {
                speed += modifier.m_22217_() == AttributeModifier.Operation.ADDITION ? modifier.m_22218_() : 0;
            }
        }
        return (float) Math.max(0.0D, Math.min(1.0D, (f_20913_ + partialTick) / (20.0D / speed)));
    }
}
