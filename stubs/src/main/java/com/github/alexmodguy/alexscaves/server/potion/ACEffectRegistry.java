// Stand-in for Alex's Caves' effect registry.
package com.github.alexmodguy.alexscaves.server.potion;

import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;

public class ACEffectRegistry {
    public static final RegistryObject<MobEffect> STUNNED = new RegistryObject<>(new ResourceLocation("alexscaves", "stunned"), new MobEffect());
}
