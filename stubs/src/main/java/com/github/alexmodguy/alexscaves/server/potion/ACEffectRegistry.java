// Stand-in for Alex's Caves' effect registry.
package com.github.alexmodguy.alexscaves.server.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class ACEffectRegistry {
    public static final RegistryObject<MobEffect> STUNNED = new RegistryObject<>(new ResourceLocation("alexscaves", "stunned"), new MobEffect());
}
