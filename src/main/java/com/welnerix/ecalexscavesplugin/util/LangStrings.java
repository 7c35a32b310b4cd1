/*
 * Writes the config screen's English lang entries into the mod's Registrate: a title, one
 * Materials category, then one option entry for each public config field carrying ConfigName,
 * keyed by that field's name.
 */
package com.welnerix.ecalexscavesplugin.util;

import com.tterrag.registrate.Registrate;
import com.welnerix.ecalexscavesplugin.ECAlexsCavesPlugin;
import com.welnerix.ecalexscavesplugin.config.ECAlexsCavesConfig;
import com.welnerix.expanded_combat.config.ConfigName;

import java.lang.reflect.Field;

/**
 * The config screen's strings under AutoConfig's keys; each option shows its field's ConfigName.
 */
public class LangStrings {
    public static void registerLang() {
        Registrate registrate = ECAlexsCavesPlugin.REGISTRATE.get();
        String prefix = "text.autoconfig." + ECAlexsCavesPlugin.MODID;
        registrate.addRawLang(prefix + ".title", "Alex's Caves Plugin Config");
        registrate.addRawLang(prefix + ".category.Materials", "Materials");
        // getFields lists public fields only, inherited ones included; fields without ConfigName
        // get no entry.
        for (Field field : ECAlexsCavesConfig.class.getFields()) {
            ConfigName name = field.getAnnotation(ConfigName.class);
            if (name != null) {
                registrate.addRawLang(prefix + ".option." + field.getName(), name.value());
            }
        }
    }
}
