// Stand-in for Alex's Caves' particle registry.
package com.github.alexmodguy.alexscaves.client.particle;

import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class ACParticleRegistry {
    public static final RegistryObject<ParticleOptions> SCARLET_SHIELD_LIGHTNING = new RegistryObject<>(new ResourceLocation("alexscaves", "scarlet_shield_lightning"), new ParticleOptions() {
    });
    public static final RegistryObject<ParticleOptions> AZURE_SHIELD_LIGHTNING = new RegistryObject<>(new ResourceLocation("alexscaves", "azure_shield_lightning"), new ParticleOptions() {
    });
}
