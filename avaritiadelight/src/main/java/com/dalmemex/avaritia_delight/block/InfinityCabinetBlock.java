/*
 * Barrel-based cabinet block that opens its block entity's menu when clicked, ticks that entity,
 * and copies a placed stack's custom name onto it. The entity created by m_142194_ is what the
 * click, ticker and placement code look up at the position. The click code finds it as a
 * MenuProvider, and the placement code finds it as an InfinityCabinetBlockEntity.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.block.entity.InfinityCabinetBlockEntity;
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
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

@SuppressWarnings("deprecation")
public class InfinityCabinetBlock extends BarrelBlock {

    public InfinityCabinetBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60978_(1.5f)
                .m_60918_(SoundType.f_56736_));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return super.m_5573_(context);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The menu opens only on the server, and only when both instanceof checks pass. The result
        // depends only on f_46443_, so clicks on the client return without opening anything.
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
        return new InfinityCabinetBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state,
            BlockEntityType<T> type) {
        // Unlike the basket, a ticker is returned on both sides, and it just calls the block
        // entity's tick each time.
        return m_152132_(type, ADBlockEntities.INFINITY_CABINET.get(),
                (level, pos, blockState, blockEntity) -> blockEntity.tick());
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // The name is copied only when m_41788_ is true and the block entity has the expected
        // type; otherwise placement leaves it unnamed.
        if (stack.m_41788_()) {
            if (level.m_7702_(pos) instanceof InfinityCabinetBlockEntity infinityCabinet) {
                infinityCabinet.setCustomName(stack.m_41786_());
            }
        }
    }
}
