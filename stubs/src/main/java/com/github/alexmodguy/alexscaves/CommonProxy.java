// Stand-in for Alex's Caves' proxy.
package com.github.alexmodguy.alexscaves;

import com.github.alexmodguy.alexscaves.client.render.item.ACItemstackRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CommonProxy {
    public final ACItemstackRenderer itemRenderer = new ACItemstackRenderer();
    public final List<Byte> worldSounds = new ArrayList<>();

    public Object getISTERProperties() { return (IClientItemExtensions) () -> itemRenderer; }

    public void playWorldSound(Entity entity, byte type) { worldSounds.add(type); }
}
