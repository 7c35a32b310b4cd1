// Stand-in for Curios' ICurio.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public interface ICurio {
    ItemStack getStack();

    default void curioTick(SlotContext slotContext) {
    }

    default boolean canSync(SlotContext slotContext) { return false; }

    default CompoundTag writeSyncData(SlotContext slotContext) { return new CompoundTag(); }

    default void readSyncData(SlotContext slotContext, CompoundTag compound) {
    }
}
