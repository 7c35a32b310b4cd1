// Stand-in for Registrate's RegistryEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class RegistryEntry<T> extends RegistryObject<T> {
    public RegistryEntry(ResourceLocation id, T value) { super(id, value); }
}
