// Stand-in for the combat mod's MaterialConfig.
package com.welnerix.expanded_combat.config;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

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

        public Builder toolDurability(int value) { return set(() -> config.toolDurability = value); }

        public Builder offenseEnchantability(int value) { return set(() -> config.offenseEnchantability = value); }

        public Builder gauntletAttackDamage(double value) { return set(() -> config.gauntletAttackDamage = value); }

        public Builder repairItem(ResourceLocation... items) { return set(() -> Arrays.stream(items).map(ResourceLocation::toString).forEach(config.repairItems::add)); }

        public Builder craftingItem(ResourceLocation item) { return set(() -> config.craftingItem = item.toString()); }

        public Builder defenseEnchantability(int value) { return set(() -> config.defenseEnchantability = value); }

        public Builder equipSound(SoundEvent sound) { return set(() -> config.equipSound = sound.location().toString()); }

        public Builder gauntletArmorAmount(int value) { return set(() -> config.gauntletArmorAmount = value); }

        public Builder armorToughness(double value) { return set(() -> config.armorToughness = value); }

        public Builder addedShieldDurability(int value) { return set(() -> config.addedShieldDurability = value); }

        public Builder baseProtectionAmmount(float value) { return set(() -> config.baseProtectionAmmount = value); }

        public Builder afterBasePercentReduction(float value) { return set(() -> config.afterBasePercentReduction = value); }

        private Builder set(Runnable setter) {
            setter.run();
            return this;
        }

        public MaterialConfig build() { return config; }
    }
}
