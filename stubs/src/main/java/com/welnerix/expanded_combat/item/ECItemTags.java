// Stand-in for the combat mod's item tags.
package com.welnerix.expanded_combat.item;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class ECItemTags {
    public static final TagKey<Item> GAUNTLETS = new TagKey<>(new ResourceLocation("expanded_combat", "gauntlets"));

    public static TagKey<Item> bindForgeSword(String material) {
        return new TagKey<>(new ResourceLocation("forge", "swords/" + material));
    }

    public static TagKey<Item> bindForgeStorageBlock(String material) {
        return new TagKey<>(new ResourceLocation("forge", "storage_blocks/" + material));
    }
}
