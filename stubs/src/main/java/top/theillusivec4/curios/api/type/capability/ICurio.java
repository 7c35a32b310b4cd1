// Stand-in for Curios' ICurio.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.*;

/**
 * Only a few of Curios' ICurio methods.
 */
public interface ICurio {
    ItemStack getStack();

    default void curioTick(SlotContext slotContext) {
    }

    default boolean canSync(SlotContext slotContext) { return false; }

    default CompoundTag writeSyncData(SlotContext slotContext) { return new CompoundTag(); }

    default void readSyncData(SlotContext slotContext, CompoundTag compound) {
    }
}
