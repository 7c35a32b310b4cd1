// Stand-in for Curios: an entity's curio slots ("hands", "ring", "necklace", each with a cosmetic twin).
package top.theillusivec4.curios.common;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.capability.*;

public class CurioInventory implements ICuriosItemHandler {
    private static final Map<LivingEntity, CurioInventory> INVENTORIES = new WeakHashMap<>();
    private final List<SlotResult> slots = new ArrayList<>();
    public final List<SlotContext> broken = new ArrayList<>();

    private CurioInventory(LivingEntity entity) {
        // A fixed set: hands, two rings and necklace, each with a cosmetic twin; Curios builds
        // slots from its slot type data.
        for (String identifier : List.of("hands", "ring", "ring", "necklace")) {
            int index = (int) slots.stream().filter(slot -> slot.slotContext().identifier().equals(identifier)).count() / 2;
            slots.add(new SlotResult(new SlotContext(identifier, entity, index, false, true), ItemStack.f_41583_));
            slots.add(new SlotResult(new SlotContext(identifier, entity, index, true, true), ItemStack.f_41583_));
        }
    }

    public static CurioInventory of(LivingEntity entity) {
        return INVENTORIES.computeIfAbsent(entity, CurioInventory::new);
    }

    public void equip(String identifier, int index, ItemStack stack, boolean cosmetic) {
        slots.replaceAll(slot -> slot.slotContext().identifier().equals(identifier) && slot.slotContext().index() == index && slot.slotContext().cosmetic() == cosmetic ? new SlotResult(slot.slotContext(), stack) : slot);
    }

    public List<SlotResult> slots(boolean withCosmetics) {
        return slots.stream().filter(slot -> withCosmetics || !slot.slotContext().cosmetic()).toList();
    }

    @Override
    public IItemHandlerModifiable getEquippedCurios() {
        List<SlotResult> equipped = slots(false);
        return new IItemHandlerModifiable() {
            @Override
            public int getSlots() { return equipped.size(); }

            @Override
            public ItemStack getStackInSlot(int slot) { return equipped.get(slot).stack(); }
        };
    }
}
