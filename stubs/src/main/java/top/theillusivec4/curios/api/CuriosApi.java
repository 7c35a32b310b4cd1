// Stand-in for Curios' API: its helper looks curios up on stacks and entities.
package top.theillusivec4.curios.api;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;

import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.common.*;

public class CuriosApi {
    private static final CuriosHelper HELPER = new CuriosHelper();

    public static CuriosHelper getCuriosHelper() { return HELPER; }

    /**
     * Present for any entity; Curios has one only where its capability is attached.
     */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return LazyOptional.of(() -> CurioInventory.of(entity));
    }

    public static class CuriosHelper {
        public LazyOptional<ICurio> getCurio(ItemStack stack) { return stack.getCapability(CuriosCapability.ITEM, null); }

        public List<SlotResult> findCurios(LivingEntity entity, String identifier) {
            return CurioInventory.of(entity).slots(false).stream().filter(result -> result.slotContext().identifier().equals(identifier)).toList();
        }

        public Optional<SlotResult> findFirstCurio(LivingEntity entity, Predicate<ItemStack> filter) {
            return CurioInventory.of(entity).slots(false).stream().filter(result -> filter.test(result.stack())).findFirst();
        }

        /**
         * Only records the slot; Curios plays the break effects.
         */
        public void onBrokenCurio(SlotContext slotContext) {
            CurioInventory.of(slotContext.entity()).broken.add(slotContext);
        }
    }
}
