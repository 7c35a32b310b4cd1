// Stand-in for Alex's Caves' acid block.
package com.github.alexmodguy.alexscaves.server.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class AcidBlock extends Block {
    public void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (entity instanceof LivingEntity living) {
            // Only this damage; the mod's acid block does more on contact.
            living.m_6469_(living.m_269291_().m_269264_(), 1.0F);
        }
    }
}
