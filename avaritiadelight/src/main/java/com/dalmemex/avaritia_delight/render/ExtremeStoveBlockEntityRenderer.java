/*
 * Walks the stove's item list and skips any stack that reports m_41619_. It draws each remaining
 * stack at the position the stove computes for that slot index. Every stack gets its own
 * m_85836_/m_85849_ pair, so one slot's translate, turn and scale never carry into the next.
 */
package com.dalmemex.avaritia_delight.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.dalmemex.avaritia_delight.block.entity.ExtremeStoveBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Draws each slot's item lying flat on the stove top, at the place getItemOffset gives for the
 * stove's facing.
 */
public class ExtremeStoveBlockEntityRenderer implements BlockEntityRenderer<ExtremeStoveBlockEntity> {

    public ExtremeStoveBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(ExtremeStoveBlockEntity stove, float partialTicks, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // The slot count comes from getItems().size(), so the loop follows the stove's list length
        // as long as getItemOffset covers every index. Each item is drawn at 0.375 scale, against
        // the skillet's 0.5, and its slot index is passed where the skillet passes 0.
        for (int i = 0; i < stove.getItems().size(); i++) {
            ItemStack stack = stove.getItems().get(i);
            if (!stack.m_41619_()) {
                Vec3 offset = stove.getItemOffset(i);
                poseStack.m_85836_();
                poseStack.m_85837_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(90));
                poseStack.m_85841_(0.375f, 0.375f, 0.375f);
                Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED,
                        packedLight, packedOverlay, poseStack, buffer, stove.m_58904_(), i);
                poseStack.m_85849_();
            }
        }
    }
}
