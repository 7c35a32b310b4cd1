// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.resources.*;

public final class TagKey<T> {
    private final ResourceLocation location;
    /**
     * Minecraft's TagKey holds no members.
     */
    private final Set<T> values = new HashSet<>();

    public TagKey(ResourceLocation location) { this.location = location; }
    public ResourceLocation location() { return location; }
    public void bind(T value) { values.add(value); }
    public boolean contains(T value) { return values.contains(value); }
}
