// Stand-in for the combat mod's MaterialInit.
package com.welnerix.expanded_combat.init;

import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.api.registry.*;

import java.util.*;

public class MaterialInit {
    public static final List<Material> MATERIALS = new ArrayList<>();
    public static final List<ShieldMaterialUseTick> USE_TICKS = new ArrayList<>();

    public static Material valueOfShield(String slot, String name) {
        for (Material material : MATERIALS) {
            if (material.getShieldUse() != null && material.getLocationName().toString().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
