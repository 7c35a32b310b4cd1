// Stand-in for the combat mod's attributes.
package com.welnerix.expanded_combat.init;

import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class ECAttributes {
    public static final RegistryObject<Attribute> GAUNTLET_DMG_WITHOUT_WEAPON = new RegistryObject<>(new ResourceLocation("expanded_combat", "gauntlet_dmg_without_weapon"), new Attribute("expanded_combat.gauntlet_dmg_without_weapon"));
}
