// Stand-in for the combat mod's MaterialBuilder: collects a material's parts, then registers their items through the given Registrate.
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

    public MaterialBuilder shield() {
        return shield(Material.ShieldUse.ALL, null);
    }

    public MaterialBuilder shield(Material.ShieldUse use, ResourceLocation craftedFrom) {
        parts.add(material -> material.shieldUse = use);
        return this;
    }

    public GauntletBuilder gauntlet(ResourceLocation craftedFrom, BiFunction<Item.Properties, Material, ECGauntletItem> factory) {
        return new GauntletBuilder(craftedFrom, factory);
    }

    public WeaponBuilder weaponBuilder(WeaponMaterial weapon, ResourceLocation craftedFrom, WeaponFactory factory) {
        return new WeaponBuilder(weapon, craftedFrom, factory);
    }

    public MaterialBuilder weapons() {
        VanillaECPlugin.WEAPONS.forEach(weapon -> weaponBuilder(weapon, null, ECWeaponItem::new).build());
        return this;
    }

    public MaterialBuilder ranged() {
        parts.add(material -> {
            material.arrow = item(material, "arrow", Item::new, builder -> {});
            material.tippedArrow = item(material, "tipped_arrow", Item::new, builder -> {});
            material.bow = item(material, "bow", Item::new, builder -> {});
            material.crossbow = item(material, "crossbow", Item::new, builder -> {});
            material.quiver = item(material, "quiver", Item::new, builder -> {});
        });
        return this;
    }

    public Material register() {
        Material material = new Material(new ResourceLocation(registrate.get().getModid(), name.toLowerCase().replace(' ', '_')), config);
        parts.forEach(part -> part.accept(material));
        return material;
    }

    private RegistryEntry<Item> item(Material material, String suffix, Function<Item.Properties, Item> factory, Consumer<ItemBuilder<Item>> data) {
        ItemBuilder<Item> builder = registrate.get().item(material.getLocationName().m_135815_() + "_" + suffix, factory, new Item.Properties().m_41503_(config.toolDurability));
        data.accept(builder);
        return builder.register();
    }

    @FunctionalInterface
    public interface WeaponFactory {
        ECWeaponItem create(Material material, WeaponMaterial weapon, Item.Properties properties);
    }

    public class GauntletBuilder {
        private final ResourceLocation craftedFrom;
        private final BiFunction<Item.Properties, Material, ECGauntletItem> factory;
        private GauntletRecipe recipe;
        private String lang;

        GauntletBuilder(ResourceLocation craftedFrom, BiFunction<Item.Properties, Material, ECGauntletItem> factory) {
            this.craftedFrom = craftedFrom;
            this.factory = factory;
        }

        public GauntletBuilder recipes(GauntletRecipe recipe) {
            this.recipe = recipe;
            return this;
        }

        public GauntletBuilder lang(String lang) {
            this.lang = lang;
            return this;
        }

        public MaterialBuilder build(boolean dyeable) {
            parts.add(material -> material.gauntlet = item(material, "gauntlet", properties -> factory.apply(properties, material), builder -> {
                if (recipe != null) {
                    recipe.apply(builder, material, craftedFrom);
                }
                if (lang != null) {
                    builder.lang(lang);
                }
            }));
            return MaterialBuilder.this;
        }
    }

    public class WeaponBuilder {
        private final WeaponMaterial weapon;
        private final ResourceLocation craftedFrom;
        private final WeaponFactory factory;
        private WeaponRecipe recipe;
        private WeaponModel model;

        WeaponBuilder(WeaponMaterial weapon, ResourceLocation craftedFrom, WeaponFactory factory) {
            this.weapon = weapon;
            this.craftedFrom = craftedFrom;
            this.factory = factory;
        }

        public WeaponBuilder recipes(WeaponRecipe recipe) {
            this.recipe = recipe;
            return this;
        }

        public WeaponBuilder model(WeaponModel model) {
            this.model = model;
            return this;
        }

        public MaterialBuilder build() {
            parts.add(material -> material.weapons.put(weapon, item(material, weapon.name(), properties -> factory.create(material, weapon, properties), builder -> {
                if (recipe != null) {
                    recipe.apply(builder, weapon, material, craftedFrom);
                }
                if (model != null) {
                    builder.model((ctx, prov) -> model.apply(ctx, prov, material, weapon));
                }
            })));
            return MaterialBuilder.this;
        }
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
