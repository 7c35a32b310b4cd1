// Stand-in for the combat mod's MaterialBuilder: registers a material's items through a Registrate.
package com.welnerix.expanded_combat.api.material;

import com.tterrag.registrate.*;
import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.*;
import com.tterrag.registrate.util.nullness.*;
import com.welnerix.expanded_combat.config.*;
import com.welnerix.expanded_combat.item.*;
import com.welnerix.expanded_combat.plugins.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class MaterialBuilder {
    private final NonNullSupplier<Registrate> registrate;
    private final Material material;
    private final List<Runnable> parts = new ArrayList<>();

    public MaterialBuilder(NonNullSupplier<Registrate> registrate, String name, MaterialConfig config) {
        this.registrate = registrate;
        this.material = new Material(new ResourceLocation(registrate.get().getModid(), name.toLowerCase().replace(' ', '_')), config);
    }

    public MaterialBuilder shield() { return shield(Material.ShieldUse.ALL, null); }

    public MaterialBuilder shield(Material.ShieldUse use, ResourceLocation craftedFrom) {
        material.shieldUse = use;
        return this;
    }

    public PartBuilder gauntlet(ResourceLocation craftedFrom, BiFunction<Item.Properties, Material, ECGauntletItem> factory) {
        return new PartBuilder("gauntlet", null, craftedFrom, properties -> factory.apply(properties, material), entry -> material.gauntlet = entry);
    }

    public PartBuilder weaponBuilder(WeaponMaterial weapon, ResourceLocation craftedFrom, WeaponFactory factory) {
        return new PartBuilder(weapon.name(), weapon, craftedFrom, properties -> factory.create(material, weapon, properties), entry -> material.weapons.put(weapon, entry));
    }

    public MaterialBuilder weapons() {
        VanillaECPlugin.WEAPONS.forEach(weapon -> weaponBuilder(weapon, null, ECWeaponItem::new).build());
        return this;
    }

    public MaterialBuilder ranged() {
        parts.add(() -> {
            material.arrow = item("arrow", Item::new).register();
            material.tippedArrow = item("tipped_arrow", Item::new).register();
            material.bow = item("bow", Item::new).register();
            material.crossbow = item("crossbow", Item::new).register();
            material.quiver = item("quiver", Item::new).register();
        });
        return this;
    }

    public Material register() {
        parts.forEach(Runnable::run);
        return material;
    }

    private ItemBuilder<Item> item(String suffix, Function<Item.Properties, Item> factory) {
        return registrate.get().item(material.getLocationName().m_135815_() + "_" + suffix, factory, new Item.Properties().m_41503_(material.getConfig().toolDurability));
    }

    public class PartBuilder {
        private final String suffix;
        private final WeaponMaterial weapon;
        private final ResourceLocation craftedFrom;
        private final Function<Item.Properties, Item> factory;
        private final Consumer<RegistryEntry<Item>> target;
        private final List<Consumer<ItemBuilder<Item>>> data = new ArrayList<>();

        PartBuilder(String suffix, WeaponMaterial weapon, ResourceLocation craftedFrom, Function<Item.Properties, Item> factory, Consumer<RegistryEntry<Item>> target) {
            this.suffix = suffix;
            this.weapon = weapon;
            this.craftedFrom = craftedFrom;
            this.factory = factory;
            this.target = target;
        }

        public PartBuilder recipes(GauntletRecipe recipe) { return data(builder -> recipe.apply(builder, material, craftedFrom)); }

        public PartBuilder recipes(WeaponRecipe recipe) { return data(builder -> recipe.apply(builder, weapon, material, craftedFrom)); }

        public PartBuilder lang(String lang) { return data(builder -> builder.lang(lang)); }

        public PartBuilder model(WeaponModel model) { return data(builder -> builder.model((ctx, prov) -> model.apply(ctx, prov, material, weapon))); }

        private PartBuilder data(Consumer<ItemBuilder<Item>> callback) {
            data.add(callback);
            return this;
        }

        public MaterialBuilder build(boolean dyeable) { return build(); }

        public MaterialBuilder build() {
            parts.add(() -> {
                ItemBuilder<Item> builder = item(suffix, factory);
                data.forEach(callback -> callback.accept(builder));
                target.accept(builder.register());
            });
            return MaterialBuilder.this;
        }
    }

    public interface WeaponFactory {
        ECWeaponItem create(Material material, WeaponMaterial weapon, Item.Properties properties);
    }

    public interface GauntletRecipe {
        void apply(ItemBuilder<Item> builder, Material material, ResourceLocation craftedFrom);
    }

    public interface WeaponRecipe {
        void apply(ItemBuilder<Item> builder, WeaponMaterial weapon, Material material, ResourceLocation craftedFrom);
    }

    public interface WeaponModel {
        void apply(DataGenContext<Item, Item> ctx, RegistrateItemModelProvider prov, Material material, WeaponMaterial weapon);
    }
}
