/*
 * Gives a pot-like block a fixed outline and a right-click that only produces feedback. On the
 * client it spawns particles made from the block's own state and plays a sound; on the server it
 * just consumes the click. No block state, item or player value is changed here.
 */
package com.dalmemex.avaritia_delight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AbstractStewBlock extends Block
{
    /**
     * A union of seven boxes in 0–16 units: a body from 1 to 15 across and 0 to 10 high, four
     * 2-wide rim strips at heights 11 to 13 framing an opening from 3 to 13, and two 1-wide tabs
     * at heights 11 to 12 on the x faces.
     */
    private static final VoxelShape SHAPE = Shapes.m_83124_(
            Block.m_49796_(1, 0, 1, 15, 10, 15),
            Block.m_49796_(1, 11, 1, 15, 13, 3),
            Block.m_49796_(1, 11, 13, 15, 13, 15),
            Block.m_49796_(1, 11, 3, 3, 13, 13),
            Block.m_49796_(13, 11, 3, 15, 13, 13),
            Block.m_49796_(15, 11, 5, 16, 12, 11),
            Block.m_49796_(0, 11, 5, 1, 12, 11)
    );

    public AbstractStewBlock(BlockBehaviour.Properties properties)
    {
        super(properties);
    }

    /**
     * The same shape is returned for every state and context, so no block property changes the
     * outline.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context)
    {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit)
    {
        // Client side only shows eating particles and sound
        if (level.f_46443_)
        {
            RandomSource random = level.f_46441_;

            for (int i = 0; i < 5; i++)
            {
                // With a random factor from 0 to 1, x and z fall between 0.3 and 0.7, so the five
                // particles stay over the middle of the pot at height 0.75 and drift up at 0.05
                // with no sideways speed.
                double px = pos.m_123341_() + 0.3 + random.m_188500_() * 0.4;
                double py = pos.m_123342_() + 0.75;
                double pz = pos.m_123343_() + 0.3 + random.m_188500_() * 0.4;

                level.m_7106_(
                        new BlockParticleOption(ParticleTypes.f_123794_, state),
                        px, py, pz,
                        0, 0.05, 0
                );
            }

            level.m_245747_(pos, SoundEvents.f_11912_, SoundSource.BLOCKS,
                    1.0F, 1.0F, false);
            return InteractionResult.SUCCESS;
        }
        // The client returns SUCCESS and the server returns CONSUME with no change, so the click
        // counts as handled on both sides.
        return InteractionResult.CONSUME;
    }
}
