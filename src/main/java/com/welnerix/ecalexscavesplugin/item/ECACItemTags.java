/*
 * Registers an item-tag data generator on the plugin's Registrate instance. loadTags must run
 * before data generation for the callback to be included. The callback puts the galena gauntlet in
 * the gauntlet tag and fills sword and storage-block tags named from the two wood materials. It
 * also adds the iron stick and the iron material's weapons and equipment to the cave mod's
 * magnetic item tag.
 */
package com.welnerix.ecalexscavesplugin.item;

import com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry;
import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry;
import com.tterrag.registrate.providers.ProviderType;
import com.tterrag.registrate.providers.RegistrateItemTagsProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.ecalexscavesplugin.ECAlexsCavesPlugin;
import com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin;
import com.welnerix.expanded_combat.init.ECItems;
import com.welnerix.expanded_combat.item.ECItemTags;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ECACItemTags {
    public static void loadTags() {
        ECAlexsCavesPlugin.REGISTRATE.get().addDataGenerator(ProviderType.ITEM_TAGS, provider -> {
            // addDataGenerator supplies the provider under its generic type. For ITEM_TAGS it is
            // cast to RegistrateItemTagsProvider to reach addTag.
            RegistrateItemTagsProvider prov = (RegistrateItemTagsProvider) provider;
            prov.addTag(ECItemTags.GAUNTLETS)
                    .m_255245_(ACItemRegistry.GALENA_GAUNTLET.get());
            // Each tag path is built from the material's location name, so renaming a material
            // changes the tag id. Both wood sword tags receive the same vanilla item,
            // Items.f_42420_.
            prov.addTag(ECItemTags.bindForgeSword(AlexsCavesPlugin.PEWEN_PLANK.getLocationName().m_135815_()))
                    .m_255245_(Items.f_42420_);
            prov.addTag(ECItemTags.bindForgeSword(AlexsCavesPlugin.THORNWOOD.getLocationName().m_135815_()))
                    .m_255245_(Items.f_42420_);
            // Storage-block tags take each wood's plank block through m_5456_, since this provider
            // fills item tags.
            prov.addTag(ECItemTags.bindForgeStorageBlock(AlexsCavesPlugin.PEWEN_PLANK.getLocationName().m_135815_()))
                    .m_255245_(ACBlockRegistry.PEWEN_PLANKS.get().m_5456_());
            prov.addTag(ECItemTags.bindForgeStorageBlock(AlexsCavesPlugin.THORNWOOD.getLocationName().m_135815_()))
                    .m_255245_(ACBlockRegistry.THORNWOOD_PLANKS.get().m_5456_());
            // The appender is kept in a variable so the entries below all go into the same
            // magnetic tag.
            IntrinsicHolderTagsProvider.IntrinsicTagAppender<Item> magneticItems = prov.addTag(ACTagRegistry.MAGNETIC_ITEMS);
            magneticItems.m_255245_(ECItems.IRON_STICK.get());
            // Every entry in the iron material's weapon map is added. A weapon type registered
            // there later joins the tag without changes here.
            for (Item item : VanillaECPlugin.IRON.getWeapons().values().stream().map(RegistryEntry::get).toList())
                magneticItems.m_255245_(item);
            // These six iron entries are added one by one after the weapon loop.
            magneticItems.m_255245_(VanillaECPlugin.IRON.getArrowEntry().get());
            magneticItems.m_255245_(VanillaECPlugin.IRON.getBowEntry().get());
            magneticItems.m_255245_(VanillaECPlugin.IRON.getCrossbowEntry().get());
            magneticItems.m_255245_(VanillaECPlugin.IRON.getGauntletEntry().get());
            magneticItems.m_255245_(VanillaECPlugin.IRON.getQuiverEntry().get());
            magneticItems.m_255245_(VanillaECPlugin.IRON.getTippedArrowEntry().get());
        });
    }
}
