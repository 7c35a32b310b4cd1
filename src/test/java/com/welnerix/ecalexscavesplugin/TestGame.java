package com.welnerix.ecalexscavesplugin;

import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.launch.*;

import top.theillusivec4.curios.common.*;

/**
 * Starts the game in a fresh game folder (each test class runs in its own JVM) and makes its entities.
 */
public class TestGame {
    public static List<IEventBus> load() throws Exception {
        FMLPaths.gameDir = Files.createTempDirectory("game");
        return Launcher.load();
    }

    public static LivingEntity mob(Level level, double x) {
        LivingEntity mob = new LivingEntity(new EntityType<>(), level) {
        };
        mob.m_6034_(x, 0, 0);
        return mob;
    }

    public static Player wearing(String slot, ItemStack stack, boolean cosmetic) {
        Player player = new Player(new Level(false));
        CurioInventory.of(player).equip(slot, 0, stack, cosmetic);
        return player;
    }

    public static void useKey(boolean down) {
        Minecraft.m_91087_().f_91066_.f_92095_.m_7249_(down);
    }
}
