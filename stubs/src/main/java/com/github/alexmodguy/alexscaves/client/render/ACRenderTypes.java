// Stand-in for Alex's Caves' render types.
package com.github.alexmodguy.alexscaves.client.render;

import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public class ACRenderTypes {
    public static RenderType getEyesAlphaEnabled(ResourceLocation texture) {
        return new RenderType("eyes_alpha", texture);
    }
}
