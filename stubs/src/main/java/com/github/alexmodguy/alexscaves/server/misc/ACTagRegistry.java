// Stand-in for Alex's Caves' tag registry.
package com.github.alexmodguy.alexscaves.server.misc;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ACTagRegistry {
    public static final TagKey<EntityType<?>> RESISTS_ACID = new TagKey<>(new ResourceLocation("alexscaves", "resists_acid"));
    public static final TagKey<Item> MAGNETIC_ITEMS = new TagKey<>(new ResourceLocation("alexscaves", "magnetic_items"));
}
