// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import com.google.common.collect.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public final class ItemStack implements ICapabilityProvider {
    /**
     * Holds a null item, so asking it for its item gives null, where Minecraft's empty stack gives
     * air.
     */
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();

    public ItemStack(ItemLike item) {
        this.item = item == null ? null : item.m_5456_();
        this.count = item == null ? 0 : 1;
        if (this.item != null) {
            AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(this, new LinkedHashMap<>());
            MinecraftForge.EVENT_BUS.post(event);
            capabilities.addAll(event.getCapabilities().values());
        }
    }

    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public boolean m_41763_() { return !m_41619_() && item.m_41462_() > 0; }
    public int m_41773_() { return damage; }

    /**
     * Skips Minecraft's server, creative and Unbreaking checks, so the stack breaks once damage
     * reaches the item's max durability.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (!m_41763_()) {
            return;
        }
        damage += amount;
        if (damage >= item.m_41462_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public int m_41779_() { return item.m_8105_(this); }
    public boolean m_204117_(TagKey<Item> tag) { return !m_41619_() && tag.contains(item); }
    public boolean m_150930_(Item other) { return item == other; }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot) {
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot, LinkedHashMultimap.create(item.m_7167_(slot)));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getModifiers();
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }
}
