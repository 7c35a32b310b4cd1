// Stand-in for Minecraft's AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
    public UUID m_22209_() { return id; }
    public String m_22214_() { return name; }
    public double m_22218_() { return amount; }
    public AttributeModifier.Operation m_22217_() { return operation; }

    public enum Operation {
        /**
         * Minecraft also has MULTIPLY_BASE and MULTIPLY_TOTAL.
         */
        ADDITION
    }
}
