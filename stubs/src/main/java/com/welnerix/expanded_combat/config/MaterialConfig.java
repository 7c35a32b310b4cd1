// Stand-in for the combat mod's MaterialConfig.
package com.welnerix.expanded_combat.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class MaterialConfig {
    public int toolDurability;
    public int offenseEnchantability;
    public double gauntletAttackDamage;
    public List<String> repairItems = new ArrayList<>();
    public String craftingItem = "";
    public int defenseEnchantability;
    public String equipSound = "";
    public int gauntletArmorAmount;
    public double armorToughness;
    public int addedShieldDurability;
    public float baseProtectionAmmount;
    public float afterBasePercentReduction;

    public static class Builder {
        private final MaterialConfig config = new MaterialConfig();

        public Builder toolDurability(int value) {
            config.toolDurability = value;
            return this;
        }

        public Builder offenseEnchantability(int value) {
            config.offenseEnchantability = value;
            return this;
        }

        public Builder gauntletAttackDamage(double value) {
            config.gauntletAttackDamage = value;
            return this;
        }

        public Builder repairItem(ResourceLocation... items) {
            Arrays.stream(items).map(ResourceLocation::toString).forEach(config.repairItems::add);
            return this;
        }

        public Builder craftingItem(ResourceLocation item) {
            config.craftingItem = item.toString();
            return this;
        }

        public Builder defenseEnchantability(int value) {
            config.defenseEnchantability = value;
            return this;
        }

        public Builder equipSound(SoundEvent sound) {
            config.equipSound = sound.location().toString();
            return this;
        }

        public Builder gauntletArmorAmount(int value) {
            config.gauntletArmorAmount = value;
            return this;
        }

        public Builder armorToughness(double value) {
            config.armorToughness = value;
            return this;
        }

        public Builder addedShieldDurability(int value) {
            config.addedShieldDurability = value;
            return this;
        }

        public Builder baseProtectionAmmount(float value) {
            config.baseProtectionAmmount = value;
            return this;
        }

        public Builder afterBasePercentReduction(float value) {
            config.afterBasePercentReduction = value;
            return this;
        }

        public MaterialConfig build() { return config; }
    }
}
