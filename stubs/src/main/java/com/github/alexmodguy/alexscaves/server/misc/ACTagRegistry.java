// Stand-in for Alex's Caves' tag registry.
package com.github.alexmodguy.alexscaves.server.misc;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ACTagRegistry {
    public static final TagKey<EntityType<?>> RESISTS_ACID = new TagKey<>(new ResourceLocation("alexscaves", "resists_acid"));
    public static final TagKey<Item> MAGNETIC_ITEMS = new TagKey<>(new ResourceLocation("alexscaves", "magnetic_items"));
}
