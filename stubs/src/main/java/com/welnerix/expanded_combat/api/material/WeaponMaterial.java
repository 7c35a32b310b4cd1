// Stand-in for the combat mod's WeaponMaterial.
package com.welnerix.expanded_combat.api.material;

public record WeaponMaterial(String name, double attackDamage, double attackSpeed) {
}
