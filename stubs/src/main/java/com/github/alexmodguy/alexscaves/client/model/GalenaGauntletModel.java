// Stand-in for Alex's Caves' galena gauntlet model.
package com.github.alexmodguy.alexscaves.client.model;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;

public class GalenaGauntletModel extends EntityModel<LivingEntity> {
    public GalenaGauntletModel(boolean left) {
    }
}
