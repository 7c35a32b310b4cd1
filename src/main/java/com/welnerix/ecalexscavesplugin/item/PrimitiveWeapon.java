/*
 * Holds shared behaviour for a primitive weapon and wires it into a standard weapon class and a
 * hammer class. Both classes forward their hooks to the same static helpers. The helpers gate hits
 * and swings on the player's m_36403_ reading and the f_20921_ field, and lower f_20913_ while the
 * weapon is held. They also roll a stun on hit and replace the main-hand Attributes.f_22283_
 * modifier.
 */
package com.welnerix.ecalexscavesplugin.item;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.server.message.UpdateEffectVisualityEntityMessage;
import com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;
import com.welnerix.expanded_combat.item.ECHammerWeaponItem;
import com.welnerix.expanded_combat.item.ECWeaponItem;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

@MethodsReturnNonnullByDefault
@ParametersAreNonnullByDefault
public class PrimitiveWeapon {
    /**
     * A true return cancels the hit. That happens while m_36403_(0) is below 0.95 or f_20921_ is
     * nonzero, so a reading of 0.9 blocks the hit.
     */
    public static boolean onLeftClickEntity(Player player) {
        return player.m_36403_(0.0F)  < 0.95 ||  player.f_20921_ != 0;
    }

    /**
     * Only players are gated, and other living entities always get false. A player swing with a
     * reading under 1 while f_20921_ is positive returns true and is cancelled. Otherwise f_20913_
     * is set to -1 and the swing goes ahead.
     */
    public static boolean onEntitySwing(LivingEntity player) {
        if (player instanceof Player) {
            if (((Player) player).m_36403_(0.0F) < 1 && player.f_20921_ > 0) {
                return true;
            }
            player.f_20913_ = -1;
        }
        return false;
    }

    /**
     * While the item is selected, the reading is under 0.95 and f_20921_ is positive, f_20913_
     * drops by one on each inventory tick.
     */
    public static void inventoryTick(Entity entityIn, boolean isSelected) {
        if (entityIn instanceof Player player) {

            if (isSelected && player.m_36403_(0.0F) < 0.95 && player.f_20921_ > 0) {
                player.f_20913_--;
            }
        }
    }

    /**
     * Runs only where the target's level has f_46443_ false. When the random float is below 0.8, a
     * stun of 150 plus m_188503_(150) ticks at amplifier 0 is tried. Only if m_7292_ accepts it is
     * the visual message sent to all clients and the hit sound chosen; otherwise the miss sound
     * plays. Always returns true.
     */
    public static boolean hurtEnemy(LivingEntity entity, LivingEntity attacker) {
        if (!entity.m_9236_().f_46443_) {
            SoundEvent event = ACSoundRegistry.PRIMITIVE_CLUB_MISS.get();
            if (entity.m_217043_().m_188501_() < 0.8F) {
                MobEffectInstance instance = new MobEffectInstance(ACEffectRegistry.STUNNED.get(), 150 + entity.m_217043_().m_188503_(150), 0, false, false);
                if (entity.m_7292_(instance)) {
                    AlexsCaves.sendMSGToAll(new UpdateEffectVisualityEntityMessage(entity.m_19879_(), attacker.m_19879_(), 3, instance.m_19557_()));
                    event = ACSoundRegistry.PRIMITIVE_CLUB_HIT.get();
                }
            }
            // The sound plays at the attacker's position with a null first argument.
            attacker.m_9236_().m_6263_(null, attacker.m_20185_(), attacker.m_20186_(), attacker.m_20189_(), event, attacker.m_5720_(), 1, 1);
        }
        return true;
    }

    /**
     * Every modifier is copied unchanged except the Attributes.f_22283_ one in MAINHAND. That one
     * is rebuilt keeping m_22209_ and m_22214_ but with amount -3.75 as ADDITION. For example, an
     * original -2.4 becomes -3.75, replaced rather than added. The built multimap is immutable.
     */
    public static Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, Multimap<Attribute, AttributeModifier> before) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        before.forEach((attribute, attributeModifier) -> {
            if (attribute == Attributes.f_22283_ && equipmentSlot == EquipmentSlot.MAINHAND) {
                builder.put(attribute, new AttributeModifier(attributeModifier.m_22209_(), attributeModifier.m_22214_(), -3.75D, AttributeModifier.Operation.ADDITION));
            } else builder.put(attribute, attributeModifier);
        });
        return builder.build();
    }

    /**
     * Standard and Hammer differ only in their parent class, and every hook here forwards to the
     * static helpers above.
     */
    public static class Standard extends ECWeaponItem {
        public Standard(Material materialIn, WeaponMaterial type, Properties builder) {
            super(materialIn, type, builder);
        }

        @Override
        public boolean m_7579_(ItemStack stack, LivingEntity entity, LivingEntity attacker) {
            PrimitiveWeapon.hurtEnemy(entity, attacker);
            // The stun roll runs first, and its constant true result is discarded in favour of the
            // parent's.
            return super.m_7579_(stack, entity, attacker);
        }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int index, boolean sel) {
            // Only the static helper runs for this hook; the parent's m_6883_ is not called.
            PrimitiveWeapon.inventoryTick(entity, sel);
        }

        @Override
        public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
            return PrimitiveWeapon.onEntitySwing(entity);
        }

        @Override
        public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
            return PrimitiveWeapon.onLeftClickEntity(player);
        }

        @Override
        @NotNull
        public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
            // The parent's modifiers are built first and then filtered, so -3.75 overrides
            // whatever the parent set for that attribute and slot.
            return PrimitiveWeapon.getAttributeModifiers(equipmentSlot, super.m_7167_(equipmentSlot));
        }
    }

    /**
     * Mirrors Standard on top of ECHammerWeaponItem, whose constructor takes no separate weapon
     * type.
     */
    public static class Hammer extends ECHammerWeaponItem {
        public Hammer(Material materialIn, Properties builder) {
            super(materialIn, builder);
        }

        @Override
        public boolean m_7579_(ItemStack stack, LivingEntity entity, LivingEntity attacker) {
            PrimitiveWeapon.hurtEnemy(entity, attacker);
            return super.m_7579_(stack, entity, attacker);
        }

        @Override
        public void m_6883_(ItemStack stack, Level level, Entity entity, int index, boolean sel) {
            PrimitiveWeapon.inventoryTick(entity, sel);
        }

        @Override
        public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
            return PrimitiveWeapon.onEntitySwing(entity);
        }

        @Override
        public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
            return PrimitiveWeapon.onLeftClickEntity(player);
        }

        @Override
        @NotNull
        public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
            return PrimitiveWeapon.getAttributeModifiers(equipmentSlot, super.m_7167_(equipmentSlot));
        }
    }
}
