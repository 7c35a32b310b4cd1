/*
 * Registers this plugin's Alex's Caves–based combat materials with the expanded combat registry,
 * adds per-tick shield behaviour for the two neodymium materials, and attaches a Curios capability
 * to galena gauntlet stacks. registerMaterials loads the shared config into CONFIG and fills the
 * static Material fields. registerShieldToMaterials reads two of those fields, so it relies on
 * registerMaterials having run first; otherwise it would pass null materials. attachCaps is a
 * separate event handler that looks only at the item inside each new ItemStack and does not touch
 * the materials.
 */
package com.welnerix.ecalexscavesplugin.plugins;

import com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry;
import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.github.alexmodguy.alexscaves.server.item.GalenaGauntletItem;
import com.welnerix.ecalexscavesplugin.config.ECAlexsCavesConfig;
import com.welnerix.ecalexscavesplugin.item.DarknessGauntletItem;
import com.welnerix.ecalexscavesplugin.item.NeodymiumShieldUseTick;
import com.welnerix.ecalexscavesplugin.item.PrimitiveWeapon;
import com.welnerix.ecalexscavesplugin.item.curio.GalenaGauntletCurio;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.MaterialBuilder;
import com.welnerix.expanded_combat.api.registry.ECPlugin;
import com.welnerix.expanded_combat.api.registry.IExpandedCombatPlugin;
import com.welnerix.expanded_combat.api.registry.RegistrationHandler;
import com.welnerix.expanded_combat.api.registry.ShieldMaterialUseTick;
import com.welnerix.expanded_combat.item.ECGauntletItem;
import com.welnerix.expanded_combat.item.ECHammerWeaponItem;
import com.welnerix.expanded_combat.item.ECKatanaItem;
import com.welnerix.expanded_combat.item.ECWeaponItem;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.Direction;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

import static com.welnerix.ecalexscavesplugin.ECAlexsCavesPlugin.CONFIG;
import static com.welnerix.ecalexscavesplugin.ECAlexsCavesPlugin.REGISTRATE;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.BATTLE_STAFF;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.BROAD_SWORD;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.CLAYMORE;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.CUTLASS;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.DAGGER;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.DANCERS_SWORD;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.FLAIL;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.GLAIVE;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.GREAT_HAMMER;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.KATANA;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.MACE;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.SCYTHE;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.SICKLE;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.SPEAR;

@ECPlugin(required = "alexscaves")
public class AlexsCavesPlugin implements IExpandedCombatPlugin {
    /**
     * Each field stays null until registerMaterials assigns it from registerMaterial's return
     * value; the two neodymium fields are read again in registerShieldToMaterials.
     */
    public static Material TOUGH_HIDE, SHADOW_SILK, SCARLET_NEODYMIUM, AZURE_NEODYMIUM, PEWEN_PLANK, THORNWOOD, PRIMITIVE, POLYMER_PLATE;

    @Override
    public ResourceLocation getPluginUid() {
        // The namespace is this plugin's own id, while the path names the mod it extends.
        return new ResourceLocation("ec_alexs_caves_plugin", "alexscaves");
    }

    @Override
    public void registerMaterials(RegistrationHandler registrationHandler) {
        // The config class has to be registered before getConfigHolder is asked for it on the next
        // line.
        AutoConfig.register(ECAlexsCavesConfig.class, Toml4jConfigSerializer::new);
        // CONFIG is a static in the main mod class, and every MaterialBuilder below reads one of
        // its per-material sections, so it must be assigned before any builder is created.
        CONFIG = AutoConfig.getConfigHolder(ECAlexsCavesConfig.class).getConfig();

        // Tough hide gets a non-trim shield and a gauntlet built by ECGauntletItem. Its recipes
        // callback ignores material and craftedFrom and hands one shaped recipe to the item
        // builder: the pattern maps 'n' to Items.f_42262_ and 'a' to the tough hide, and the same
        // two items form the unlock criterion.
        TOUGH_HIDE = registrationHandler.registerMaterial(
            new MaterialBuilder(REGISTRATE, "Tough Hide", CONFIG.toughHide)
                .shield(Material.ShieldUse.NOT_TRIM, null)
                .gauntlet(null, (properties, material) -> new ECGauntletItem(properties, material))
                .recipes((builder, material, craftedFrom) -> builder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                    .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(Items.f_42262_, ACItemRegistry.TOUGH_HIDE.get()))
                    .m_126130_("na")
                    .m_126130_("a ")
                    .m_126127_('n', Items.f_42262_)
                    .m_126127_('a', ACItemRegistry.TOUGH_HIDE.get())
                    .m_176498_(prov)))
                .build(false));

        // Shadow silk follows the tough hide layout, but DarknessGauntletItem constructs the
        // gauntlet and lang supplies the text "Gauntlet of Darkness". The recipe puts the occult
        // gem in place of 'n' and shadow silk in place of 'a'.
        SHADOW_SILK = registrationHandler.registerMaterial(
            new MaterialBuilder(REGISTRATE, "Shadow Silk", CONFIG.shadowSilk)
                .shield(Material.ShieldUse.NOT_TRIM, null)
                .gauntlet(null, DarknessGauntletItem::new)
                .lang("Gauntlet of Darkness")
                .recipes((builder, material, craftedFrom) -> builder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                    .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(ACItemRegistry.OCCULT_GEM.get(), ACItemRegistry.SHADOW_SILK.get()))
                    .m_126130_("na")
                    .m_126130_("a ")
                    .m_126127_('n', ACItemRegistry.OCCULT_GEM.get())
                    .m_126127_('a', ACItemRegistry.SHADOW_SILK.get())
                    .m_176498_(prov)))
                .build(false));

        SCARLET_NEODYMIUM = registrationHandler.registerMaterial(new MaterialBuilder(REGISTRATE, "Scarlet Neodymium", CONFIG.scarletNeodymium).shield(Material.ShieldUse.NOT_TRIM, null));
        AZURE_NEODYMIUM = registrationHandler.registerMaterial(new MaterialBuilder(REGISTRATE, "Azure Neodymium", CONFIG.azureNeodymium).shield(Material.ShieldUse.NOT_TRIM, null));
        POLYMER_PLATE = registrationHandler.registerMaterial(new MaterialBuilder(REGISTRATE, "Polymer Plate", CONFIG.polymerPlate).shield(Material.ShieldUse.NOT_TRIM, null));

        // Pewen plank calls the no-argument shield() and weapons(), so it takes the builder's
        // defaults for both instead of configuring each weapon.
        PEWEN_PLANK = registrationHandler.registerMaterial(new MaterialBuilder(REGISTRATE, "Pewen Plank", CONFIG.pewenPlank).shield().weapons());
        // Thornwood sets up each weapon with its own weaponBuilder chain, and each chain's build()
        // returns to the material builder. Battle staff, broad sword, claymore, dancer's sword and
        // glaive are Dyeable. Scythe is HasPotion. Great hammer and katana use dedicated classes
        // that take no weapon material. Only flail, great hammer and mace get custom recipes,
        // built from thornwood wood and branch (the flail also uses Items.f_42026_). Great hammer
        // and mace also get empty model callbacks, so nothing runs at that step for them.
        THORNWOOD = registrationHandler.registerMaterial(new MaterialBuilder(REGISTRATE, "Thornwood", CONFIG.thornwood)
            .shield()
            .weaponBuilder(BATTLE_STAFF, null, (material, weaponMaterial, properties) -> new ECWeaponItem.Dyeable(material, weaponMaterial, properties)).build()
            .weaponBuilder(BROAD_SWORD, null, (material, weaponMaterial, properties) -> new ECWeaponItem.Dyeable(material, weaponMaterial, properties)).build()
            .weaponBuilder(CLAYMORE, null, (material, weaponMaterial, properties) -> new ECWeaponItem.Dyeable(material, weaponMaterial, properties)).build()
            .weaponBuilder(CUTLASS, null, (material, weaponMaterial, properties) -> new ECWeaponItem(material, weaponMaterial, properties)).build()
            .weaponBuilder(DAGGER, null, (material, weaponMaterial, properties) -> new ECWeaponItem(material, weaponMaterial, properties)).build()
            .weaponBuilder(DANCERS_SWORD, null, (material, weaponMaterial, properties) -> new ECWeaponItem.Dyeable(material, weaponMaterial, properties)).build()
            .weaponBuilder(FLAIL, null, ECWeaponItem::new)
            .recipes((itemBuilder, weaponMaterial, material, craftedFrom) -> itemBuilder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                .m_126130_("b")
                .m_126130_("c")
                .m_126130_("s")
                .m_126127_('b', ACBlockRegistry.THORNWOOD_WOOD.get())
                .m_126127_('c', Items.f_42026_)
                .m_126127_('s', ACBlockRegistry.THORNWOOD_BRANCH.get())
                .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(ACBlockRegistry.THORNWOOD_WOOD.get(), Items.f_42026_, ACBlockRegistry.THORNWOOD_BRANCH.get()))
                .m_176498_(prov))).build()
            .weaponBuilder(GLAIVE, null, (material, weaponMaterial, properties) -> new ECWeaponItem.Dyeable(material, weaponMaterial, properties)).build()
            .weaponBuilder(GREAT_HAMMER, null, (material, weaponMaterial, properties) -> new ECHammerWeaponItem(material, properties))
            .recipes((itemBuilder, weaponMaterial, material, craftedFrom) -> itemBuilder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                .m_126130_("  b")
                .m_126130_(" s ")
                .m_126130_("s  ")
                .m_126127_('b', ACBlockRegistry.THORNWOOD_WOOD.get())
                .m_126127_('s', ACBlockRegistry.THORNWOOD_BRANCH.get())
                .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(ACBlockRegistry.THORNWOOD_WOOD.get(), ACBlockRegistry.THORNWOOD_BRANCH.get()))
                .m_176498_(prov)))
            .model((ctx, prov, material, weapon) -> {}).build()
            .weaponBuilder(KATANA, null, (material, weaponMaterial, properties) -> new ECKatanaItem(material, properties)).build()
            .weaponBuilder(MACE, null, ECWeaponItem::new)
            .recipes((itemBuilder, weaponMaterial, material, craftedFrom) -> itemBuilder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                .m_126130_(" b")
                .m_126130_("s ")
                .m_126127_('b', ACBlockRegistry.THORNWOOD_WOOD.get())
                .m_126127_('s', ACBlockRegistry.THORNWOOD_BRANCH.get())
                .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(ACBlockRegistry.THORNWOOD_WOOD.get(), ACBlockRegistry.THORNWOOD_BRANCH.get()))
                .m_176498_(prov)))
            .model((ctx, prov, material, weapon) -> {})
            .build()
            .weaponBuilder(SCYTHE, null, (material, weaponMaterial, properties) -> new ECWeaponItem.HasPotion(material, weaponMaterial, properties)).build()
            .weaponBuilder(SICKLE, null, (material, weaponMaterial, properties) -> new ECWeaponItem(material, weaponMaterial, properties)).build()
            .weaponBuilder(SPEAR, null, (material, weaponMaterial, properties) -> new ECWeaponItem(material, weaponMaterial, properties)).build()
            );

        // Primitive registers no shield and only three weapons: flail and mace use
        // PrimitiveWeapon.Standard, and great hammer uses PrimitiveWeapon.Hammer. All three
        // recipes combine the cycad block with heavy bone. The flail passes the cycad block
        // straight in, while the hammer and mace keys pass it through BlockItem.m_41439_ first.
        // The flail recipe also adds Items.f_42026_ as a middle ingredient.
        PRIMITIVE = registrationHandler.registerMaterial(new MaterialBuilder(REGISTRATE, "Primitive", CONFIG.primitive)
            .weaponBuilder(FLAIL, null, PrimitiveWeapon.Standard::new)
            .recipes((itemBuilder, weaponMaterial, material, craftedFrom) -> itemBuilder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                .m_126130_("b")
                .m_126130_("c")
                .m_126130_("s")
                .m_126127_('b', ACBlockRegistry.CYCAD.get())
                .m_126127_('c', Items.f_42026_)
                .m_126127_('s', ACItemRegistry.HEAVY_BONE.get())
                .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(ACBlockRegistry.CYCAD.get(), Items.f_42026_, ACItemRegistry.HEAVY_BONE.get()))
                .m_176498_(prov))).build()
            .weaponBuilder(GREAT_HAMMER, null, (material, weaponMaterial, properties) -> new PrimitiveWeapon.Hammer(material, properties))
            .recipes((itemBuilder, weaponMaterial, material, craftedFrom) -> itemBuilder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                .m_126130_("  b")
                .m_126130_(" s ")
                .m_126130_("s  ")
                .m_126127_('b', BlockItem.m_41439_(ACBlockRegistry.CYCAD.get()))
                .m_126127_('s', ACItemRegistry.HEAVY_BONE.get())
                .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(ACBlockRegistry.CYCAD.get(), ACItemRegistry.HEAVY_BONE.get()))
                .m_176498_(prov))).build()
            .weaponBuilder(MACE, null, PrimitiveWeapon.Standard::new)
            .recipes((itemBuilder, weaponMaterial, material, craftedFrom) -> itemBuilder.recipe((ctx, prov) -> ShapedRecipeBuilder.m_245327_(RecipeCategory.COMBAT, ctx.get())
                .m_126130_(" b")
                .m_126130_("s ")
                .m_126127_('b', BlockItem.m_41439_(ACBlockRegistry.CYCAD.get()))
                .m_126127_('s', ACItemRegistry.HEAVY_BONE.get())
                .m_126132_("has_items", InventoryChangeTrigger.TriggerInstance.m_43199_(ACBlockRegistry.CYCAD.get(), ACItemRegistry.HEAVY_BONE.get()))
                .m_176498_(prov)))
            .build());
    }

    /**
     * Binds per-tick logic to shields made from the two neodymium materials. Each lambda ignores
     * materialCount and builds a fresh NeodymiumShieldUseTick on every call, giving it the
     * matching material so one class serves both colours.
     */
    @Override
    public void registerShieldToMaterials(RegistrationHandler.ShieldMaterialRegisterator registrationHandler) {
        // SCARLET_NEODYMIUM is evaluated here as the first argument and again inside the lambda
        // when it runs, so it must already be assigned by registerMaterials.
        registrationHandler.registerShieldMaterialUseTick( new ShieldMaterialUseTick(SCARLET_NEODYMIUM, ((level, livingEntity, stack, timeUsing, materialCount) -> new NeodymiumShieldUseTick(SCARLET_NEODYMIUM).run(level, livingEntity, stack, timeUsing))));
        // This matches the scarlet registration; only the material differs, so the two stay in
        // step if the tick signature changes.
        registrationHandler.registerShieldMaterialUseTick( new ShieldMaterialUseTick(AZURE_NEODYMIUM, (level, livingEntity, stack, timeUsing, materialCount) -> new NeodymiumShieldUseTick(AZURE_NEODYMIUM).run(level, livingEntity, stack, timeUsing)));
    }

    /**
     * Runs for every ItemStack that receives capabilities but only acts on galena gauntlets,
     * giving them Curios behaviour without changing the Alex's Caves item class.
     */
    @SubscribeEvent
    public void attachCaps(AttachCapabilitiesEvent<ItemStack> e) {
        ItemStack stack = e.getObject();
        // The pattern-matching instanceof binds the gauntlet item for the curio constructor. Any
        // other item gets no capability from this handler.
        if(stack.m_41720_() instanceof GalenaGauntletItem item) {
            // One curio object is made per stack and tied to both the item and that stack, so its
            // state is not shared between gauntlet stacks.
            final GalenaGauntletCurio gauntletCurio = new GalenaGauntletCurio(item, stack);
            e.addCapability(CuriosCapability.ID_ITEM, new ICapabilityProvider() {
                // Wrapping the already-built curio in a LazyOptional means every lookup on this
                // stack returns the same instance instead of creating a new one.
                final LazyOptional<ICurio> curio = LazyOptional.of(() -> gauntletCurio);

                @Nonnull
                @Override
                public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
                    // orEmpty hands back the curio only when the requested capability is the
                    // Curios item capability. Any other capability, and every side, gets an empty
                    // optional.
                    return CuriosCapability.ITEM.orEmpty(cap, curio);
                }
            });
        }
    }
}
