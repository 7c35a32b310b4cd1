/*
 * Drives the plugin end to end: load builds a temporary game folder with a one-section config,
 * loads the mods and keeps their event buses, and each test then builds its own levels, players
 * and stacks through the helpers. The tests check registration and config fallback, generated data
 * files, attribute modifiers, primitive hits and swings, shield pulses, galena gauntlet use and
 * rendering, acid wear and magnetism. Some state outlives a test: the config file, static tag
 * bindings, the use key, Minecraft's f_91074_ field, and the messages, sounds and render calls
 * kept in static fields of AlexsCaves. A Level built with true plays the client, one built with
 * false the server.
 */
package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.*;
import com.github.alexmodguy.alexscaves.server.block.*;
import com.github.alexmodguy.alexscaves.server.entity.item.*;
import com.github.alexmodguy.alexscaves.server.entity.util.*;
import com.mojang.blaze3d.vertex.*;
import com.welnerix.ecalexscavesplugin.client.model.*;
import com.welnerix.ecalexscavesplugin.config.*;
import com.welnerix.ecalexscavesplugin.item.*;
import com.welnerix.ecalexscavesplugin.plugins.*;
import com.welnerix.expanded_combat.*;
import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.client.renderer.*;
import com.welnerix.expanded_combat.events.*;
import com.welnerix.expanded_combat.init.*;
import com.welnerix.expanded_combat.item.*;

import java.nio.file.*;
import java.util.*;

import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.serializer.*;
import net.minecraft.client.*;
import net.minecraft.client.model.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.launch.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.client.*;
import top.theillusivec4.curios.common.*;

import static com.github.alexmodguy.alexscaves.server.block.fluid.ACFluidRegistry.*;
import static com.github.alexmodguy.alexscaves.server.item.ACItemRegistry.GALENA_GAUNTLET;
import static com.github.alexmodguy.alexscaves.server.item.ACItemRegistry.HAZMAT_CHESTPLATE;
import static com.github.alexmodguy.alexscaves.server.misc.ACSoundRegistry.*;
import static com.github.alexmodguy.alexscaves.server.misc.ACTagRegistry.*;
import static com.github.alexmodguy.alexscaves.server.potion.ACEffectRegistry.*;
import static com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin.*;
import static com.welnerix.expanded_combat.plugins.VanillaECPlugin.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;
import static top.theillusivec4.curios.api.client.CuriosRendererRegistry.*;

class PluginTest {
    /**
     * Filled once by load and reused by the data generation test, so runData works on the mods
     * that are already loaded.
     */
    private static List<IEventBus> modBuses;

    // The game folder starts with an edited config that leaves everything but primitive's durability out.
    @BeforeAll
    static void load() throws Exception {
        // Set before the config folder is created and written, and all of it before Launcher.load,
        // so loading reads the one-section file written here.
        FMLPaths.gameDir = Files.createTempDirectory("game");
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        Files.writeString(FMLPaths.CONFIGDIR.get().resolve("ec_alexs_caves_plugin.toml"), "[primitive]\ntoolDurability = 200\n");
        modBuses = Launcher.load();
    }

    /**
     * Bare living entity in the given level; x is the only coordinate passed to m_6034_, and the
     * shield tests place entities at 3, 7 and -3 this way.
     */
    static LivingEntity mob(Level level, double x) {
        LivingEntity mob = new LivingEntity(new EntityType<>(), level) {
        };
        mob.m_6034_(x, 0, 0);
        return mob;
    }

    /**
     * New player in a Level built with false, the side these tests treat as the server, with the
     * stack put in index 0 of the named curio slot and the cosmetic flag passed on to equip.
     */
    static Player wearing(String slot, ItemStack stack, boolean cosmetic) {
        Player player = new Player(new Level(false));
        CurioInventory.of(player).equip(slot, 0, stack, cosmetic);
        return player;
    }

    static ItemStack galena() {
        return new ItemStack(GALENA_GAUNTLET.get());
    }

    static ItemStack toughHide() {
        return new ItemStack(TOUGH_HIDE.getGauntletEntry().get());
    }

    /**
     * Sets the down state of Minecraft's f_92095_ key mapping through m_7249_; the state is global
     * and outlives the test that sets it.
     */
    static void useKey(boolean down) {
        Minecraft.m_91087_().f_91066_.f_92095_.m_7249_(down);
    }

    @Test
    void loadingBuildsTheModAndRunsItsSetup() {
        // The galena gauntlet must be known as a curio item once loading is done.
        assertTrue(CuriosApi.getCuriosHelper().getCurio(galena()).isPresent());
        assertInstanceOf(GalenaGauntletRenderer.class, getRenderer(GALENA_GAUNTLET.get()).orElseThrow());
        assertInstanceOf(MaulersRenderer.class, getRenderer(SHADOW_SILK.getGauntletEntry().get()).orElseThrow());
        // assertEquals on the class, not assertInstanceOf, so a subclass of GauntletRenderer for
        // tough hide would fail.
        assertEquals(GauntletRenderer.class, getRenderer(TOUGH_HIDE.getGauntletEntry().get()).orElseThrow().getClass());
    }

    @Test
    void thePluginRegistersItsMaterialsWithStatsFromTheConfig() throws Exception {
        // 1098 is tough hide's default: load wrote only primitive's durability, so every other
        // section comes from defaults.
        assertEquals(1098, TOUGH_HIDE.getGauntletEntry().get().m_41462_());
        assertInstanceOf(DarknessGauntletItem.class, SHADOW_SILK.getGauntletEntry().get());
        assertEquals(14, PEWEN_PLANK.getWeapons().size());
        assertEquals(14, THORNWOOD.getWeapons().size());
        Map.of(BATTLE_STAFF, ECWeaponItem.Dyeable.class, CUTLASS, ECWeaponItem.class, KATANA, ECKatanaItem.class, GREAT_HAMMER, ECHammerWeaponItem.class, SCYTHE, ECWeaponItem.HasPotion.class)
                .forEach((weapon, type) -> assertEquals(type, THORNWOOD.getWeapons().get(weapon).get().getClass()));
        // List.copyOf keeps the key set's iteration order, so primitive must have the flail, great
        // hammer and mace in that order and nothing else.
        assertEquals(List.of(FLAIL, GREAT_HAMMER, MACE), List.copyOf(PRIMITIVE.getWeapons().keySet()));
        // 200 comes from the file written in load; the fallback below shows the default is 120.
        assertEquals(200, PRIMITIVE.getWeapons().get(FLAIL).get().m_41462_());
        List.of(SCARLET_NEODYMIUM, AZURE_NEODYMIUM, POLYMER_PLATE).forEach(shield -> assertEquals(Material.ShieldUse.NOT_TRIM, shield.getShieldUse()));

        Path config = FMLPaths.CONFIGDIR.get().resolve("ec_alexs_caves_plugin.toml");
        // Loading wrote the missing sections back with their defaults, so the tough hide section
        // is present though load never wrote it.
        assertTrue(Files.readString(config).contains("[toughHide]\ntoolDurability = 1098"));
        // An unclosed section header makes the file unparsable; registering again then yields
        // primitive's default 120, not the 200 written earlier. The broken file stays in the
        // shared config folder.
        Files.writeString(config, "[primitive\n");
        assertEquals(120, AutoConfig.register(ECAlexsCavesConfig.class, Toml4jConfigSerializer::new).getConfig().primitive.toolDurability);
    }

    @Test
    void aPluginWhoseRequiredModIsAbsentIsNotLoaded() throws Exception {
        // Only expanded_combat is in the present-mod set, so the plugin, whose required mod is
        // absent, is filtered out and the result is empty.
        assertEquals(List.of(), ExpandedCombat.loadPlugins(List.of(AlexsCavesPlugin.class), Set.of("expanded_combat")));
    }

    @Test
    void dataGenerationWritesRecipesTagsLangAndWeaponAttributes() throws Exception {
        Path out = Files.createTempDirectory("data");
        // Runs data generation on the buses kept by load into a fresh temporary folder.
        Launcher.runData(modBuses, out);
        Path data = out.resolve("data/ec_alexs_caves_plugin");
        // Pattern "na" over "a ": iron nugget top-left, tough hide top-right and bottom-left,
        // bottom-right empty.
        assertTrue(Files.readString(data.resolve("recipes/tough_hide_gauntlet.json")).contains("\"pattern\":[\"na\",\"a \"],\"key\":{\"n\":{\"item\":\"minecraft:iron_nugget\"},\"a\":{\"item\":\"alexscaves:tough_hide\"}}"));
        for (String weapon : List.of("thornwood_mace", "primitive_great_hammer")) {
            assertTrue(Files.readString(data.resolve("recipes/" + weapon + ".json")).contains("\"result\":{\"item\":\"ec_alexs_caves_plugin:" + weapon + "\"}"));
        }
        assertTrue(Files.readString(out.resolve("data/expanded_combat/tags/items/gauntlets.json")).contains("[\"alexscaves:galena_gauntlet\"]"));
        assertTrue(Files.readString(out.resolve("data/forge/tags/items/storage_blocks/pewen_plank.json")).contains("[\"alexscaves:pewen_planks\"]"));
        // String.matches needs the whole text to match and . skips line breaks, so these checks
        // expect single-line JSON with the entries in this order.
        assertTrue(Files.readString(out.resolve("data/alexscaves/tags/items/magnetic_items.json")).matches(".*iron_stick.*iron_katana.*iron_arrow.*iron_bow.*iron_crossbow.*iron_gauntlet.*iron_quiver.*iron_tipped_arrow.*"));
        assertTrue(Files.readString(out.resolve("assets/ec_alexs_caves_plugin/lang/en_us.json")).matches(".*option.primitive\":\"Primitive Settings\".*\"item.ec_alexs_caves_plugin.shadow_silk_gauntlet\":\"Gauntlet of Darkness\".*"));
        // Exact equality: the file holds nothing but the parent reference.
        assertEquals("{\"parent\":\"bettercombat:claymore\"}", Files.readString(data.resolve("weapon_attributes/pewen_plank_broad_sword.json")));
        try (var attributes = Files.list(data.resolve("weapon_attributes"))) {
            // 31 generated weapon attribute files; adding or removing a weapon changes this count.
            assertEquals(31, attributes.count());
        }
    }

    @Test
    void chestplatesGiveGauntletDamageInTheChestSlotOnly() {
        // Expected modifier: fixed UUID and name, +1 by addition; it must be the only one under
        // gauntlet damage without a weapon for the chest slot.
        AttributeModifier bonus = new AttributeModifier(UUID.fromString("4ae88f28-f021-4ae0-9954-edb41cf49400"), "Chestplate Weaponless Dmg", 1, AttributeModifier.Operation.ADDITION);
        assertEquals(List.of(bonus), List.copyOf(new ItemStack(HAZMAT_CHESTPLATE.get()).getAttributeModifiers(CHEST).get(ECAttributes.GAUNTLET_DMG_WITHOUT_WEAPON.get())));
        assertTrue(new ItemStack(HAZMAT_CHESTPLATE.get()).getAttributeModifiers(LEGS).isEmpty());
        // An iron stick gets no such modifier in the chest slot, so the bonus is not added to
        // every item.
        assertTrue(new ItemStack(ECItems.IRON_STICK.get()).getAttributeModifiers(CHEST).isEmpty());
    }

    @Test
    void primitiveWeaponsAttackAtMinusThreePointSevenFiveInTheMainHandOnly() {
        Item mace = PRIMITIVE.getWeapons().get(MACE).get();
        // The thornwood mace's f_22283_ modifier supplies the id and name the primitive one must
        // share; only the amount, -3.75, differs.
        AttributeModifier before = THORNWOOD.getWeapons().get(MACE).get().m_7167_(MAINHAND).get(Attributes.f_22283_).iterator().next();
        assertEquals(new AttributeModifier(before.m_22209_(), before.m_22214_(), -3.75D, AttributeModifier.Operation.ADDITION), mace.m_7167_(MAINHAND).get(Attributes.f_22283_).iterator().next());
        // The f_22281_ amount is the mace's base attackDamage plus primitive's configured
        // gauntletAttackDamage.
        assertEquals(MACE.attackDamage() + PRIMITIVE.getConfig().gauntletAttackDamage, mace.m_7167_(MAINHAND).get(Attributes.f_22281_).iterator().next().m_22218_());
        assertTrue(mace.m_7167_(OFFHAND).isEmpty());
    }

    @Test
    void primitiveHitsStunMostTargetsOnTheServerOnly() {
        Level level = new Level(false);
        ItemStack mace = new ItemStack(PRIMITIVE.getWeapons().get(MACE).get());
        // All twenty targets draw from one RandomSource seeded with 42, so the split between stuns
        // and misses is repeatable.
        RandomSource random = new RandomSource(42);
        int stunned = 0;
        for (int i = 0; i < 20; i++) {
            LivingEntity target = mob(level, 1);
            target.random = random;
            mace.m_41720_().m_7579_(mace, target, new Player(level));
            MobEffectInstance stun = target.getEffect(STUNNED.get());
            stunned += stun == null ? 0 : 1;
            // A stun, when given, has m_19557_ from 150 up to but not including 300.
            assertTrue(stun == null || stun.m_19557_() >= 150 && stun.m_19557_() < 300);
        }
        // Strictly between 10 and 20: at least 11 stuns and at least one miss. Every stun sends
        // exactly one message and every miss plays one miss sound; SENT_MESSAGES is static, so it
        // must hold nothing else when this test starts.
        assertTrue(stunned > 10 && stunned < 20);
        assertEquals(stunned, AlexsCaves.SENT_MESSAGES.size());
        assertEquals(20 - stunned, Collections.frequency(level.sounds, PRIMITIVE_CLUB_MISS.get()));
        // m_41773_ is 20 after the 20 hits, stunned or missed alike.
        assertEquals(20, mace.m_41773_());
        LivingEntity onClient = mob(new Level(true), 1);
        // The same hit on a Level built with true must leave no stun.
        mace.m_41720_().m_7579_(mace, onClient, new Player(onClient.m_9236_()));
        assertNull(onClient.getEffect(STUNNED.get()));
    }

    @Test
    void primitiveSwingsAndLeftClicksWaitForFullAttackStrength() {
        Player player = new Player(new Level(false));
        ItemStack hammer = new ItemStack(PRIMITIVE.getWeapons().get(GREAT_HAMMER).get());
        Item item = hammer.m_41720_();
        player.m_8061_(MAINHAND, hammer);
        // With f_20913_ at 40 and f_20921_ at 1 both hooks return true; && calls onEntitySwing
        // only when onLeftClickEntity is true, so both run here.
        player.f_20913_ = 40;
        player.f_20921_ = 1;
        assertTrue(item.onLeftClickEntity(hammer, player, player) && item.onEntitySwing(hammer, player));
        item.m_6883_(hammer, player.m_9236_(), player, 0, true);
        item.m_6883_(hammer, player.m_9236_(), player, 0, false);
        // Of the two m_6883_ calls, last argument true then false, f_20913_ drops by only one,
        // from 40 to 39.
        assertEquals(39, player.f_20913_);
        player.f_20913_ = 80;
        player.f_20921_ = 0;
        // || calls onEntitySwing only when onLeftClickEntity is false, so passing assertFalse
        // means both ran and both refused; f_20913_ then ends at -1.
        assertFalse(item.onLeftClickEntity(hammer, player, player) || item.onEntitySwing(hammer, player));
        assertEquals(-1, player.f_20913_);
    }

    /**
     * Tier-1 shield whose ul and ur tags name the two upper materials, held and started in the
     * main hand, then ticked the given number of times.
     */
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
        // Nine ticks in: no pulse yet, near still at 20.
        Player player = holdingShield(level, SCARLET_NEODYMIUM, SCARLET_NEODYMIUM, 9);
        assertEquals(20, near.m_21223_());
        player.m_8119_();
        // The tenth tick pulses: near loses 6 and gets -0.5 along x.
        assertEquals(14, near.m_21223_());
        assertEquals(-0.5D, near.m_20184_().f_82479_, 1.0E-9);
        // Ticks 11 to 15: health holds at 14 before each tick, and the fifteenth, five after the
        // first pulse, pulses again for 2 more.
        for (int tick = 11; tick <= 15; tick++) {
            assertEquals(14, near.m_21223_());
            player.m_8119_();
        }
        assertEquals(12, near.m_21223_());
        assertEquals(-0.25D - 0.2D, near.m_20184_().f_82479_, 1.0E-9);
        assertEquals(40, far.m_21223_() + player.m_21223_());
        // Two pulses leave m_41773_ at 1 on the shield.
        assertEquals(1, player.m_21205_().m_41773_());
    }

    @Test
    void azurePartsPushOncePerPulseSpareAlliesAndClientsOnlyShowThePulse() {
        Level level = new Level(false);
        LivingEntity near = mob(level, 3);
        LivingEntity ally = mob(level, -3);
        ally.team = "red";
        // One azure and one scarlet upper part: the test expects a single outward push of +0.5,
        // not a pull and a push together.
        Player player = holdingShield(level, AZURE_NEODYMIUM, SCARLET_NEODYMIUM, 0);
        player.team = "red";
        for (int tick = 0; tick < 10; tick++) {
            player.m_8119_();
        }
        assertEquals(14, near.m_21223_());
        assertEquals(0.5D, near.m_20184_().f_82479_, 1.0E-9);
        // The ally shares the player's team, red, and stays at 20.
        assertEquals(20, ally.m_21223_());

        Level client = new Level(true);
        LivingEntity target = mob(client, 3);
        // On a client Level the shield still records UseTime 10, plays the slam sound, queues
        // world sound type 9 and spawns particles.
        ItemStack shield = holdingShield(client, SCARLET_NEODYMIUM, SCARLET_NEODYMIUM, 10).m_21205_();
        assertEquals(10, shield.m_41784_().m_128451_("UseTime"));
        assertTrue(client.sounds.contains(RESITOR_SHIELD_SLAM.get()));
        assertEquals(List.of((byte) 9), AlexsCaves.PROXY.worldSounds);
        assertFalse(client.particles.isEmpty());
        assertEquals(20, target.m_21223_() + shield.m_41773_());
    }

    @Test
    void theUseKeyDrivesAGalenaGauntletWornInHandsOnly() {
        ItemStack gauntlet = galena();
        Player player = wearing("hands", gauntlet, false);
        // A second galena in the same index, flagged cosmetic; only the non-cosmetic stack's
        // usedTime is checked to climb.
        CurioInventory.of(player).equip("hands", 0, galena(), true);
        CompoundTag trace = player.getPersistentData();
        useKey(true);
        // While f_91074_ is another player the pressed key must not drive this player's gauntlet;
        // the counts below start from the following tick.
        Minecraft.m_91087_().f_91074_ = new Player(player.m_9236_());
        player.m_8119_();
        Minecraft.m_91087_().f_91074_ = player;
        for (int tick = 1; tick <= 3; tick++) {
            player.m_8119_();
            assertEquals(tick, trace.m_128451_("galenaUseTick"));
        }
        // One use call over three held ticks, and usedTime 3 on the worn stack.
        assertEquals(1, trace.m_128451_("galenaUses"));
        assertEquals(3, gauntlet.m_41784_().m_128451_("usedTime"));
        // 2.5 at partial tick 0.5 fits a previous value of 2 and a current one of 3: 2 + 0.5 × (3
        // − 2).
        assertEquals(2.5F, GalenaGauntletRenderer.getLerpedUseTime(gauntlet, 0.5F));
        useKey(false);
        player.m_8119_();
        assertEquals(0, gauntlet.m_41784_().m_128451_("usedTime"));
        assertEquals(1, trace.m_128451_("galenaReleases"));

        useKey(true);
        // With the key down again but a shield in use, the gauntlet's usedTime stays 0. The key is
        // left pressed when this test ends.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ECItems.SHIELD_TIER_1.get()));
        player.m_6672_(InteractionHand.MAIN_HAND);
        player.m_8119_();
        assertEquals(0, gauntlet.m_41784_().m_128451_("usedTime"));
        // Tough hide is not a curio, unlike galena.
        assertFalse(CuriosApi.getCuriosHelper().getCurio(toughHide()).isPresent());
    }

    @Test
    void theGauntletIsDrawnInTheLeftHandWithALerpedUseTimeAndInFirstPerson() {
        ItemStack gauntlet = galena();
        PoseStack poseStack = new PoseStack();
        // x 5 for the left arm, -5 for the right, y 2 for both, so the drawn pose shows which arm
        // was used.
        class ArmedTestModel extends EntityModel<Player> implements ArmedModel {
            @Override
            public void m_6002_(HumanoidArm arm, PoseStack pose) {
                pose.m_252880_(arm == HumanoidArm.LEFT ? 5 : -5, 2, 0);
            }
        }
        ArmedTestModel model = new ArmedTestModel();
        SlotResult worn = CuriosApi.getCuriosHelper().findCurios(wearing("hands", gauntlet, false), "hands").get(0);
        CuriosRendererRegistry.getRenderer(GALENA_GAUNTLET.get()).orElseThrow().render(worn.stack(), worn.slotContext(), poseStack, () -> model, type -> null, 15, 0, 0, 0, 0, 0, 0);
        // A first-person event for tough hide must draw nothing: the renderer's last stack is
        // still the worn galena afterwards.
        MinecraftForge.EVENT_BUS.post(new GauntletEvents.GauntletRenderFirstPersonEvent(toughHide(), poseStack, type -> null, 15));
        assertSame(gauntlet, AlexsCaves.PROXY.itemRenderer.lastStack);
        assertEquals(ItemDisplayContext.THIRD_PERSON_LEFT_HAND, AlexsCaves.PROXY.itemRenderer.lastContext);
        // Expected left-arm chain: translate (5, 2, 0), rotate -90° about x, π about y, then the
        // fixed offset.
        Matrix4f expected = new Matrix4f().translate(5, 2, 0).rotateX((float) Math.toRadians(-90)).rotateY((float) Math.PI).translate(-0.21875F, 0.0725F, 0.225F);
        assertTrue(expected.equals(AlexsCaves.PROXY.itemRenderer.lastPose, 1.0E-5F));
        assertEquals(0.0F, GalenaGauntletRenderer.getLerpedUseTime(toughHide(), 0.25F));

        MinecraftForge.EVENT_BUS.post(new GauntletEvents.GauntletRenderFirstPersonEvent(gauntlet, poseStack, type -> null, 15));
        // The first-person galena pose differs from the worn one; the shared PoseStack must end
        // with its single base entry, so every push was matched by a pop.
        assertFalse(expected.equals(AlexsCaves.PROXY.itemRenderer.lastPose, 1.0E-5F));
        assertTrue(poseStack.m_85851_());
    }

    /**
     * Puts the stack in hands index 0, sets the acid height and runs one acid contact with null
     * state and position, then returns the stack's m_41773_.
     */
    static int acidWear(Player player, ItemStack worn, double height) {
        CurioInventory.of(player).equip("hands", 0, worn, false);
        player.setFluidTypeHeight(ACID_FLUID_TYPE.get(), height);
        new AcidBlock().entityInside(null, player.m_9236_(), null, player);
        return worn.m_41773_();
    }

    @Test
    void acidWearsDownDamageableCuriosInHandsOfPlayersNotInCreative() {
        ItemStack gauntlet = toughHide();
        Player player = wearing("hands", gauntlet, false);
        assertEquals(1, acidWear(player, gauntlet, 0.5));
        // 0.1 of acid, or a galena gauntlet, gives no wear.
        assertEquals(0, acidWear(player, toughHide(), 0.1) + acidWear(player, galena(), 0.5));
        player.creative = true;
        assertEquals(0, acidWear(player, toughHide(), 0.5));
        player.creative = false;
        // Ends only because every call wears the stack; once it is empty the break is recorded for
        // the hands slot.
        while (!gauntlet.m_41619_()) {
            acidWear(player, gauntlet, 0.5);
        }
        assertEquals("hands", CurioInventory.of(player).broken.get(0).identifier());
        // Binding RESISTS_ACID to f_20532_ is static and stays for the rest of the run.
        RESISTS_ACID.bind(EntityType.f_20532_);
        assertEquals(0, acidWear(player, toughHide(), 0.5));
    }

    @Test
    void magneticCuriosAndIronShieldPartsMakeTheirBearerMagnetic() {
        ItemStack shield = new ItemStack(ECItems.SHIELD_TIER_2.get());
        // A thornwood dl part alone is not magnetic; an iron m part makes the bearer magnetic for
        // the full check only, not for legsOnly.
        shield.m_41784_().m_128359_("dl", "ec_alexs_caves_plugin:thornwood");
        Player player = wearing("ring", ItemStack.f_41583_, false);
        player.m_8061_(EquipmentSlot.MAINHAND, shield);
        assertFalse(MagnetUtil.isDynamicallyMagnetic(player, false));
        shield.m_41784_().m_128359_("m", "expanded_combat:iron");
        assertTrue(MagnetUtil.isDynamicallyMagnetic(player, false));
        assertFalse(MagnetUtil.isDynamicallyMagnetic(player, true));
        // Binding the iron stick into MAGNETIC_ITEMS lets one worn in the ring slot count, again
        // outside the legs-and-feet check.
        MAGNETIC_ITEMS.bind(ECItems.IRON_STICK.get());
        Player wearer = wearing("ring", new ItemStack(ECItems.IRON_STICK.get()), false);
        assertTrue(MagnetUtil.isDynamicallyMagnetic(wearer, false) && !MagnetUtil.isDynamicallyMagnetic(wearer, true));
    }

    @Test
    void aGalenaGauntletWornAsACurioCountsWhileTheUseKeyIsDown() {
        // The gauntlet is worn as a necklace, not in hands.
        Player owner = wearing("necklace", galena(), false);
        MagneticWeaponEntity weapon = new MagneticWeaponEntity(new EntityType<>(), owner.m_9236_(), owner);
        useKey(true);
        Minecraft.m_91087_().f_91074_ = new Player(owner.m_9236_());
        // While another player is f_91074_, neither the owner's weapon nor that player's own
        // weapon counts.
        assertFalse(weapon.isOwnerWearingGauntlet() || new MagneticWeaponEntity(new EntityType<>(), owner.m_9236_(), Minecraft.m_91087_().f_91074_).isOwnerWearingGauntlet());
        Minecraft.m_91087_().f_91074_ = owner;
        assertTrue(weapon.isOwnerWearingGauntlet());
        useKey(false);
        assertFalse(weapon.isOwnerWearingGauntlet());
    }
}
