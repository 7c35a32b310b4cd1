// Stand-in for Registrate's item tags provider.
package com.tterrag.registrate.providers;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistrateItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final List<Consumer<RegistrateItemTagsProvider>> callbacks;

    public RegistrateItemTagsProvider(PackOutput output, List<Consumer<RegistrateItemTagsProvider>> callbacks) {
        super(output, "items", ForgeRegistries.ITEMS::getKey);
        this.callbacks = callbacks;
    }

    public IntrinsicTagAppender<Item> addTag(TagKey<Item> tag) { return m_206424_(tag); }

    @Override
    public void run() throws IOException {
        callbacks.forEach(callback -> callback.accept(this));
        super.run();
    }
}
