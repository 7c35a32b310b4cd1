// Stand-in for Alex's Caves' resistor shield.
package com.github.alexmodguy.alexscaves.server.item;

import net.minecraft.world.item.*;

public class ResistorShieldItem {
    public static void setUseTime(ItemStack stack, int useTime) { stack.m_41784_().m_128405_("UseTime", useTime); }
}
