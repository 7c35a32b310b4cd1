// Stand-in for Curios' API entry points.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.*;
import net.minecraftforge.common.util.*;

import top.theillusivec4.curios.api.type.capability.*;
import top.theillusivec4.curios.common.*;

public class CuriosApi {
    private static final CuriosHelper HELPER = new CuriosHelper();

    public static CuriosHelper getCuriosHelper() { return HELPER; }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return LazyOptional.of(() -> CurioInventory.of(entity));
    }
}
