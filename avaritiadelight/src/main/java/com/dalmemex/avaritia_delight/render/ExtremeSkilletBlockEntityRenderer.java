/*
 * Takes the skillet's current cooking item and, when there is one, draws it with the client item
 * renderer. It moves, rotates and scales the item inside a single m_85836_/m_85849_ pair on the
 * pose stack, so the changes do not outlast this call.
 */
package com.dalmemex.avaritia_delight.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.dalmemex.avaritia_delight.block.entity.ExtremeSkilletBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the cooking item lying flat in the placed skillet.
 */
public class ExtremeSkilletBlockEntityRenderer implements BlockEntityRenderer<ExtremeSkilletBlockEntity> {

    /**
     * The context is unused; the renderer keeps no state and gets the item renderer from
     * Minecraft.m_91087_() on each draw.
     */
    public ExtremeSkilletBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(ExtremeSkilletBlockEntity skillet, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight, int packedOverlay) {
        ItemStack stack = skillet.getCookingItem();
        if (!stack.m_41619_()) {
            poseStack.m_85836_();
            // Centred, one sixteenth above the base, as the item renderer draws the held skillet.
            poseStack.m_85837_(0.5, 0.0625, 0.5);
            // A 90-degree turn about Axis.f_252529_ lays the item flat, and the half scale below
            // keeps it inside the skillet.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90));
            poseStack.m_85841_(0.5f, 0.5f, 0.5f);
            Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED,
                    packedLight, packedOverlay, poseStack, buffer, skillet.m_58904_(), 0);
            poseStack.m_85849_();
        }
    }
}
