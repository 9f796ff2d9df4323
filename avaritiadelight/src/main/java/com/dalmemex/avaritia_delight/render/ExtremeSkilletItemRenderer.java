/*
 * Draws a skillet item as its block's default state and, when the stack's tag holds a
 * SkilletIngredient compound, draws that stored stack laid flat above it. Two static helpers read
 * the ingredient and the SkilletFlipped flag from the item tag, and m_108829_ uses both each time
 * the item is drawn.
 */
package com.dalmemex.avaritia_delight.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.dalmemex.avaritia_delight.all.ModBlock;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class ExtremeSkilletItemRenderer extends BlockEntityWithoutLevelRenderer {

    public ExtremeSkilletItemRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    private static ItemStack getIngredientStack(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Type id 10 is the NBT compound type, so a SkilletIngredient stored as any other tag type
        // is ignored and the empty stack is returned.
        if (tag != null && tag.m_128425_("SkilletIngredient", 10)) {
            return ItemStack.m_41712_(tag.m_128469_("SkilletIngredient"));
        }
        return ItemStack.f_41583_;
    }

    private static boolean isFlipped(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_("SkilletFlipped");
    }

    @Override
    public void m_108829_(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
                        MultiBufferSource buffer, int packedLight, int packedOverlay) {
        BlockState state;
        if (stack.m_41720_() instanceof BlockItem blockItem) {
            state = blockItem.m_40614_().m_49966_();
        } else {
            state = ModBlock.EXTREME_SKILLET.get().m_49966_();
        }

        var mc = Minecraft.m_91087_();
        var ingredient = getIngredientStack(stack);
        if (!ingredient.m_41619_()) {
            poseStack.m_85836_();
            // Centres the ingredient on the block and lifts it by 0.0625, one sixteenth of the
            // unit. The two turns about Axis.f_252529_ add up to 90 degrees normally and 270 when
            // flipped, and then the size is halved.
            poseStack.m_85837_(0.5, 0.0625, 0.5);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(isFlipped(stack) ? 180 : 0));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(90));
            poseStack.m_85841_(0.5f, 0.5f, 0.5f);
            // The ingredient is skipped in GUI contexts and when no level is loaded, but the pop
            // below still runs, so the pose stack stays balanced for the block draw.
            if (mc.f_91073_ != null && displayContext != ItemDisplayContext.GUI) {
                mc.m_91291_().m_269128_(ingredient, ItemDisplayContext.FIXED,
                        packedLight, packedOverlay, poseStack, buffer, mc.f_91073_, 0);
            }
            poseStack.m_85849_();
        }

        poseStack.m_85836_();
        mc.m_91289_().m_110912_(
                state,
                poseStack,
                buffer,
                packedLight,
                OverlayTexture.f_118083_
        );
        poseStack.m_85849_();
    }
}
