// Stand-in for Registrate.
package com.tterrag.registrate;

import com.google.gson.*;
import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.providers.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.data.*;
import net.minecraft.world.item.*;
import net.minecraftforge.data.event.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Registrate {
    private final String modid;
    private final Map<String, String> lang = new LinkedHashMap<>();
    private final Map<ProviderType<?>, List<Consumer<?>>> generators = new HashMap<>();

    protected Registrate(String modid) { this.modid = modid; }

    public static Registrate create(String modid) {
        Registrate registrate = new Registrate(modid);
        // Only the data-gathering listener is added in this stub, and items register as soon as
        // ItemBuilder.register runs, unlike Registrate, which registers entries later, when Forge
        // fires its registry event.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(registrate::onGatherData);
        return registrate;
    }

    public String getModid() { return modid; }

    public Registrate addRawLang(String key, String value) {
        lang.put(key, value);
        return this;
    }

    public <T> Registrate addDataGenerator(ProviderType<T> type, Consumer<? extends T> generator) {
        generators.computeIfAbsent(type, t -> new ArrayList<>()).add(generator);
        return this;
    }

    public <T extends Item> ItemBuilder<T> item(String name, Function<Item.Properties, T> factory, Item.Properties properties) {
        return new ItemBuilder<>(this, name, factory, properties);
    }

    @SuppressWarnings("unchecked")
    private <T> List<Consumer<T>> generators(ProviderType<T> type) {
        return (List<Consumer<T>>) (List<?>) generators.getOrDefault(type, List.of());
    }

    private void onGatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(true, new RegistrateRecipeProvider(generator.getPackOutput(), generators(ProviderType.RECIPE)));
        generator.addProvider(true, new RegistrateItemTagsProvider(generator.getPackOutput(), generators(ProviderType.ITEM_TAGS)));
        generator.addProvider(!lang.isEmpty(), () -> {
            JsonObject json = new JsonObject();
            lang.forEach(json::addProperty);
            DataProvider.save(json, generator.getPackOutput().root().resolve("assets/" + modid + "/lang/en_us.json"));
        });
    }
}
