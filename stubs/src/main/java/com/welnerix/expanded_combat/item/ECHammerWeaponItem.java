// Stand-in for the combat mod's great hammer item.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import net.minecraft.world.item.Item;

public class ECHammerWeaponItem extends ECWeaponItem {
    public ECHammerWeaponItem(Material material, Item.Properties properties) {
        super(material, VanillaECPlugin.GREAT_HAMMER, properties);
    }
}
