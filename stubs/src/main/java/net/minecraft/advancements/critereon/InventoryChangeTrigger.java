// Stand-in for Minecraft's InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

import java.util.*;

import net.minecraft.world.level.*;

public class InventoryChangeTrigger {
    public record TriggerInstance(List<ItemLike> items) {
        /**
         * Stores items, not Minecraft's item predicates.
         */
        public static TriggerInstance m_43199_(ItemLike... items) { return new TriggerInstance(List.of(items)); }
    }
}
