// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;

import java.util.function.*;

import net.minecraft.advancements.critereon.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, Item result) {
        this.category = category;
        this.result = result;
    }

    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result.m_5456_());
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.add(String.valueOf(symbol), itemJson(item.m_5456_()));
        return this;
    }

    /**
     * Ignores the trigger, where Minecraft records it as the recipe's unlock criterion.
     */
    public ShapedRecipeBuilder m_126132_(String name, InventoryChangeTrigger.TriggerInstance trigger) { return this; }

    /**
     * Builds the JSON without Minecraft's checks on pattern, key and criteria, which throw
     * IllegalStateException when one fails.
     */
    public void m_176498_(Consumer<FinishedRecipe> output) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.name().toLowerCase());
        json.add("pattern", pattern);
        json.add("key", key);
        json.add("result", itemJson(result));
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        output.accept(new FinishedRecipe(id, json));
    }

    private static JsonObject itemJson(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
        return json;
    }
}
