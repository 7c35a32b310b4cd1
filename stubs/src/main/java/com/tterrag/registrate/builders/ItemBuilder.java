// Stand-in for Registrate's ItemBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemBuilder<T extends Item> {
    private final Registrate owner;
    private final String name;
    private final Function<Item.Properties, T> factory;
    private final Item.Properties properties;
    private T item;

    public ItemBuilder(Registrate owner, String name, Function<Item.Properties, T> factory, Item.Properties properties) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
        this.properties = properties;
    }

    public ItemBuilder<T> recipe(BiConsumer<DataGenContext<Item, T>, RegistrateRecipeProvider> recipe) {
        owner.addDataGenerator(ProviderType.RECIPE, prov -> recipe.accept(new DataGenContext<>(() -> item), prov));
        return this;
    }

    public ItemBuilder<T> lang(String name) {
        owner.addRawLang("item." + owner.getModid() + "." + this.name, name);
        return this;
    }

    public ItemBuilder<T> model(BiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> model) { return this; }

    public RegistryEntry<T> register() {
        ResourceLocation id = new ResourceLocation(owner.getModid(), name);
        item = ForgeRegistries.ITEMS.register(id, factory.apply(properties));
        return new RegistryEntry<>(id, item);
    }
}
