// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public class DamageSources {
    public DamageSource m_269333_(LivingEntity attacker) { return new DamageSource("mob", attacker); }
    public DamageSource m_269264_() { return new DamageSource("generic", null); }
}
