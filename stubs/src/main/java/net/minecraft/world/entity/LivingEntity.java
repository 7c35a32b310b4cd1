// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = 20.0F;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    public int f_20913_;
    public int f_20921_;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }
    public float m_21223_() { return health; }
    public DamageSources m_269291_() { return new DamageSources(); }

    /**
     * Subtracts the full amount on the server with no armour, invulnerability, events or death,
     * unlike Minecraft's hurt.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_) {
            return false;
        }
        health -= amount;
        return true;
    }

    /**
     * Skips knockback resistance and the Forge event, and lifts as if on the ground.
     */
    public void m_147240_(double strength, double x, double z) {
        Vec3 motion = m_20184_();
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        m_20256_(new Vec3(motion.f_82479_ / 2.0D - push.f_82479_, Math.min(0.4D, motion.f_82480_ / 2.0D + strength), motion.f_82481_ / 2.0D - push.f_82481_));
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            usedHand = hand;
            useItemRemaining = stack.m_41779_();
        }
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }
    public InteractionHand m_7655_() { return usedHand; }

    /**
     * Empty here, where Minecraft starts the arm swing.
     */
    public void m_21190_(InteractionHand hand) {
    }

    /**
     * Never finishes or stops the item use here, unlike Minecraft.
     */
    public void m_8119_() {
        if (m_6117_()) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, --useItemRemaining);
        }
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
    }
}
