/*
 * Defines a gauntlet item that differs from ECGauntletItem only in the curio renderer it supplies.
 * The supplier returns a constructor reference, so each call builds a new MaulersRenderer.
 */
package com.welnerix.ecalexscavesplugin.item;

import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.client.renderer.MaulersRenderer;
import com.welnerix.expanded_combat.item.ECGauntletItem;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.client.ICurioRenderer;

public class DarknessGauntletItem extends ECGauntletItem {

    public DarknessGauntletItem(Item.Properties properties, Material materialIn) {
        super(properties, materialIn);
    }
    @Override
    public Supplier<ICurioRenderer> getGauntletRenderer() {
        return MaulersRenderer::new;
    }
}
