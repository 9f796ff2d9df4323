/*
 * Basket block that opens its block entity's menu when clicked, runs pushItemsTick on the server
 * only, and copies a placed stack's custom name to its block entity. The entity created by
 * m_142194_ is what the click, ticker and placement code look up at the position. The click code
 * reaches it as a MenuProvider, and the placement code reaches it as an InfinityBasketBlockEntity.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.block.entity.InfinityBasketBlockEntity;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import vectorwing.farmersdelight.common.block.BasketBlock;

public class InfinityBasketBlock extends BasketBlock {

    public InfinityBasketBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(1.5f)
                .m_60918_(SoundType.f_243772_));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return super.m_5573_(context);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu opens only on the server, and only when the block entity is a MenuProvider and
        // the player is a ServerPlayer. The return value depends only on f_46443_, not on whether
        // a menu opened.
        if (!pLevel.f_46443_) {
            if (pLevel.m_7702_(pPos) instanceof MenuProvider menuProvider) {
                if (pPlayer instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_5893_(menuProvider);
                }
            }
        }
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new InfinityBasketBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state,
            BlockEntityType<T> type) {
        // Returns no ticker on the client, so pushItemsTick runs only where f_46443_ is false.
        if (world.f_46443_) {
            return null;
        }
        return m_152132_(type, ADBlockEntities.INFINITY_BASKET.get(), InfinityBasketBlockEntity::pushItemsTick);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Only stacks for which m_41788_ is true pass their name to the block entity. A missing
        // block entity, or one of another type, is skipped silently.
        if (stack.m_41788_()) {
            if (level.m_7702_(pos) instanceof InfinityBasketBlockEntity infinityBasket) {
                infinityBasket.setCustomName(stack.m_41786_());
            }
        }
    }
}
