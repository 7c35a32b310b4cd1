// Stand-in for Registrate's recipe provider.
package com.tterrag.registrate.providers;

import java.io.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.data.*;
import net.minecraft.data.recipes.*;

public record RegistrateRecipeProvider(PackOutput output, List<Consumer<RegistrateRecipeProvider>> callbacks) implements DataProvider, Consumer<FinishedRecipe> {
    @Override
    public void accept(FinishedRecipe recipe) {
        try {
            // Saves only the recipe JSON, unlike Minecraft, which also saves its advancement.
            DataProvider.save(recipe.json(), output.root().resolve("data/" + recipe.id().m_135827_() + "/recipes/" + recipe.id().m_135815_() + ".json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void run() { callbacks.forEach(callback -> callback.accept(this)); }
}
