// Stand-in for Minecraft's IntrinsicHolderTagsProvider.
package net.minecraft.data.tags;

import com.google.gson.*;

import java.io.*;
import java.util.*;
import java.util.function.*;

import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class IntrinsicHolderTagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final Function<T, ResourceLocation> keyExtractor;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();

    public IntrinsicHolderTagsProvider(PackOutput output, Function<T, ResourceLocation> keyExtractor) {
        this.output = output;
        this.keyExtractor = keyExtractor;
    }

    public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(tags.computeIfAbsent(tag, t -> new JsonArray()), keyExtractor);
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<TagKey<T>, JsonArray> tag : tags.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("replace", false);
            json.add("values", tag.getValue());
            ResourceLocation id = tag.getKey().location();
            // The folder is always tags/items here, whatever T is, while Minecraft picks it from
            // the tag's registry.
            DataProvider.save(json, output.root().resolve("data/" + id.m_135827_() + "/tags/items/" + id.m_135815_() + ".json"));
        }
    }

    public record IntrinsicTagAppender<T>(JsonArray values, Function<T, ResourceLocation> keyExtractor) {
        public IntrinsicTagAppender<T> m_255245_(T value) {
            values.add(String.valueOf(keyExtractor.apply(value)));
            return this;
        }
    }
}
