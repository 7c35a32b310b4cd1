package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.*;
import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.init.*;

import java.util.*;

import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

import org.junit.jupiter.api.*;

import static com.github.alexmodguy.alexscaves.server.item.ACItemRegistry.HAZMAT_CHESTPLATE;
import static com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry.*;
import static com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry.STUNNED;
import static com.welnerix.ecalexscavesplugin.TestGame.mob;
import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.*;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

class CombatTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void chestplatesGiveGauntletDamageInTheChestSlotOnly() {
        AttributeModifier bonus = new AttributeModifier(UUID.fromString("4ae88f28-f021-4ae0-9954-edb41cf49400"), "Chestplate Weaponless Dmg", 1, AttributeModifier.Operation.ADDITION);
        assertEquals(List.of(bonus), List.copyOf(new ItemStack(HAZMAT_CHESTPLATE.get()).getAttributeModifiers(CHEST).get(ECAttributes.GAUNTLET_DMG_WITHOUT_WEAPON.get())));
        assertTrue(new ItemStack(HAZMAT_CHESTPLATE.get()).getAttributeModifiers(LEGS).isEmpty());
        assertTrue(new ItemStack(ECItems.IRON_STICK.get()).getAttributeModifiers(CHEST).isEmpty());
    }

    @Test
    void primitiveWeaponsAttackAtMinusThreePointSevenFiveInTheMainHandOnly() {
        for (WeaponMaterial weapon : List.of(MACE, GREAT_HAMMER)) {
            Item item = PRIMITIVE.getWeapons().get(weapon).get();
            assertEquals(-3.75D, item.m_7167_(MAINHAND).get(Attributes.f_22283_).iterator().next().m_22218_());
            assertEquals(weapon.attackDamage() + 4, item.m_7167_(MAINHAND).get(Attributes.f_22281_).iterator().next().m_22218_());
            assertTrue(item.m_7167_(OFFHAND).isEmpty());
        }
    }

    @Test
    void primitiveHitsStunMostTargetsOnTheServerOnly() {
        Level level = new Level(false);
        ItemStack mace = new ItemStack(PRIMITIVE.getWeapons().get(MACE).get());
        RandomSource random = new RandomSource(42);
        int stunned = 0;
        for (int i = 0; i < 20; i++) {
            LivingEntity target = mob(level, 1);
            target.random = random;
            mace.m_41720_().m_7579_(mace, target, new Player(level));
            MobEffectInstance stun = target.getEffect(STUNNED.get());
            stunned += stun == null ? 0 : 1;
            assertTrue(stun == null || stun.m_19557_() >= 150 && stun.m_19557_() < 300);
        }
        assertTrue(stunned > 10 && stunned < 20);
        assertEquals(stunned, AlexsCaves.SENT_MESSAGES.size());
        assertEquals(20 - stunned, Collections.frequency(level.sounds, PRIMITIVE_CLUB_MISS.get()));
        assertEquals(20, mace.m_41773_());
        LivingEntity onClient = mob(new Level(true), 1);
        mace.m_41720_().m_7579_(mace, onClient, new Player(onClient.m_9236_()));
        assertNull(onClient.getEffect(STUNNED.get()));
    }

    @Test
    void primitiveSwingsAndLeftClicksWaitForFullAttackStrength() {
        Player player = new Player(new Level(false));
        ItemStack hammer = new ItemStack(PRIMITIVE.getWeapons().get(GREAT_HAMMER).get());
        Item item = hammer.m_41720_();
        player.m_8061_(MAINHAND, hammer);
        player.f_20913_ = 40;
        player.f_20921_ = 1;
        assertTrue(item.onLeftClickEntity(hammer, player, player) && item.onEntitySwing(hammer, player));
        item.m_6883_(hammer, player.m_9236_(), player, 0, true);
        item.m_6883_(hammer, player.m_9236_(), player, 0, false);
        assertEquals(39, player.f_20913_);
        player.f_20913_ = 80;
        player.f_20921_ = 0;
        assertFalse(item.onLeftClickEntity(hammer, player, player) || item.onEntitySwing(hammer, player));
        assertEquals(-1, player.f_20913_);
    }

    static Player holdingShield(Level level, Material upperLeft, Material upperRight, int ticks) {
        Player player = new Player(level);
        ItemStack shield = new ItemStack(ECItems.SHIELD_TIER_1.get());
        shield.m_41784_().m_128359_("ul", upperLeft.getLocationName().toString());
        shield.m_41784_().m_128359_("ur", upperRight.getLocationName().toString());
        player.m_8061_(MAINHAND, shield);
        player.m_6672_(InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < ticks; tick++) {
            player.m_8119_();
        }
        return player;
    }

    // The game's knock-back moves an entity against the vector it is given: scarlet's
    // (entity - user) draws the entity in, azure's (user - entity) pushes it away.
    @Test
    void scarletShieldsPulseFromTheTenthUseTickEveryFiveTicks() {
        Level level = new Level(false);
        LivingEntity near = mob(level, 3);
        LivingEntity far = mob(level, 7);
        Player player = holdingShield(level, SCARLET_NEODYMIUM, SCARLET_NEODYMIUM, 9);
        assertEquals(20, near.m_21223_());
        player.m_8119_();
        assertEquals(14, near.m_21223_());
        assertEquals(-0.5D, near.m_20184_().f_82479_, 1.0E-9);
        for (int tick = 11; tick <= 15; tick++) {
            assertEquals(14, near.m_21223_());
            player.m_8119_();
        }
        assertEquals(12, near.m_21223_());
        assertEquals(-0.25D - 0.2D, near.m_20184_().f_82479_, 1.0E-9);
        assertEquals(40, far.m_21223_() + player.m_21223_());
        assertEquals(1, player.m_21205_().m_41773_());
    }

    @Test
    void azurePartsPushOncePerPulseSpareAlliesAndClientsOnlyShowThePulse() {
        Level level = new Level(false);
        LivingEntity near = mob(level, 3);
        LivingEntity ally = mob(level, -3);
        ally.team = "red";
        Player player = holdingShield(level, AZURE_NEODYMIUM, SCARLET_NEODYMIUM, 0);
        player.team = "red";
        for (int tick = 0; tick < 10; tick++) {
            player.m_8119_();
        }
        assertEquals(14, near.m_21223_());
        assertEquals(0.5D, near.m_20184_().f_82479_, 1.0E-9);
        assertEquals(20, ally.m_21223_());

        Level client = new Level(true);
        LivingEntity target = mob(client, 3);
        ItemStack shield = holdingShield(client, SCARLET_NEODYMIUM, SCARLET_NEODYMIUM, 10).m_21205_();
        assertEquals(10, shield.m_41784_().m_128451_("UseTime"));
        assertTrue(client.sounds.contains(RESITOR_SHIELD_SLAM.get()));
        assertEquals(List.of((byte) 9), AlexsCaves.PROXY.worldSounds);
        assertFalse(client.particles.isEmpty());
        assertEquals(20, target.m_21223_() + shield.m_41773_());
    }
}
