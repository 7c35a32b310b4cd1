// Stand-in for Alex's Caves' block registry.
package com.github.alexmodguy.alexscaves.server.block;

import com.github.alexmodguy.alexscaves.server.item.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public class ACBlockRegistry {
    public static final RegistryObject<Block> THORNWOOD_WOOD = register("thornwood_wood");
    public static final RegistryObject<Block> THORNWOOD_BRANCH = register("thornwood_branch");
    public static final RegistryObject<Block> THORNWOOD_PLANKS = register("thornwood_planks");
    public static final RegistryObject<Block> PEWEN_PLANKS = register("pewen_planks");
    public static final RegistryObject<Block> CYCAD = register("cycad");

    /**
     * Builds block and block item at class load; the mod defers registration.
     */
    private static RegistryObject<Block> register(String name) {
        Block block = new Block();
        return new RegistryObject<>(ACItemRegistry.register(name, new BlockItem(block, new Item.Properties())).getId(), block);
    }
}
