/*
 * Drives a galena gauntlet worn in a curio slot as if it were held. Each tick, curioTick counts
 * how long the client's key is held and keeps that count in the stack's "usedTime" tag. It calls
 * into the wrapped gauntlet item at the start of a press, on every held tick, and on release. The
 * two public counters mirror the count, and writeSyncData and readSyncData carry them to the other
 * side as a current and previous pair.
 */
package com.welnerix.ecalexscavesplugin.item.curio;

import com.github.alexmodguy.alexscaves.server.item.GalenaGauntletItem;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class GalenaGauntletCurio implements ICurio {
    private final ItemStack stack;
    private final GalenaGauntletItem gauntlet;
    /**
     * Holds usedTime as read at the end of the last tick, while PrevUseTimeCurios keeps the value
     * from the tick before, so two consecutive values are always available together.
     */
    public int useTimeCurios = 0;
    public int PrevUseTimeCurios = 0;

    public GalenaGauntletCurio(GalenaGauntletItem curio, ItemStack stack) {
        this.gauntlet = curio;
        this.stack = stack;
    }


    @Override
    public ItemStack getStack() {
        return stack;
    }

    @Override
    public void curioTick(SlotContext slotContext) {
        // Cosmetic slots never drive the gauntlet, and the counters are left unchanged.
        if (slotContext.cosmetic()) return;
        LivingEntity living = slotContext.entity();
        Level level = living.m_9236_();
        // reads the client's "use" key state directly
        boolean isUsingKeyDown = FMLEnvironment.dist.isClient() && Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.m_19879_() == living.m_19879_() && Minecraft.m_91087_().f_91066_.f_92095_.m_90857_();
        boolean isUsingOtherItem = living.m_6117_();
        // isUsingKeyDown needs the physical client and an entity id that matches the local player;
        // otherwise using is false. An entity already busy with another item never drives the
        // gauntlet.
        boolean using = isUsingKeyDown && !isUsingOtherItem;
        int usedTime = stack.m_41784_().m_128451_("usedTime");
        if (using) {
            // A count of 0 or less marks the first held tick, so m_7203_ runs once per press with
            // the off hand, and only for players.
            if (usedTime <= 0 && living instanceof Player player) {
                gauntlet.m_7203_(level, player, InteractionHand.OFF_HAND);
            }
            // The pre-increment stores and passes the new count, so the first held tick passes 1,
            // the second passes 2, and so on.
            stack.m_41784_().m_128405_("usedTime", ++usedTime);
            gauntlet.m_5929_(level, living, stack, usedTime);
        } else if (usedTime > 0) {
            stack.m_41784_().m_128405_("usedTime", 0);
            gauntlet.m_5551_(stack, level, living, 0);
        }
        // Shifting before reading keeps the old value, so holding for three ticks leaves Prev at 2
        // and current at 3.
        PrevUseTimeCurios = useTimeCurios;
        useTimeCurios = stack.m_41784_().m_128451_("usedTime");
    }

    @Override
    public boolean canSync(SlotContext slotContext) {
        return true;
    }

    @Override
    public @Nullable CompoundTag writeSyncData(SlotContext slotContext) {
        CompoundTag tag = new CompoundTag();
        // These sync keys are separate from the stack's "usedTime" tag, which stays on the stack
        // itself.
        tag.m_128405_("UseTimeCurios", useTimeCurios);
        tag.m_128405_("PrevUseTimeCurios", PrevUseTimeCurios);
        return tag;
    }

    @Override
    public void readSyncData(SlotContext slotContext, CompoundTag compound) {
        useTimeCurios = compound.m_128451_("UseTimeCurios");
        PrevUseTimeCurios = compound.m_128451_("PrevUseTimeCurios");
    }
}
