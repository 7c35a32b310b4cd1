// Stand-in for Curios' main class.
package top.theillusivec4.curios;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.common.CurioInventory;

@Mod("curios")
public class Curios {
    public Curios() { MinecraftForge.EVENT_BUS.addListener(this::tick); }

    private void tick(LivingEvent.LivingTickEvent event) {
        CurioInventory.of(event.getEntity()).slots(true).forEach(result ->
                CuriosApi.getCuriosHelper().getCurio(result.stack()).resolve().ifPresent(curio -> curio.curioTick(result.slotContext())));
    }
}
