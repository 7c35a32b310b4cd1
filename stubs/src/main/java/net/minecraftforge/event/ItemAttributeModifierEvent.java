// Stand-in for Forge's ItemAttributeModifierEvent.
package net.minecraftforge.event;

import com.google.common.collect.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.eventbus.api.*;

public record ItemAttributeModifierEvent(ItemStack getItemStack, EquipmentSlot getSlotType, Multimap<Attribute, AttributeModifier> getModifiers) implements Event {
    /**
     * Adds to getModifiers itself; Forge exposes that read-only.
     */
    public boolean addModifier(Attribute attribute, AttributeModifier modifier) { return getModifiers.put(attribute, modifier); }
}
