package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.init.ECItems;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.AZURE_NEODYMIUM;
import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.SCARLET_NEODYMIUM;
import static org.junit.jupiter.api.Assertions.*;

class ShieldTest {
    private Level level;
    private Player player;
    private ItemStack shield;
    private LivingEntity near;
    private LivingEntity far;

    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    private void holdUp(boolean client, Material upperLeft, Material upperRight) {
        level = new Level(client);
        player = new Player(level);
        near = new LivingEntity(new EntityType<>(), level) {
        };
        near.m_6034_(3, 0, 0);
        far = new LivingEntity(new EntityType<>(), level) {
        };
        far.m_6034_(7, 0, 0);
        shield = new ItemStack(ECItems.SHIELD_TIER_1.get());
        shield.m_41784_().m_128359_("ul", upperLeft.getLocationName().toString());
        shield.m_41784_().m_128359_("ur", upperRight.getLocationName().toString());
        player.m_8061_(EquipmentSlot.MAINHAND, shield);
        player.m_6672_(InteractionHand.MAIN_HAND);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            player.m_8119_();
        }
    }

    // The game's knock-back moves an entity against the vector it is given, so scarlet's
    // (entity - user) vector draws the entity in and azure's pushes it away.
    @Test
    void scarletShieldsPulseFromTheTenthUseTickEveryFiveTicks() {
        holdUp(false, SCARLET_NEODYMIUM, SCARLET_NEODYMIUM);
        tick(9);
        assertEquals(20.0F, near.m_21223_());
        tick(1);
        assertEquals(14.0F, near.m_21223_());
        assertEquals(-0.5D, near.m_20184_().f_82479_, 1.0E-9);
        assertEquals(20.0F, far.m_21223_());
        assertEquals(20.0F, player.m_21223_());
        assertEquals(1, shield.m_41773_());
        tick(4);
        assertEquals(14.0F, near.m_21223_());
        tick(1);
        assertEquals(12.0F, near.m_21223_());
        assertEquals(-0.25D - 0.2D, near.m_20184_().f_82479_, 1.0E-9);
        assertEquals(1, shield.m_41773_());
    }

    @Test
    void asManyAzurePartsPushOncePerPulse() {
        holdUp(false, AZURE_NEODYMIUM, SCARLET_NEODYMIUM);
        tick(10);
        assertEquals(14.0F, near.m_21223_());
        assertEquals(0.5D, near.m_20184_().f_82479_, 1.0E-9);
    }

    @Test
    void alliesAreNeverHit() {
        holdUp(false, SCARLET_NEODYMIUM, SCARLET_NEODYMIUM);
        near.team = "red";
        player.team = "red";
        tick(10);
        assertEquals(20.0F, near.m_21223_());
    }

    @Test
    void onTheClientTheUseTimeSoundAndParticlesAreKeptAndNothingIsHurt() {
        holdUp(true, SCARLET_NEODYMIUM, SCARLET_NEODYMIUM);
        tick(10);
        assertEquals(10, shield.m_41784_().m_128451_("UseTime"));
        assertTrue(level.sounds.contains(ACSoundRegistry.RESITOR_SHIELD_SLAM.get()));
        assertEquals((byte) 9, AlexsCaves.PROXY.worldSounds.get(0));
        assertFalse(level.particles.isEmpty());
        assertEquals(20.0F, near.m_21223_());
        assertEquals(0, shield.m_41773_());
    }
}
