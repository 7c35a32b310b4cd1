package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.AlexsCaves;
import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry;
import com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry;
import com.google.common.collect.Multimap;
import com.welnerix.expanded_combat.init.ECAttributes;
import com.welnerix.expanded_combat.item.ECWeaponItem;

import java.util.List;
import java.util.UUID;

import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.PRIMITIVE;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.*;
import static org.junit.jupiter.api.Assertions.*;

class FightTest {
    @BeforeAll
    static void load() throws Exception {
        TestGame.load();
    }

    @Test
    void hazmatAndDivingChestplatesGiveGauntletDamageInTheChestSlotOnly() {
        for (Item chestplate : List.of(ACItemRegistry.HAZMAT_CHESTPLATE.get(), ACItemRegistry.DIVING_CHESTPLATE.get())) {
            AttributeModifier bonus = new ItemStack(chestplate).getAttributeModifiers(EquipmentSlot.CHEST).get(ECAttributes.GAUNTLET_DMG_WITHOUT_WEAPON.get()).iterator().next();
            assertEquals(UUID.fromString("4ae88f28-f021-4ae0-9954-edb41cf49400"), bonus.m_22209_());
            assertEquals(1.0D, bonus.m_22218_());
            assertTrue(new ItemStack(chestplate).getAttributeModifiers(EquipmentSlot.LEGS).isEmpty());
        }
        assertTrue(new ItemStack(ACItemRegistry.TOUGH_HIDE.get()).getAttributeModifiers(EquipmentSlot.CHEST).isEmpty());
    }

    @Test
    void primitiveWeaponsSwingAtMinusThreePointSevenFiveInTheMainHand() {
        for (Item weapon : List.of(PRIMITIVE.getWeapons().get(MACE).get(), PRIMITIVE.getWeapons().get(GREAT_HAMMER).get())) {
            Multimap<Attribute, AttributeModifier> mainHand = weapon.m_7167_(EquipmentSlot.MAINHAND);
            AttributeModifier speed = mainHand.get(Attributes.f_22283_).iterator().next();
            assertEquals(-3.75D, speed.m_22218_());
            assertEquals(UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3"), speed.m_22209_());
            assertEquals("Weapon modifier", speed.m_22214_());
            assertEquals(mainHand.get(Attributes.f_22281_).iterator().next().m_22218_(), ((ECWeaponItem) weapon).getWeapon().attackDamage() + 4);
            assertTrue(weapon.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
        }
    }

    @Test
    void hitsStunMostTargetsAndWearTheWeapon() {
        Level level = new Level(false);
        Player player = new Player(level);
        ItemStack mace = new ItemStack(PRIMITIVE.getWeapons().get(MACE).get());
        RandomSource random = new RandomSource(42);
        int stunned = 0;
        for (int i = 0; i < 20; i++) {
            LivingEntity target = new LivingEntity(new EntityType<>(), level) {
            };
            target.random = random;
            mace.m_41720_().m_7579_(mace, target, player);
            MobEffectInstance stun = target.getEffect(ACEffectRegistry.STUNNED.get());
            if (stun != null) {
                stunned++;
                assertTrue(stun.m_19557_() >= 150 && stun.m_19557_() < 300);
            }
        }
        assertTrue(stunned > 10 && stunned < 20);
        assertEquals(stunned, AlexsCaves.SENT_MESSAGES.size());
        assertEquals(stunned, level.sounds.stream().filter(s -> s == ACSoundRegistry.PRIMITIVE_CLUB_HIT.get()).count());
        assertEquals(20 - stunned, level.sounds.stream().filter(s -> s == ACSoundRegistry.PRIMITIVE_CLUB_MISS.get()).count());
        assertEquals(20, mace.m_41773_());

        Level client = new Level(true);
        LivingEntity target = new LivingEntity(new EntityType<>(), client) {
        };
        mace.m_41720_().m_7579_(mace, target, new Player(client));
        assertNull(target.getEffect(ACEffectRegistry.STUNNED.get()));
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void swingsAndLeftClicksWaitForFullAttackStrength() {
        Player player = new Player(new Level(false));
        ItemStack hammer = new ItemStack(PRIMITIVE.getWeapons().get(GREAT_HAMMER).get());
        player.m_8061_(EquipmentSlot.MAINHAND, hammer);
        player.f_20913_ = 40;
        player.f_20921_ = 1;
        assertTrue(hammer.m_41720_().onLeftClickEntity(hammer, player, player));
        assertTrue(hammer.m_41720_().onEntitySwing(hammer, player));
        hammer.m_41720_().m_6883_(hammer, player.m_9236_(), player, 0, true);
        assertEquals(39, player.f_20913_);
        hammer.m_41720_().m_6883_(hammer, player.m_9236_(), player, 0, false);
        assertEquals(39, player.f_20913_);

        player.f_20913_ = 80;
        player.f_20921_ = 0;
        assertFalse(hammer.m_41720_().onLeftClickEntity(hammer, player, player));
        assertFalse(hammer.m_41720_().onEntitySwing(hammer, player));
        assertEquals(-1, player.f_20913_);
        player.f_20913_ = 79;
        player.f_20921_ = 1;
        hammer.m_41720_().m_6883_(hammer, player.m_9236_(), player, 0, true);
        assertEquals(79, player.f_20913_);
    }
}
