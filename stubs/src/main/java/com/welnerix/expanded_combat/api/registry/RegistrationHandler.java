// Stand-in for the combat mod's RegistrationHandler.
package com.welnerix.expanded_combat.api.registry;

import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.init.*;

public class RegistrationHandler {
    public Material registerMaterial(MaterialBuilder builder) {
        Material material = builder.register();
        MaterialInit.MATERIALS.add(material);
        return material;
    }

    public static class ShieldMaterialRegisterator {
        public void registerShieldMaterialUseTick(ShieldMaterialUseTick useTick) {
            MaterialInit.USE_TICKS.add(useTick);
        }
    }
}
