// Stand-in for Curios' capabilities.
package top.theillusivec4.curios.api;

import net.minecraft.resources.*;
import net.minecraftforge.common.capabilities.*;

import top.theillusivec4.curios.api.type.capability.*;

public class CuriosCapability {
    public static final Capability<ICurio> ITEM = new Capability<>("curios:item");
    public static final ResourceLocation ID_ITEM = new ResourceLocation("curios", "item");
}
