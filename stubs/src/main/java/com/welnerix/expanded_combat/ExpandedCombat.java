// Stand-in for the combat mod's main class.
package com.welnerix.expanded_combat;

import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.util.nullness.NonNullSupplier;
import com.welnerix.expanded_combat.api.registry.ECPlugin;
import com.welnerix.expanded_combat.api.registry.IExpandedCombatPlugin;
import com.welnerix.expanded_combat.api.registry.RegistrationHandler;
import com.welnerix.expanded_combat.item.ECGauntletItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod(ExpandedCombat.MODID)
public class ExpandedCombat {
    public static final String MODID = "expanded_combat";
    public static final NonNullSupplier<Registrate> REGISTRATE = NonNullSupplier.lazy(() -> Registrate.create(MODID));

    public ExpandedCombat() {
        REGISTRATE.get();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
    }

    public static List<IExpandedCombatPlugin> loadPlugins(Collection<Class<?>> candidates) throws ReflectiveOperationException {
        List<IExpandedCombatPlugin> plugins = new ArrayList<>();
        for (Class<?> candidate : candidates) {
            if (ModList.get().isLoaded(candidate.getAnnotation(ECPlugin.class).required())) {
                plugins.add((IExpandedCombatPlugin) candidate.getConstructor().newInstance());
            }
        }
        RegistrationHandler registrationHandler = new RegistrationHandler();
        plugins.forEach(plugin -> plugin.registerMaterials(registrationHandler));
        RegistrationHandler.ShieldMaterialRegisterator shieldRegisterator = new RegistrationHandler.ShieldMaterialRegisterator();
        plugins.forEach(plugin -> plugin.registerShieldToMaterials(shieldRegisterator));
        return plugins;
    }

    private void clientSetup(FMLClientSetupEvent event) {
        ForgeRegistries.ITEMS.getEntries().values().stream().filter(ECGauntletItem.class::isInstance).map(ECGauntletItem.class::cast)
                .forEach(gauntlet -> CuriosRendererRegistry.register(gauntlet, gauntlet.getGauntletRenderer()));
    }
}
