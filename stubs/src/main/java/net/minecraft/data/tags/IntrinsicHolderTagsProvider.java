// Stand-in for Minecraft's IntrinsicHolderTagsProvider.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class IntrinsicHolderTagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final String folder;
    private final Function<T, ResourceLocation> keyExtractor;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    public IntrinsicHolderTagsProvider(PackOutput output, String folder, Function<T, ResourceLocation> keyExtractor) {
        this.output = output;
        this.folder = folder;
        this.keyExtractor = keyExtractor;
    }

    protected IntrinsicTagAppender<T> m_206424_(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(tags.computeIfAbsent(tag, t -> new JsonArray()), keyExtractor);
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<TagKey<T>, JsonArray> tag : tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", tag.getValue());
            ResourceLocation id = tag.getKey().location();
            DataProvider.save(json, output.root().resolve("data/" + id.m_135827_() + "/tags/" + folder + "/" + id.m_135815_() + ".json"));
        }
    }

    public static class IntrinsicTagAppender<T> {
        private final JsonArray values;
        private final Function<T, ResourceLocation> keyExtractor;

        IntrinsicTagAppender(JsonArray values, Function<T, ResourceLocation> keyExtractor) {
            this.values = values;
            this.keyExtractor = keyExtractor;
        }

        public IntrinsicTagAppender<T> m_255245_(T value) {
            values.add(String.valueOf(keyExtractor.apply(value)));
            return this;
        }
    }
}
