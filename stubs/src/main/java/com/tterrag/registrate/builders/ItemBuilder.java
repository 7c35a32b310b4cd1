// Stand-in for Registrate's ItemBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.*;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.*;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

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

    /**
     * The model callback is ignored in this stub, unlike Registrate, which runs it to generate the
     * item model during data generation.
     */
    public ItemBuilder<T> model(BiConsumer<DataGenContext<Item, T>, RegistrateItemModelProvider> model) { return this; }

    public RegistryEntry<T> register() {
        ResourceLocation id = new ResourceLocation(owner.getModid(), name);
        item = ForgeRegistries.ITEMS.register(id, factory.apply(properties));
        return new RegistryEntry<>(id, item);
    }
}
