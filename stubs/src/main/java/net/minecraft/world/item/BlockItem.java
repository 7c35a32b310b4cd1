// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        BY_BLOCK.put(block, this);
    }

    /**
     * Unknown blocks give null here, where Minecraft gives air.
     */
    public static Item m_41439_(Block block) { return BY_BLOCK.get(block); }
}
