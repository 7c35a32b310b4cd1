// Stand-in for the combat mod's MaterialInit.
package com.welnerix.expanded_combat.init;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.registry.ShieldMaterialUseTick;

import java.util.ArrayList;
import java.util.List;

public class MaterialInit {
    public static final List<Material> MATERIALS = new ArrayList<>();
    public static final List<ShieldMaterialUseTick> USE_TICKS = new ArrayList<>();

    public static Material valueOfShield(String slot, String name) {
        for (Material material : MATERIALS) {
            if (material.getShieldUse() != null && material.getLocationName().toString().equals(name)
                    && !(slot.equals("m") && material.getShieldUse() == Material.ShieldUse.NOT_TRIM)) {
                return material;
            }
        }
        return null;
    }
}
