// Stand-in for the combat mod's gauntlet item.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.client.renderer.GauntletRenderer;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ECGauntletItem extends Item {
    public ECGauntletItem(Item.Properties properties, Material material) { super(properties); }

    public Supplier<ICurioRenderer> getGauntletRenderer() { return GauntletRenderer::new; }
}
