/*
 * Farmland variant of the Farmer's Delight rich soil farmland that falls back to SOUL_RICH_SOIL.
 * The tick reverts a placed block whose state fails m_60710_ at its position. Placement puts soil
 * down directly when the default state would fail that same check at the target position.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.all.ModBlock;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import vectorwing.farmersdelight.common.block.RichSoilFarmlandBlock;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class SoulRichSoilFarmlandBlock extends RichSoilFarmlandBlock {
    /**
     * Static, so callers can revert any position; the caller passes in the current state, and
     * m_49897_ derives the replacement from it.
     */
    public static void turnToSoulRichSoil(BlockState pState, Level pLevel, BlockPos pPos) {
        pLevel.m_46597_(pPos, Block.m_49897_(pState, ModBlock.SOUL_RICH_SOIL.get().m_49966_(), pLevel, pPos));
    }

    public SoulRichSoilFarmlandBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean isFertile(BlockState state, BlockGetter world, BlockPos pos) {
        // Fertile only when the block is SOUL_RICH_SOIL_FARMLAND itself and f_53243_ is above 0; a
        // value of 0 counts as not fertile.
        return state.m_60713_(ModBlock.SOUL_RICH_SOIL_FARMLAND.get()) && state.m_61143_(RichSoilFarmlandBlock.f_53243_) > 0;
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Does not call the superclass, so the parent's tick logic never runs here; a state that
        // passes m_60710_ is left unchanged.
        if (!pState.m_60710_(pLevel, pPos)) {
            turnToSoulRichSoil(pState, pLevel, pPos);
        }
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        // When the default state fails m_60710_ at the target, soil is placed instead; otherwise
        // the parent decides the state.
        return !this.m_49966_().m_60710_(pContext.m_43725_(), pContext.m_8083_()) ? ModBlock.SOUL_RICH_SOIL.get().m_49966_() : super.m_5573_(pContext);
    }
}
