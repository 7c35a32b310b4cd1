// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_42262_ = register("iron_nugget");
    public static final Item f_42026_ = register("chain");
    /**
     * A plain Item here; Minecraft makes this a sword.
     */
    public static final Item f_42420_ = register("wooden_sword");

    private static Item register(String name) {
        return RegistryObject.item("minecraft", name, new Item(new Item.Properties())).get();
    }
}
