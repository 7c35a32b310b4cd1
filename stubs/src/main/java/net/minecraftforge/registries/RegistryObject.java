// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final T value;

    public RegistryObject(ResourceLocation id, T value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public T get() { return value; }
    public ResourceLocation getId() { return id; }

    /**
     * Registers at once; Forge's DeferredRegister adds entries later, during the registry event.
     */
    public static <T extends Item> RegistryObject<T> item(String namespace, String name, T item) {
        ResourceLocation id = new ResourceLocation(namespace, name);
        return new RegistryObject<>(id, ForgeRegistries.ITEMS.register(id, item));
    }
}
