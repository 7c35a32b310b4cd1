// Stand-in for Registrate's RegistryEntry: a registered entry of a Registrate.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class RegistryEntry<T> extends RegistryObject<T> {
    public RegistryEntry(ResourceLocation id, T value) {
        super(id, value);
    }
}
