// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.tags.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Entity> f_20532_ = new EntityType<>();

    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tag.contains(this); }
}
