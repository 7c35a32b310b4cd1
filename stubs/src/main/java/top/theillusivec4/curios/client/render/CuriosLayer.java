// Stand-in for Curios' render layer.
package top.theillusivec4.curios.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;
import top.theillusivec4.curios.common.CurioInventory;

public class CuriosLayer<T extends LivingEntity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> parent;

    public CuriosLayer(RenderLayerParent<T, M> parent) { this.parent = parent; }

    public void m_6494_(PoseStack poseStack, MultiBufferSource buffers, int light, T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        CurioInventory.of(entity).slots(false).stream().filter(result -> !result.stack().m_41619_()).forEach(result ->
                CuriosRendererRegistry.getRenderer(result.stack().m_41720_()).ifPresent(renderer ->
                        renderer.render(result.stack(), result.slotContext(), poseStack, parent, buffers, light, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch)));
    }
}
