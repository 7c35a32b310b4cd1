// Stand-in for Curios' main class.
package top.theillusivec4.curios;

import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.common.*;

import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.common.*;

@Mod("curios")
public class Curios {
    public Curios() { MinecraftForge.EVENT_BUS.addListener(this::tick); }

    private void tick(LivingEvent.LivingTickEvent event) {
        // No onEquip or onUnequip calls are made here, whereas Curios fires them when a slot's
        // stack changes.
        CurioInventory.of(event.getEntity()).slots(true).forEach(result ->
                CuriosApi.getCuriosHelper().getCurio(result.stack()).resolve().ifPresent(curio -> {
                    curio.curioTick(result.slotContext());
                    // One world is both sides.
                    if (curio.canSync(result.slotContext())) curio.readSyncData(result.slotContext(), curio.writeSyncData(result.slotContext()));
                }));
    }
}
