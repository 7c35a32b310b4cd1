// Stand-in for the combat mod's katana item.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.plugins.*;

import net.minecraft.world.item.*;

public class ECKatanaItem extends ECWeaponItem {
    public ECKatanaItem(Material material, Item.Properties properties) {
        super(material, VanillaECPlugin.KATANA, properties);
    }
}
