// Stand-in for the combat mod's gauntlet item.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.client.renderer.*;

import java.util.function.*;

import net.minecraft.world.item.*;

import top.theillusivec4.curios.api.client.*;

public class ECGauntletItem extends Item {
    public ECGauntletItem(Item.Properties properties, Material material) { super(properties); }
    public Supplier<ICurioRenderer> getGauntletRenderer() { return GauntletRenderer::new; }
}
