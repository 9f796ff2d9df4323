/*
 * Edible placed block eaten in four bites. Each server-side click feeds the player, plays a sound,
 * and either raises BITES by one or removes the block once BITES is already 3. FACING is set from
 * the placement context's direction. The outline and collision shapes are both picked from SHAPES
 * by the current BITES value.
 */
package com.dalmemex.avaritia_delight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class InfinityLargeHamburgerBlock extends Block {
    public static final DirectionProperty FACING;
    public static final IntegerProperty BITES;
    /**
     * One shape per BITES value from 0 to 3; the array length must match the property's range,
     * because BITES indexes it directly.
     */
    private static final VoxelShape[] SHAPES;

    public InfinityLargeHamburgerBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(0.5f, 6.0f)
                .m_60918_(SoundType.f_56736_)
                .m_60955_());
        // Default state faces NORTH with no bites taken.
        this.m_49959_(
                this.f_49792_.m_61090_()
                        .m_61124_(FACING, Direction.NORTH)
                        .m_61124_(BITES, 0));
    }

    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // The client only returns SUCCESS; the feeding, sound and state change all happen on the
        // server.
        if (pLevel.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            int bites = pState.m_61143_(BITES);
            // Feeding happens on every bite, with 5 and 0.375 passed to m_38707_.
            pPlayer.m_36324_().m_38707_(5, 0.375F);
            pLevel.m_5594_(null, pPos, SoundEvents.f_11912_, SoundSource.BLOCKS, 1.0F, 1.0F);
            // Trace: BITES goes 0 to 1 to 2 to 3 on the first three clicks, and the fourth click,
            // at 3, removes the block, so one burger gives four servings.
            if (bites >= 3) {
                pLevel.m_7471_(pPos, false);
            } else {
                pLevel.m_7731_(pPos, pState.m_61124_(BITES, bites + 1), 3);
            }

            return InteractionResult.SUCCESS;
        }
    }

    public BlockState m_5573_(BlockPlaceContext pContext) {
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(FACING, BITES);
    }

    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPES[pState.m_61143_(BITES)];
    }

    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        return SHAPES[pState.m_61143_(BITES)];
    }

    static {
        FACING = BlockStateProperties.f_61374_;
        BITES = IntegerProperty.m_61631_("bites", 0, 3);
        // All four shapes are 12 units tall. Later bites narrow the x range, from 1 to 15 at BITES
        // 0 down to 2 to 8 at BITES 3.
        SHAPES = new VoxelShape[]{Block.m_49796_(1.0, 0.0, 1.0, 15.0, 12.0, 15.0), Block.m_49796_(2.0, 0.0, 1.0, 15.0, 12.0, 15.0), Block.m_49796_(2.0, 0.0, 1.0, 14.0, 12.0, 15.0), Block.m_49796_(2.0, 0.0, 1.0, 8.0, 12.0, 15.0)};
    }
}
