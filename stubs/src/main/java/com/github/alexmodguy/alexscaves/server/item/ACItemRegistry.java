// Stand-in for Alex's Caves' item registry.
package com.github.alexmodguy.alexscaves.server.item;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ACItemRegistry {
    public static final RegistryObject<Item> GALENA_GAUNTLET = register("galena_gauntlet", new GalenaGauntletItem(new Item.Properties()));
    /**
     * Plain items with durability 240, where the mod's hazmat and diving chestplates are armour
     * items with their own attribute modifiers.
     */
    public static final RegistryObject<Item> HAZMAT_CHESTPLATE = register("hazmat_chestplate", new Item(new Item.Properties().m_41503_(240)));
    public static final RegistryObject<Item> DIVING_CHESTPLATE = register("diving_chestplate", new Item(new Item.Properties().m_41503_(240)));
    public static final RegistryObject<Item> TOUGH_HIDE = item("tough_hide");
    public static final RegistryObject<Item> OCCULT_GEM = item("occult_gem");
    public static final RegistryObject<Item> SHADOW_SILK = item("shadow_silk");
    public static final RegistryObject<Item> DARK_TATTERS = item("dark_tatters");
    public static final RegistryObject<Item> HEAVY_BONE = item("heavy_bone");
    public static final RegistryObject<Item> SCARLET_NEODYMIUM_INGOT = item("scarlet_neodymium_ingot");
    public static final RegistryObject<Item> AZURE_NEODYMIUM_INGOT = item("azure_neodymium_ingot");
    public static final RegistryObject<Item> POLYMER_PLATE = item("polymer_plate");

    private static RegistryObject<Item> item(String name) { return register(name, new Item(new Item.Properties())); }

    public static <T extends Item> RegistryObject<T> register(String name, T item) { return RegistryObject.item("alexscaves", name, item); }
}
