// Stand-in for Curios' ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import net.minecraftforge.items.*;

/**
 * Curios' interface declares many more methods.
 */
public interface ICuriosItemHandler {
    IItemHandlerModifiable getEquippedCurios();
}
