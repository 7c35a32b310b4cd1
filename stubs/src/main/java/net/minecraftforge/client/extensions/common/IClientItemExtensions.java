// Stand-in for Forge's IClientItemExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.*;

public interface IClientItemExtensions {
    /**
     * Abstract, unlike Forge's default.
     */
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
