/*
 * Generates data that gives every weapon item of three plugin materials an attribute preset name.
 * registerTransforms walks each material's weapon map and resolves each entry to its item. It
 * reads the weapon type from that item and passes the item and a preset name to the parent's add.
 * getAttributesForWeapon chooses the name by comparing the type against fixed constants.
 */
package com.welnerix.ecalexscavesplugin.datagen;

import com.tterrag.registrate.util.entry.RegistryEntry;
import com.welnerix.ecalexscavesplugin.plugins.AlexsCavesPlugin;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;
import com.welnerix.expanded_combat.item.ECWeaponItem;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;

import java.util.Arrays;
import java.util.List;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BetterCombatWeaponAttributesProvider extends com.welnerix.expanded_combat.datagen.bettercombat.BetterCombatWeaponAttributesProvider {
    public BetterCombatWeaponAttributesProvider(PackOutput output, ExistingFileHelper helper) {
        // The string handed to the parent is this plugin's mod id. It is the same id used by the
        // gauntlet render event subscriber.
        super(output, "ec_alexs_caves_plugin", helper);
    }

    @Override
    public void registerTransforms() {
        // Only these three materials get entries. Weapons of other materials from this plugin
        // receive none here.
        List<Material> modMaterials = Arrays.asList(AlexsCavesPlugin.PEWEN_PLANK, AlexsCavesPlugin.THORNWOOD, AlexsCavesPlugin.PRIMITIVE);
        modMaterials.forEach((material) -> material.getWeapons().values()
                .stream()
                .map(RegistryEntry::get)
                .forEach((ecWeapon -> {
                    // The cast assumes every weapon-map entry resolves to an ECWeaponItem. Any
                    // other item would throw ClassCastException during data generation.
                    WeaponMaterial weaponMaterial = ((ECWeaponItem) ecWeapon).getWeapon();
                    add(ecWeapon, getAttributesForWeapon(weaponMaterial));
                })));
    }

    /**
     * Types are compared by reference, so only these exact constants match. BROAD_SWORD and
     * CLAYMORE both give claymore, and FLAIL and MACE both give mace. Any type not listed falls
     * through to sword.
     */
    private String getAttributesForWeapon(WeaponMaterial weaponMaterial) {
        if (weaponMaterial == VanillaECPlugin.BATTLE_STAFF) {
            return "battlestaff";
        } else if (weaponMaterial == VanillaECPlugin.BROAD_SWORD) {
            return "claymore";
        } else if (weaponMaterial == VanillaECPlugin.CLAYMORE) {
            return "claymore";
        } else if (weaponMaterial == VanillaECPlugin.CUTLASS) {
            return "cutlass";
        } else if (weaponMaterial == VanillaECPlugin.DAGGER) {
            return "dagger";
        } else if (weaponMaterial == VanillaECPlugin.DANCERS_SWORD) {
            return "twin_blade";
        } else if (weaponMaterial == VanillaECPlugin.FLAIL) {
            return "mace";
        } else if (weaponMaterial == VanillaECPlugin.GLAIVE) {
            return "glaive";
        } else if (weaponMaterial == VanillaECPlugin.GREAT_HAMMER) {
            return "hammer";
        } else if (weaponMaterial == VanillaECPlugin.KATANA) {
            return "katana";
        } else if (weaponMaterial == VanillaECPlugin.MACE) {
            return "mace";
        } else if (weaponMaterial == VanillaECPlugin.SCYTHE) {
            return "scythe";
        } else if (weaponMaterial == VanillaECPlugin.SICKLE) {
            return "sickle";
        } else if (weaponMaterial == VanillaECPlugin.SPEAR) {
            return "spear";
        }

        return "sword";
    }
}
