// Stand-in for Alex's Caves' item registry.
package com.github.alexmodguy.alexscaves.server.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ACItemRegistry {
    public static final RegistryObject<Item> GALENA_GAUNTLET = register("galena_gauntlet", new GalenaGauntletItem(new Item.Properties()));
    public static final RegistryObject<Item> HAZMAT_CHESTPLATE = register("hazmat_chestplate", new Item(new Item.Properties().m_41503_(240)));
    public static final RegistryObject<Item> DIVING_CHESTPLATE = register("diving_chestplate", new Item(new Item.Properties().m_41503_(240)));
    public static final RegistryObject<Item> TOUGH_HIDE = register("tough_hide", new Item(new Item.Properties()));
    public static final RegistryObject<Item> OCCULT_GEM = register("occult_gem", new Item(new Item.Properties()));
    public static final RegistryObject<Item> SHADOW_SILK = register("shadow_silk", new Item(new Item.Properties()));
    public static final RegistryObject<Item> DARK_TATTERS = register("dark_tatters", new Item(new Item.Properties()));
    public static final RegistryObject<Item> HEAVY_BONE = register("heavy_bone", new Item(new Item.Properties()));
    public static final RegistryObject<Item> SCARLET_NEODYMIUM_INGOT = register("scarlet_neodymium_ingot", new Item(new Item.Properties()));
    public static final RegistryObject<Item> AZURE_NEODYMIUM_INGOT = register("azure_neodymium_ingot", new Item(new Item.Properties()));
    public static final RegistryObject<Item> POLYMER_PLATE = register("polymer_plate", new Item(new Item.Properties()));

    public static <T extends Item> RegistryObject<T> register(String name, T item) {
        ResourceLocation id = new ResourceLocation("alexscaves", name);
        return new RegistryObject<>(id, ForgeRegistries.ITEMS.register(id, item));
    }
}
