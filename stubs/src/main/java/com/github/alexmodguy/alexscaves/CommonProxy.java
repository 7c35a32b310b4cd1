// Stand-in for Alex's Caves' proxy.
package com.github.alexmodguy.alexscaves;

import com.github.alexmodguy.alexscaves.client.render.item.*;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraftforge.client.extensions.common.*;

public class CommonProxy {
    public final ACItemstackRenderer itemRenderer = new ACItemstackRenderer();
    public final List<Byte> worldSounds = new ArrayList<>();

    public Object getISTERProperties() { return (IClientItemExtensions) () -> itemRenderer; }
    public void playWorldSound(Entity entity, byte type) { worldSounds.add(type); }
}
