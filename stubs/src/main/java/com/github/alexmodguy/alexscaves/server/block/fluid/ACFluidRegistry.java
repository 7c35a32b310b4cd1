// Stand-in for Alex's Caves' fluid registry.
package com.github.alexmodguy.alexscaves.server.block.fluid;

import net.minecraft.resources.*;
import net.minecraftforge.fluids.*;
import net.minecraftforge.registries.*;

public class ACFluidRegistry {
    public static final RegistryObject<FluidType> ACID_FLUID_TYPE = new RegistryObject<>(new ResourceLocation("alexscaves", "acid"), new FluidType());
}
