// Stand-in for the combat mod's plug-in interface.
package com.welnerix.expanded_combat.api.registry;

import net.minecraft.resources.*;

public interface IExpandedCombatPlugin {
    ResourceLocation getPluginUid();

    void registerMaterials(RegistrationHandler registrationHandler);

    default void registerShieldToMaterials(RegistrationHandler.ShieldMaterialRegisterator registrationHandler) {
    }
}
