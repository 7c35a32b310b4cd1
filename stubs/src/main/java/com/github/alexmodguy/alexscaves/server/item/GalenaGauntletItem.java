// Stand-in for Alex's Caves' galena gauntlet.
package com.github.alexmodguy.alexscaves.server.item;

import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Only tallies use, use-tick and release calls in persistent data; the mod's gauntlet attracts
 * magnetic things.
 */
public class GalenaGauntletItem extends Item {
    public GalenaGauntletItem(Item.Properties properties) { super(properties); }

    @Override
    public void m_7203_(Level level, Player player, InteractionHand hand) {
        CompoundTag data = player.getPersistentData();
        data.m_128405_("galenaUses", data.m_128451_("galenaUses") + 1);
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int count) {
        entity.getPersistentData().m_128405_("galenaUseTick", count);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        CompoundTag data = entity.getPersistentData();
        data.m_128405_("galenaReleases", data.m_128451_("galenaReleases") + 1);
    }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }
}
