// Stand-in for Registrate's recipe provider.
package com.tterrag.registrate.providers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;

public class RegistrateRecipeProvider implements DataProvider, Consumer<FinishedRecipe> {
    private final PackOutput output;
    private final List<Consumer<RegistrateRecipeProvider>> callbacks;

    public RegistrateRecipeProvider(PackOutput output, List<Consumer<RegistrateRecipeProvider>> callbacks) {
        this.output = output;
        this.callbacks = callbacks;
    }

    @Override
    public void accept(FinishedRecipe recipe) {
        try {
            DataProvider.save(recipe.json(), output.root().resolve("data/" + recipe.id().m_135827_() + "/recipes/" + recipe.id().m_135815_() + ".json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void run() { callbacks.forEach(callback -> callback.accept(this)); }
}
