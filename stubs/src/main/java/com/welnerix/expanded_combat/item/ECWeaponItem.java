// Stand-in for the combat mod's weapon item.
package com.welnerix.expanded_combat.item;

import com.google.common.collect.*;
import com.welnerix.expanded_combat.api.material.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class ECWeaponItem extends Item {
    private final WeaponMaterial weapon;
    private final Multimap<Attribute, AttributeModifier> modifiers;

    public ECWeaponItem(Material material, WeaponMaterial weapon, Item.Properties properties) {
        super(properties);
        this.weapon = weapon;
        this.modifiers = ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Weapon modifier", weapon.attackDamage() + material.getConfig().gauntletAttackDamage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Weapon modifier", weapon.attackSpeed(), AttributeModifier.Operation.ADDITION));
    }

    public WeaponMaterial getWeapon() { return weapon; }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? modifiers : super.m_7167_(slot);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(1, attacker, user -> user.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }

    public static class Dyeable extends ECWeaponItem {
        public Dyeable(Material material, WeaponMaterial weapon, Item.Properties properties) {
            super(material, weapon, properties);
        }
    }

    public static class HasPotion extends ECWeaponItem {
        public HasPotion(Material material, WeaponMaterial weapon, Item.Properties properties) {
            super(material, weapon, properties);
        }
    }
}
