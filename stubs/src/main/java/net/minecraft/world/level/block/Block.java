// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Block implements ItemLike {
    @Override
    public Item m_5456_() { return BlockItem.m_41439_(this); }
}
