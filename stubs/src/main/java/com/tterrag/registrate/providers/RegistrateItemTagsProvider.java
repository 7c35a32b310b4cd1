// Stand-in for Registrate's item tags provider.
package com.tterrag.registrate.providers;

import java.io.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.data.*;
import net.minecraft.data.tags.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class RegistrateItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final List<Consumer<RegistrateItemTagsProvider>> callbacks;

    public RegistrateItemTagsProvider(PackOutput output, List<Consumer<RegistrateItemTagsProvider>> callbacks) {
        super(output, ForgeRegistries.ITEMS::getKey);
        this.callbacks = callbacks;
    }

    @Override
    public void run() throws IOException {
        callbacks.forEach(callback -> callback.accept(this));
        super.run();
    }
}
