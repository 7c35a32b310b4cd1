/*
 * Sets up the mod at load time. The constructor registers language strings, lifecycle listeners, a
 * data generator and item tags. It then puts this instance on the Forge event bus so that
 * addAttributes receives item attribute events. Later, common setup registers the Alexs Caves
 * plugin listener and client setup binds the gauntlet curio renderer.
 */
package com.welnerix.ecalexscavesplugin;

import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.mojang.logging.LogUtils;
import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.welnerix.ecalexscavesplugin.client.model.GalenaGauntletRenderer;
import com.welnerix.ecalexscavesplugin.config.ECAlexsCavesConfig;
import com.welnerix.ecalexscavesplugin.datagen.BetterCombatWeaponAttributesProvider;
import com.welnerix.ecalexscavesplugin.item.ECACItemTags;
import com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin;
import com.welnerix.ecalexscavesplugin.util.LangStrings;
import com.welnerix.expanded_combat.init.ECAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod(ECAlexsCavesPlugin.MODID)
public class ECAlexsCavesPlugin {
    public static final String MODID = "ec_alexs_caves_plugin";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Lazy supplier: the Registrate for MODID is built on the first get() and the same instance is
     * returned afterwards.
     */
    public static final NonNullSupplier<Registrate> REGISTRATE = NonNullSupplier.lazy(() -> Registrate.create(MODID));

    /**
     * Starts as null, so any code that reads it before it is assigned gets null.
     */
    public static ECAlexsCavesConfig CONFIG = null;

    public ECAlexsCavesPlugin()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        LangStrings.registerLang();

        bus.addListener(this::setup);
        bus.addListener(this::clientSetup);
        // The provider is added with event.includeServer() as its run flag, so weapon attribute
        // data is generated only in a run that includes server data.
        bus.addListener((GatherDataEvent event) -> event.getGenerator().addProvider(event.includeServer(), new BetterCombatWeaponAttributesProvider(event.getGenerator().getPackOutput(), event.getExistingFileHelper())));

        ECACItemTags.loadTags();

        // The instance is registered rather than the class, which lets the non-static
        // @SubscribeEvent method addAttributes receive Forge events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new AlexsCavesPlugin());
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        // GalenaGauntletRenderer::new is passed as the factory for the renderer that draws this
        // item in a curio slot.
        CuriosRendererRegistry.register(ACItemRegistry.GALENA_GAUNTLET.get(), GalenaGauntletRenderer::new);
    }

    @SubscribeEvent
    public void addAttributes(ItemAttributeModifierEvent event) {
        ItemStack stack = event.getItemStack();
        if(stack.m_41720_() == ACItemRegistry.HAZMAT_CHESTPLATE.get() || stack.m_41720_() == ACItemRegistry.DIVING_CHESTPLATE.get()) {
            // Only the hazmat and diving chestplates reach this switch, and it has only a CHEST
            // case, so the bonus is added only for the chest slot and nothing is added when the
            // item is in any other slot.
            switch (event.getSlotType()) {
                // Adds a flat +1 (ADDITION) to weaponless gauntlet damage; the fixed UUID gives
                // the modifier the same identity each time the event fires.
                case CHEST ->
                        event.addModifier(ECAttributes.GAUNTLET_DMG_WITHOUT_WEAPON.get(),
                                new AttributeModifier(UUID.fromString("4ae88f28-f021-4ae0-9954-edb41cf49400"), "Chestplate Weaponless Dmg", 1d, AttributeModifier.Operation.ADDITION));
            }
        }
    }
}
