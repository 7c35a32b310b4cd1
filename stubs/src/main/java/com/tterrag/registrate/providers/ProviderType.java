// Stand-in for Registrate's ProviderType.
package com.tterrag.registrate.providers;

public final class ProviderType<T> {
    public static final ProviderType<RegistrateItemTagsProvider> ITEM_TAGS = new ProviderType<>();
    public static final ProviderType<RegistrateRecipeProvider> RECIPE = new ProviderType<>();
}
