// Stand-in for Forge's GatherDataEvent: the data generator that providers are added to.
package net.minecraftforge.data.event;

import net.minecraft.data.*;
import net.minecraftforge.common.data.*;
import net.minecraftforge.eventbus.api.*;

public record GatherDataEvent(DataGenerator getGenerator, ExistingFileHelper getExistingFileHelper) implements Event {
    public boolean includeServer() { return true; }
}
