/*
 * Declares the plugin's material settings as an AutoConfig ConfigData class named
 * ec_alexs_caves_plugin, with one MaterialConfig field per Alexs Caves material. Each field
 * appears as a collapsible entry under the Materials category. Each field is built with
 * MaterialConfig.Builder, and any setter that is not called leaves the builder's own default for
 * that value. The field initializers are the values in place until the config system supplies
 * others.
 */
package com.welnerix.ecalexscavesplugin.config;

import com.github.alexmodguy.alexscaves.server.block.ACBlockRegistry;
import com.github.alexmodguy.alexscaves.server.item.ACItemRegistry;
import com.welnerix.expanded_combat.config.ConfigName;
import com.welnerix.expanded_combat.config.MaterialConfig;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.minecraft.sounds.SoundEvents;

@Config(name = "ec_alexs_caves_plugin")
public class ECAlexsCavesConfig implements ConfigData {
    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Tough Hide Settings")
    public MaterialConfig toughHide = new MaterialConfig.Builder()
            .toolDurability(Math.round(1097.8378F))
            .offenseEnchantability(25)
            .gauntletAttackDamage(2)
            .repairItem(ACItemRegistry.TOUGH_HIDE.getId())
            .defenseEnchantability(25)
            .equipSound(SoundEvents.f_11678_)
            .gauntletArmorAmount(3)
            .armorToughness(0)
            .addedShieldDurability(Math.round(75F / 0.37F))
            .baseProtectionAmmount(3F)
            .afterBasePercentReduction(0.6f)
            .build();


    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Shadow Silk Settings")
    public MaterialConfig shadowSilk = new MaterialConfig.Builder()
            .toolDurability(Math.round(823.37836F))
            .offenseEnchantability(50)
            .gauntletAttackDamage(1)
            .repairItem(ACItemRegistry.DARK_TATTERS.getId())
            .craftingItem(ACItemRegistry.SHADOW_SILK.getId())
            .defenseEnchantability(50)
            .equipSound(SoundEvents.f_11678_)
            .gauntletArmorAmount(4)
            .armorToughness(0.5)
            .addedShieldDurability(Math.round(152.02702F))
            .baseProtectionAmmount(2.4324324F)
            .afterBasePercentReduction(0.45f)
            .build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Scarlet Neodymium Settings")
    public MaterialConfig scarletNeodymium = new MaterialConfig.Builder()
            .repairItem(ACItemRegistry.SCARLET_NEODYMIUM_INGOT.getId())
            .defenseEnchantability(15)
            .addedShieldDurability(50 * 4)
            .baseProtectionAmmount(3.5F)
            .afterBasePercentReduction(0.65f)
            .build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Azure Neodymium Settings")
    public MaterialConfig azureNeodymium = new MaterialConfig.Builder()
            .repairItem(ACItemRegistry.AZURE_NEODYMIUM_INGOT.getId())
            .defenseEnchantability(15)
            .addedShieldDurability(50 * 4)
            .baseProtectionAmmount(3.5F)
            .afterBasePercentReduction(0.65f)
            .build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Pewen Plank Settings")
    public MaterialConfig pewenPlank = new MaterialConfig.Builder()
            .toolDurability(89)
            .offenseEnchantability(15)
            .addedShieldDurability(15 * 4)
            .baseProtectionAmmount(3F)
            .afterBasePercentReduction(0.3f)
            .repairItem(ACBlockRegistry.PEWEN_PLANKS.getId())
            .build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Thornwood Settings")
    public MaterialConfig thornwood = new MaterialConfig.Builder()
            .toolDurability(89)
            .offenseEnchantability(15)
            .gauntletAttackDamage(1)
            .addedShieldDurability(15 * 4)
            .baseProtectionAmmount(3F)
            .afterBasePercentReduction(0.3f)
            .repairItem(ACBlockRegistry.THORNWOOD_PLANKS.getId())
            .build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Primitive Settings")
    public MaterialConfig primitive = new MaterialConfig.Builder()
            .toolDurability(120)
            .offenseEnchantability(15)
            .gauntletAttackDamage(4)
            .repairItem(ACBlockRegistry.CYCAD.getId(), ACItemRegistry.HEAVY_BONE.getId())
            .build();

    @ConfigEntry.Category("Materials")
    @ConfigEntry.Gui.CollapsibleObject
    @ConfigName("Polymer Plate Settings")
    public MaterialConfig polymerPlate = new MaterialConfig.Builder()
            .repairItem(ACItemRegistry.POLYMER_PLATE.getId())
            .defenseEnchantability(25)
            .addedShieldDurability(Math.round(75F / 0.37F))
            .baseProtectionAmmount(2.5F)
            .afterBasePercentReduction(0.45f)
            .build();
}
