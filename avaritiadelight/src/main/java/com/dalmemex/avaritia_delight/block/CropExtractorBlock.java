/*
 * Places the crop extractor and links it to CropExtractorBlockEntity. Using the block opens the
 * entity's menu on the server, and replacing it with another block drops the stored stacks. Only
 * the server gets a ticker, so extraction advances there alone.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.block.entity.CropExtractorBlockEntity;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The crop extractor: its block entity turns one input into the outputs of a crop extractor recipe.
 */
public class CropExtractorBlock extends BaseEntityBlock {

    public CropExtractorBlock(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu opens only on the server, and only when the entity at pPos is an extractor and
        // the player is a ServerPlayer.
        if (!pLevel.f_46443_ && pLevel.m_7702_(pPos) instanceof CropExtractorBlockEntity extractor
                && pPlayer instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_5893_(extractor);
        }
        // The result is chosen from the client flag, so the click counts as handled on both sides
        // even where no menu opens.
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    /**
     * Every slot's stack is dropped when the block is replaced by another one.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // m_60713_ is true while the new state is still this block, so a state change alone keeps
        // the items; they drop only when a different block takes its place.
        if (!pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof CropExtractorBlockEntity extractor) {
            for (ItemStack stack : extractor.getItems()) {
                if (!stack.m_41619_()) {
                    // A copy is dropped, so the entity's own list is left untouched.
                    Containers.m_18992_(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), stack.m_41777_());
                }
            }
        }
        // super runs last because it removes the block entity; calling it first would leave no
        // stacks to read.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new CropExtractorBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // No ticker on the client; m_152132_ returns one only when the requested type is
        // CROP_EXTRACTOR.
        return pLevel.f_46443_ ? null
                : m_152132_(pBlockEntityType, ADBlockEntities.CROP_EXTRACTOR.get(), CropExtractorBlockEntity::tick);
    }
}
