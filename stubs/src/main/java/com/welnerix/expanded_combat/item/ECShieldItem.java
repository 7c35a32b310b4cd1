// Stand-in for the combat mod's shield.
package com.welnerix.expanded_combat.item;

import com.welnerix.expanded_combat.api.material.*;
import com.welnerix.expanded_combat.api.registry.*;
import com.welnerix.expanded_combat.init.*;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ECShieldItem extends Item {
    private static final String[] PARTS = {"ul", "ur", "dl", "dr", "m"};

    public ECShieldItem(Item.Properties properties) { super(properties); }
    public static String getUpperLeftMaterial(ItemStack stack) { return stack.m_41784_().m_128461_("ul"); }
    public static String getUpperRightMaterial(ItemStack stack) { return stack.m_41784_().m_128461_("ur"); }
    public static String getDownLeftMaterial(ItemStack stack) { return stack.m_41784_().m_128461_("dl"); }
    public static String getDownRightMaterial(ItemStack stack) { return stack.m_41784_().m_128461_("dr"); }
    public static String getMiddleMaterial(ItemStack stack) { return stack.m_41784_().m_128461_("m"); }

    @Override
    public int m_8105_(ItemStack stack) { return 72000; }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {
        Map<Material, Integer> counts = new LinkedHashMap<>();
        for (String part : PARTS) {
            Material material = MaterialInit.valueOfShield(part, stack.m_41784_().m_128461_(part));
            if (material != null) {
                counts.merge(material, 1, Integer::sum);
            }
        }
        for (ShieldMaterialUseTick useTick : MaterialInit.USE_TICKS) {
            if (counts.containsKey(useTick.material())) {
                useTick.useTick().run(level, entity, stack, remainingUseTicks, counts.get(useTick.material()));
            }
        }
    }
}
