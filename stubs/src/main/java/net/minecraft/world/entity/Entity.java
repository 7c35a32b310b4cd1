// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fluids.*;

public class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final EntityType<?> type;
    private final Level level;
    private final Map<FluidType, Double> fluidHeights = new HashMap<>();
    private final CompoundTag persistentData = new CompoundTag();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    public RandomSource random = new RandomSource(id * 0x9E3779B97F4A7C15L);
    public String team;
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Adds itself to the level when built, which Minecraft's Entity constructor does not.
        level.m_7967_(this);
    }

    public int m_19879_() { return id; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }

    /**
     * Always a 0.6 by 1.8 box at the position here, where Minecraft uses the entity's stored box.
     */
    public AABB m_20191_() {
        return new AABB(m_20185_() - 0.3, m_20186_(), m_20189_() - 0.3, m_20185_() + 0.3, m_20186_() + 1.8, m_20189_() + 0.3);
    }

    public float m_20270_(Entity other) {
        double x = m_20185_() - other.m_20185_(), y = m_20186_() - other.m_20186_(), z = m_20189_() - other.m_20189_();
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }
    public RandomSource m_217043_() { return random; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_216990_(SoundEvent sound) {
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), 1.0F, 1.0F);
    }

    public double getFluidTypeHeight(FluidType type) { return fluidHeights.getOrDefault(type, 0.0D); }
    public void setFluidTypeHeight(FluidType type, double height) { fluidHeights.put(type, height); }
    public CompoundTag getPersistentData() { return persistentData; }
}
