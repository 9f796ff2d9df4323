/*
 * A vine crop that harvests itself on right-click once fully grown: it drops blaze tomatoes and
 * resets its age to zero. Unripe vines hand bone meal and other clicks to the parent vine logic. A
 * vine may also stand on another block of this same type, and its seed item is fixed to
 * ModItem.BLAZE_TOMATO_SEEDS.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.all.ModItem;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import vectorwing.farmersdelight.common.block.TomatoVineBlock;

/**
 * Vine crop producing blaze tomatoes.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class BlazeTomatoBlock extends TomatoVineBlock
{

    public BlazeTomatoBlock()
    {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60910_()
                .m_60977_()
                .m_60966_()
                .m_60918_(SoundType.f_56758_));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos,
        Player player, InteractionHand hand, BlockHitResult hit)
    {
        int age = state.m_61143_(m_7959_());
        // Mature means the age equals the maximum from m_7419_, so only the last growth stage
        // harvests.
        boolean isMature = age == m_7419_();

        // 未成熟且手持骨粉时放行，交给骨粉处理
        if (!isMature && player.m_21120_(hand).m_150930_(Items.f_42499_))
        {
            return InteractionResult.PASS;
        }

        // 只有成熟时由本方法处理采摘与结果
        if (isMature)
        {
            // The random bound is 2, so count is 1 or 2 tomatoes per harvest.
            int count = 1 + world.f_46441_.m_188503_(2);
            Block.m_49840_(world, pos, new ItemStack(ModItem.BLAZE_TOMATO.get(), count));
            // Pitch is 0.8 plus a random fraction times 0.4, so it falls between 0.8 and 1.2.
            world.m_5594_(null, pos, SoundEvents.f_12457_, SoundSource.BLOCKS,
                    1.0F, 0.8F + world.f_46441_.m_188501_() * 0.4F);
            // Setting age back to 0 keeps the vine in place to grow again; flag 2 sends the new
            // state to clients without a neighbour update.
            world.m_7731_(pos, state.m_61124_(m_7959_(), 0), 2);
            return InteractionResult.SUCCESS;
        }

        // 默认：让父类处理未成熟交互
        return super.m_6227_(state, world, pos, player, hand, hit);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
    {
        BlockPos below = pos.m_7495_();
        BlockState belowState = level.m_8055_(below);
        // A block of this same class below is accepted, so vines can stack; otherwise the parent's
        // survival rule decides.
        return belowState.m_60713_(this) || super.m_7898_(state, level, pos);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItem.BLAZE_TOMATO_SEEDS.get();
    }
}
