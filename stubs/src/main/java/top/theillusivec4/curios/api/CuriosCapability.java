// Stand-in for Curios' capabilities.
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;

import top.theillusivec4.curios.api.type.capability.ICurio;

public class CuriosCapability {
    public static final Capability<ICurio> ITEM = new Capability<>("curios:item");
    public static final ResourceLocation ID_ITEM = new ResourceLocation("curios", "item");
}
