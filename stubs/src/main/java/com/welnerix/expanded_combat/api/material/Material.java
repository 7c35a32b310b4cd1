// Stand-in for the combat mod's Material.
package com.welnerix.expanded_combat.api.material;

import com.tterrag.registrate.util.entry.*;
import com.welnerix.expanded_combat.config.*;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class Material {
    private final ResourceLocation locationName;
    private final MaterialConfig config;
    ShieldUse shieldUse;
    final Map<WeaponMaterial, RegistryEntry<Item>> weapons = new LinkedHashMap<>();
    RegistryEntry<Item> gauntlet, arrow, tippedArrow, bow, crossbow, quiver;

    Material(ResourceLocation locationName, MaterialConfig config) {
        this.locationName = locationName;
        this.config = config;
    }

    public ResourceLocation getLocationName() { return locationName; }
    public MaterialConfig getConfig() { return config; }
    public ShieldUse getShieldUse() { return shieldUse; }
    public Map<WeaponMaterial, RegistryEntry<Item>> getWeapons() { return weapons; }
    public RegistryEntry<Item> getGauntletEntry() { return gauntlet; }
    public RegistryEntry<Item> getArrowEntry() { return arrow; }
    public RegistryEntry<Item> getTippedArrowEntry() { return tippedArrow; }
    public RegistryEntry<Item> getBowEntry() { return bow; }
    public RegistryEntry<Item> getCrossbowEntry() { return crossbow; }
    public RegistryEntry<Item> getQuiverEntry() { return quiver; }

    public enum ShieldUse {
        ALL, NOT_TRIM
    }
}
