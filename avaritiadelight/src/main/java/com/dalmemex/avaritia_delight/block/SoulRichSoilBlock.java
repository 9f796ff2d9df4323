/*
 * Adds hoe tilling to a plain block. A till turns it into soul rich soil farmland when the space
 * above is air. Any other tool action, or a till with something above, falls through to the
 * inherited handling.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.all.ModBlock;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class SoulRichSoilBlock extends Block {
    public SoulRichSoilBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * A hoe tills the soil into SOUL_RICH_SOIL_FARMLAND, but only with air above it.
     */
    @Nullable
    @Override
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        // The check reads the block at the position above the clicked one, so any non-air block
        // there stops the conversion.
        if (toolAction == ToolActions.HOE_TILL && context.m_43725_().m_8055_(context.m_8083_().m_7494_()).m_60795_()) {
            return ModBlock.SOUL_RICH_SOIL_FARMLAND.get().m_49966_();
        }
        return super.getToolModifiedState(state, context, toolAction, simulate);
    }
}
