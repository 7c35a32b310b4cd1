// Stand-in for the combat mod's Better Combat provider.
package com.welnerix.expanded_combat.datagen.bettercombat;

import com.google.gson.*;

import java.io.*;
import java.util.*;

import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.registries.*;

public abstract class BetterCombatWeaponAttributesProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<Item, String> presets = new LinkedHashMap<>();

    protected BetterCombatWeaponAttributesProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        this.output = output;
        this.modid = modid;
    }

    public abstract void registerTransforms();

    protected void add(Item item, String preset) { presets.put(item, preset); }

    @Override
    public void run() throws IOException {
        registerTransforms();
        for (Map.Entry<Item, String> entry : presets.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("parent", "bettercombat:" + entry.getValue());
            DataProvider.save(json, output.root().resolve("data/" + modid + "/weapon_attributes/" + ForgeRegistries.ITEMS.getKey(entry.getKey()).m_135815_() + ".json"));
        }
    }
}
