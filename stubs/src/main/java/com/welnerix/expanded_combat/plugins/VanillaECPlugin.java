// Stand-in for the combat mod's own plug-in.
package com.welnerix.expanded_combat.plugins;

import com.welnerix.expanded_combat.*;
import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.api.registry.*;
import com.welnerix.expanded_combat.config.*;
import com.welnerix.expanded_combat.item.*;

import java.util.*;

import net.minecraft.resources.*;

@ECPlugin(required = ExpandedCombat.MODID)
public class VanillaECPlugin implements IExpandedCombatPlugin {
    public static final WeaponMaterial BATTLE_STAFF = new WeaponMaterial("battle_staff", 2, -2.4);
    public static final WeaponMaterial BROAD_SWORD = new WeaponMaterial("broad_sword", 4, -2.6);
    public static final WeaponMaterial CLAYMORE = new WeaponMaterial("claymore", 5, -3.0);
    public static final WeaponMaterial CUTLASS = new WeaponMaterial("cutlass", 3, -2.2);
    public static final WeaponMaterial DAGGER = new WeaponMaterial("dagger", 1.5, -1.6);
    public static final WeaponMaterial DANCERS_SWORD = new WeaponMaterial("dancers_sword", 3, -2.0);
    public static final WeaponMaterial FLAIL = new WeaponMaterial("flail", 5, -3.0);
    public static final WeaponMaterial GLAIVE = new WeaponMaterial("glaive", 4, -2.8);
    public static final WeaponMaterial GREAT_HAMMER = new WeaponMaterial("great_hammer", 7, -3.4);
    public static final WeaponMaterial KATANA = new WeaponMaterial("katana", 3.5, -2.2);
    public static final WeaponMaterial MACE = new WeaponMaterial("mace", 5, -3.0);
    public static final WeaponMaterial SCYTHE = new WeaponMaterial("scythe", 5, -3.0);
    public static final WeaponMaterial SICKLE = new WeaponMaterial("sickle", 2, -2.0);
    public static final WeaponMaterial SPEAR = new WeaponMaterial("spear", 3.5, -2.6);
    public static final List<WeaponMaterial> WEAPONS = List.of(BATTLE_STAFF, BROAD_SWORD, CLAYMORE, CUTLASS, DAGGER, DANCERS_SWORD, FLAIL, GLAIVE, GREAT_HAMMER, KATANA, MACE, SCYTHE, SICKLE, SPEAR);
    public static Material IRON;

    @Override
    public ResourceLocation getPluginUid() { return new ResourceLocation(ExpandedCombat.MODID, "vanilla"); }

    @Override
    public void registerMaterials(RegistrationHandler registrationHandler) {
        IRON = registrationHandler.registerMaterial(new MaterialBuilder(ExpandedCombat.REGISTRATE, "Iron", new MaterialConfig.Builder().toolDurability(250).gauntletAttackDamage(2).build())
                .shield()
                .gauntlet(null, ECGauntletItem::new).build(false)
                .weapons()
                .ranged());
    }
}
