// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<T> {
        private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

        /**
         * Repeated ids overwrite; Forge rejects duplicates and late adds.
         */
        public <V extends T> V register(ResourceLocation id, V value) {
            entries.put(id, value);
            return value;
        }

        public ResourceLocation getKey(T value) {
            return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
        }

        public Map<ResourceLocation, T> getEntries() { return entries; }
    }
}
