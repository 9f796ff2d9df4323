/*
 * Renderer for GapingVoidEntity that draws nothing of its own and reports one fixed texture for
 * every entity.
 */
package com.dalmemex.avaritia_delight.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.dalmemex.avaritia_delight.entity.GapingVoidEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class GapingVoidEntityRenderer extends EntityRenderer<GapingVoidEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("avaritia_delight",
            "textures/entity/gaping_void.png");

    public GapingVoidEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Left empty, and the base method is not called, so the entity adds no geometry here; TEXTURE
     * is only exposed through m_5478_.
     */
    @Override
    public void m_7392_(GapingVoidEntity entity, float entityYaw, float partialTicks,
                      PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
    }

    @Override
    public ResourceLocation m_5478_(GapingVoidEntity entity) {
        return TEXTURE;
    }
}
