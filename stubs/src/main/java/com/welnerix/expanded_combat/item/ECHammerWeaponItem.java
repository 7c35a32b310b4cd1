// Stand-in for the combat mod's great hammer item.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.plugins.*;

import net.minecraft.world.item.*;

public class ECHammerWeaponItem extends ECWeaponItem {
    public ECHammerWeaponItem(Material material, Item.Properties properties) {
        super(material, VanillaECPlugin.GREAT_HAMMER, properties);
    }
}
