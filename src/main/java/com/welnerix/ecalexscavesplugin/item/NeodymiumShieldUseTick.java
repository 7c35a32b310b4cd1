/*
 * Runs one tick of a magnetic bash for a shield whose four quadrants can each hold a different
 * material. run counts azure and scarlet neodymium quadrants and picks push or pull from their
 * balance. It derives the use tick from the stack's duration and the remaining count. On the
 * client side it stores that tick and plays sound and particles. On every side it damages and
 * knocks back nearby living entities every fifth tick from tick 10.
 */
package com.welnerix.ecalexscavesplugin.item;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.client.particle.ACParticleRegistry;
import com.github.alexmodguy.alexscaves.server.item.ResistorShieldItem;
import com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry;
import com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.init.MaterialInit;
import com.welnerix.expanded_combat.item.ECShieldItem;

import java.util.Arrays;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class NeodymiumShieldUseTick {
    /**
     * The material this handler was built for. It is only read in the early return for scarlet
     * when the shield also holds azure.
     */
    private final Material material;

    public NeodymiumShieldUseTick(Material material) {
        this.material = material;
    }


    public void run(Level level, LivingEntity livingEntity, ItemStack itemStack, int count) {
        boolean hasAzure = false;
        int azureCount = 0;
        int scarletCount = 0;

        // check to see if there is more than one neodymium material that can be used and of course that can only share one
        for (Material material : Arrays.asList(
                MaterialInit.valueOfShield("ul", ECShieldItem.getUpperLeftMaterial(itemStack)),
                MaterialInit.valueOfShield("ur", ECShieldItem.getUpperRightMaterial(itemStack)),
                MaterialInit.valueOfShield("dl", ECShieldItem.getDownLeftMaterial(itemStack)),
                MaterialInit.valueOfShield("dr", ECShieldItem.getDownRightMaterial(itemStack))
        )
        ) {
            // Each quadrant counts on its own. For example, two azure quadrants and one scarlet
            // give azureCount 2 and scarletCount 1.
            if (material == AlexsCavesPlugin.AZURE_NEODYMIUM) {
                hasAzure = true;
                azureCount++;
            } else if (material == AlexsCavesPlugin.SCARLET_NEODYMIUM) {
                scarletCount++;
            }
        }

        // if we run into two neodymium materials we don't want to use the shield both for striking and triggering
        if (hasAzure && this.material == AlexsCavesPlugin.SCARLET_NEODYMIUM) return;


        // A negative score means more scarlet than azure and selects repulse. A tie, including a
        // shield with neither material, attracts. For example, one azure and two scarlet give -1,
        // which repulses.
        int magnetOffsetScore = azureCount - scarletCount;
        // i rises as count falls. For example, m_41779_ of 100 with count 90 gives i = 10.
        int i = itemStack.m_41779_() - count;
        boolean repulse = magnetOffsetScore < 0;
        // The window covers 10 to 12, but pulses fire only when i is a multiple of 5, so only the
        // pulse at i = 10 is charged. That pulse deals 6 damage with knockback strength 0.5.
        // Pulses at 15, 20 and later deal 2 with 0.2.
        boolean charged = i >= 10 && i <= 12;
        float maxDistance = 5.0F;
        // Only when level.f_46443_ is set does the stack record i through
        // ResistorShieldItem.setUseTime and the sound and particles play. The damage pass below
        // runs either way.
        if (level.f_46443_) {
            ResistorShieldItem.setUseTime(itemStack, i);
            if (i == 10) {
                livingEntity.m_216990_(ACSoundRegistry.RESITOR_SHIELD_SLAM.get());
            }

            if (i >= 10 && i % 5 == 0) {
                AlexsCaves.PROXY.playWorldSound(livingEntity, (byte) (repulse ? 9 : 10));
                Vec3 particlesFrom = livingEntity.m_20182_().m_82520_(0.0, 0.2D, 0.0);
                float particleMax = 5 + livingEntity.m_217043_().m_188503_(5);

                for (int particles = 0; particles < particleMax; ++particles) {
                    // Each particle gets a small random sideways offset and a forward reach of
                    // half maxDistance plus a random share of the other half. It is then turned by
                    // an evenly spaced angle around the entity, so particle 2 of 8 turns by pi/2.
                    Vec3 vec3 = (new Vec3((livingEntity.m_217043_().m_188501_() - 0.5D) * 0.3F, (livingEntity.m_217043_().m_188501_() - 0.5D) * 0.3F, maxDistance * 0.5F + maxDistance * 0.5F * livingEntity.m_217043_().m_188501_()))
                            .m_82524_((float) ((double) particles / particleMax * Math.PI * 2.0D))
                            .m_82549_(particlesFrom);
                    if (repulse) {
                        level.m_7106_(ACParticleRegistry.SCARLET_SHIELD_LIGHTNING.get(), vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, particlesFrom.f_82479_, particlesFrom.f_82480_, particlesFrom.f_82481_);
                    } else {
                        // beware, reversed from scarlet
                        level.m_7106_(ACParticleRegistry.AZURE_SHIELD_LIGHTNING.get(), particlesFrom.f_82479_, particlesFrom.f_82480_, particlesFrom.f_82481_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
                    }
                }
            }
        }

        // Damage pulses share the visual timing: every fifth tick from 10 on.
        if (i >= 10 && i % 5 == 0) {
            // The box reaches maxDistance out on x and z but only 1 vertically.
            AABB bashBox = livingEntity.m_20191_().m_82377_(maxDistance, 1.0D, maxDistance);
            for (LivingEntity e : livingEntity.m_9236_().m_45976_(LivingEntity.class, bashBox)) {
                // Entities are skipped when m_7307_ with the user is true, when they are the user,
                // or when they are farther than maxDistance. The last check trims the box corners.
                if (!livingEntity.m_7307_(e) && !e.equals(livingEntity) && !(e.m_20270_(livingEntity) > maxDistance)) {
                    e.m_6469_(livingEntity.m_269291_().m_269333_(livingEntity), charged ? 6.0F : 2.0F);
                    if (repulse) {
                        // Repulse passes the target-minus-user direction and attract the reverse,
                        // so the two branches push opposite ways.
                        e.m_147240_(charged ? 0.5D : 0.2D, e.m_20185_() - livingEntity.m_20185_(), e.m_20189_() - livingEntity.m_20189_());
                    } else {
                        e.m_147240_(charged ? 0.5D : 0.2D, livingEntity.m_20185_() - e.m_20185_(), livingEntity.m_20189_() - e.m_20189_());
                    }
                }
            }
        }
        // Durability is charged once per use, at i = 10, and only when f_46443_ is false.
        if (i == 10 && !level.f_46443_) {
            itemStack.m_41622_(1, livingEntity, (user) -> user.m_21190_(user.m_7655_()));
        }
    }
}
