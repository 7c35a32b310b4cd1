// Stand-in for the combat mod's own items.
package com.welnerix.expanded_combat.init;

import com.welnerix.expanded_combat.item.*;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ECItems {
    public static final RegistryObject<Item> IRON_STICK = register("iron_stick", new Item(new Item.Properties()));
    public static final RegistryObject<ECShieldItem> SHIELD_TIER_1 = register("shield_tier_1", new ECShieldItem(new Item.Properties().m_41503_(336)));
    public static final RegistryObject<ECShieldItem> SHIELD_TIER_2 = register("shield_tier_2", new ECShieldItem(new Item.Properties().m_41503_(672)));
    public static final RegistryObject<ECShieldItem> SHIELD_TIER_3 = register("shield_tier_3", new ECShieldItem(new Item.Properties().m_41503_(1008)));
    public static final RegistryObject<ECShieldItem> SHIELD_TIER_4 = register("shield_tier_4", new ECShieldItem(new Item.Properties().m_41503_(1344)));

    private static <T extends Item> RegistryObject<T> register(String name, T item) { return RegistryObject.item("expanded_combat", name, item); }
}
