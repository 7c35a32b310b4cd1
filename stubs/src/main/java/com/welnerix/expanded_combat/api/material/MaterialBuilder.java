// Stand-in for the combat mod's MaterialBuilder: collects a material's parts and registers their items through the given Registrate.
package com.welnerix.expanded_combat.api.material;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateItemModelProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.welnerix.expanded_combat.config.MaterialConfig;
import com.welnerix.expanded_combat.item.ECGauntletItem;
import com.welnerix.expanded_combat.item.ECWeaponItem;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class MaterialBuilder {
    private final NonNullSupplier<Registrate> registrate;
    private final String name;
    private final MaterialConfig config;
    private final List<Consumer<Material>> parts = new ArrayList<>();

    public MaterialBuilder(NonNullSupplier<Registrate> registrate, String name, MaterialConfig config) {
        this.registrate = registrate;
        this.name = name;
        this.config = config;
    }

    public MaterialBuilder shield() { return shield(Material.ShieldUse.ALL, null); }

    public MaterialBuilder shield(Material.ShieldUse use, ResourceLocation craftedFrom) {
        parts.add(material -> material.shieldUse = use);
        return this;
    }

    public PartBuilder gauntlet(ResourceLocation craftedFrom, BiFunction<Item.Properties, Material, ECGauntletItem> factory) {
        return new PartBuilder("gauntlet", null, craftedFrom, (material, properties) -> factory.apply(properties, material), (material, entry) -> material.gauntlet = entry);
    }

    public PartBuilder weaponBuilder(WeaponMaterial weapon, ResourceLocation craftedFrom, WeaponFactory factory) {
        return new PartBuilder(weapon.name(), weapon, craftedFrom, (material, properties) -> factory.create(material, weapon, properties), (material, entry) -> material.weapons.put(weapon, entry));
    }

    public MaterialBuilder weapons() {
        VanillaECPlugin.WEAPONS.forEach(weapon -> weaponBuilder(weapon, null, ECWeaponItem::new).build());
        return this;
    }

    public MaterialBuilder ranged() {
        parts.add(material -> {
            material.arrow = item(material, "arrow", Item::new).register();
            material.tippedArrow = item(material, "tipped_arrow", Item::new).register();
            material.bow = item(material, "bow", Item::new).register();
            material.crossbow = item(material, "crossbow", Item::new).register();
            material.quiver = item(material, "quiver", Item::new).register();
        });
        return this;
    }

    public Material register() {
        Material material = new Material(new ResourceLocation(registrate.get().getModid(), name.toLowerCase().replace(' ', '_')), config);
        parts.forEach(part -> part.accept(material));
        return material;
    }

    private ItemBuilder<Item> item(Material material, String suffix, Function<Item.Properties, Item> factory) {
        return registrate.get().item(material.getLocationName().m_135815_() + "_" + suffix, factory, new Item.Properties().m_41503_(config.toolDurability));
    }

    /**
     * One gauntlet or weapon of the material, with the data callbacks of its Registrate item.
     */
    public class PartBuilder {
        private final String suffix;
        private final WeaponMaterial weapon;
        private final ResourceLocation craftedFrom;
        private final BiFunction<Material, Item.Properties, Item> factory;
        private final BiConsumer<Material, RegistryEntry<Item>> target;
        private final List<BiConsumer<ItemBuilder<Item>, Material>> data = new ArrayList<>();

        PartBuilder(String suffix, WeaponMaterial weapon, ResourceLocation craftedFrom, BiFunction<Material, Item.Properties, Item> factory, BiConsumer<Material, RegistryEntry<Item>> target) {
            this.suffix = suffix;
            this.weapon = weapon;
            this.craftedFrom = craftedFrom;
            this.factory = factory;
            this.target = target;
        }

        public PartBuilder recipes(GauntletRecipe recipe) {
            data.add((builder, material) -> recipe.apply(builder, material, craftedFrom));
            return this;
        }

        public PartBuilder recipes(WeaponRecipe recipe) {
            data.add((builder, material) -> recipe.apply(builder, weapon, material, craftedFrom));
            return this;
        }

        public PartBuilder lang(String lang) {
            data.add((builder, material) -> builder.lang(lang));
            return this;
        }

        public PartBuilder model(WeaponModel model) {
            data.add((builder, material) -> builder.model((ctx, prov) -> model.apply(ctx, prov, material, weapon)));
            return this;
        }

        public MaterialBuilder build(boolean dyeable) { return build(); }

        public MaterialBuilder build() {
            parts.add(material -> {
                ItemBuilder<Item> builder = item(material, suffix, properties -> factory.apply(material, properties));
                data.forEach(callback -> callback.accept(builder, material));
                target.accept(material, builder.register());
            });
            return MaterialBuilder.this;
        }
    }

    @FunctionalInterface
    public interface WeaponFactory {
        ECWeaponItem create(Material material, WeaponMaterial weapon, Item.Properties properties);
    }

    @FunctionalInterface
    public interface GauntletRecipe {
        void apply(ItemBuilder<Item> builder, Material material, ResourceLocation craftedFrom);
    }

    @FunctionalInterface
    public interface WeaponRecipe {
        void apply(ItemBuilder<Item> builder, WeaponMaterial weapon, Material material, ResourceLocation craftedFrom);
    }

    @FunctionalInterface
    public interface WeaponModel {
        void apply(DataGenContext<Item, Item> ctx, RegistrateItemModelProvider prov, Material material, WeaponMaterial weapon);
    }
}
