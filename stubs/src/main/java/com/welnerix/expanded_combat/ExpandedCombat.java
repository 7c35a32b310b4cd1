// Stand-in for the combat mod's main class.
package com.welnerix.expanded_combat;

import com.tterrag.registrate.*;
import com.tterrag.registrate.util.nullness.*;
import com.welnerix.expanded_combat.api.registry.*;
import com.welnerix.expanded_combat.item.*;

import java.util.*;

import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

import top.theillusivec4.curios.api.client.*;

@Mod(ExpandedCombat.MODID)
public class ExpandedCombat {
    public static final String MODID = "expanded_combat";
    public static final NonNullSupplier<Registrate> REGISTRATE = NonNullSupplier.lazy(() -> Registrate.create(MODID));

    public ExpandedCombat() {
        REGISTRATE.get();
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
    }

    public static List<IExpandedCombatPlugin> loadPlugins(Collection<Class<?>> candidates, Set<String> loadedMods) throws ReflectiveOperationException {
        List<IExpandedCombatPlugin> plugins = new ArrayList<>();
        for (Class<?> candidate : candidates) {
            if (loadedMods.contains(candidate.getAnnotation(ECPlugin.class).required())) {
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
