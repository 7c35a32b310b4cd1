// Stand-in for the combat mod's WeaponMaterial: a weapon type with its base attack damage and speed.
package com.welnerix.expanded_combat.api.material;

public record WeaponMaterial(String name, double attackDamage, double attackSpeed) {
}
