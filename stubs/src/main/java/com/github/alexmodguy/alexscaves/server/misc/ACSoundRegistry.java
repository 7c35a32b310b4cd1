// Stand-in for Alex's Caves' sound registry.
package com.github.alexmodguy.alexscaves.server.misc;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraftforge.registries.*;

public class ACSoundRegistry {
    public static final RegistryObject<SoundEvent> RESITOR_SHIELD_SLAM = register("resitor_shield_slam");
    public static final RegistryObject<SoundEvent> PRIMITIVE_CLUB_HIT = register("primitive_club_hit");
    public static final RegistryObject<SoundEvent> PRIMITIVE_CLUB_MISS = register("primitive_club_miss");

    /**
     * Sound events exist at class load here, not through deferred registration.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        ResourceLocation id = new ResourceLocation("alexscaves", name);
        return new RegistryObject<>(id, new SoundEvent(id));
    }
}
