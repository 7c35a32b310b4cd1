// Stand-in for Curios' curio inventory of one living entity.
package top.theillusivec4.curios.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CurioInventory implements ICuriosItemHandler {
    private static final Map<String, Integer> SLOTS = Map.of("hands", 1, "ring", 2, "necklace", 1);
    private static final Map<LivingEntity, CurioInventory> INVENTORIES = new WeakHashMap<>();
    private final LivingEntity entity;
    private final Map<String, ItemStack[]> stacks = new LinkedHashMap<>();
    private final Map<String, ItemStack[]> cosmetics = new LinkedHashMap<>();
    public final List<SlotContext> broken = new ArrayList<>();

    private CurioInventory(LivingEntity entity) {
        this.entity = entity;
        SLOTS.forEach((id, size) -> {
            stacks.put(id, filled(size));
            cosmetics.put(id, filled(size));
        });
    }

    public static CurioInventory of(LivingEntity entity) {
        return INVENTORIES.computeIfAbsent(entity, CurioInventory::new);
    }

    private static ItemStack[] filled(int size) {
        ItemStack[] slots = new ItemStack[size];
        Arrays.fill(slots, ItemStack.f_41583_);
        return slots;
    }

    public void equip(String identifier, int index, ItemStack stack, boolean cosmetic) {
        (cosmetic ? cosmetics : stacks).get(identifier)[index] = stack;
    }

    public List<SlotResult> slots(boolean withCosmetics) {
        List<SlotResult> results = new ArrayList<>();
        stacks.forEach((id, slots) -> {
            for (int i = 0; i < slots.length; i++) {
                results.add(new SlotResult(new SlotContext(id, entity, i, false, true), slots[i]));
                if (withCosmetics) {
                    results.add(new SlotResult(new SlotContext(id, entity, i, true, true), cosmetics.get(id)[i]));
                }
            }
        });
        return results;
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
