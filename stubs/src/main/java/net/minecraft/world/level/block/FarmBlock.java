// Stand-in for Minecraft's FarmBlock: farmland whose moisture follows nearby water, drying back to dirt.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FarmBlock extends Block {
    public static final IntegerProperty f_53243_ = IntegerProperty.m_61631_("moisture", 0, 7);
    private static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 15.0D, 16.0D);

    public FarmBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_53243_);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return !level.m_8055_(pos.above()).isSolidBlock();
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return !this.m_49966_().m_60710_(context.m_43725_(), context.m_8083_()) ? Blocks.f_50493_.m_49966_() : super.m_5573_(context);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_60710_(level, pos)) {
            turnToDirt(state, level, pos);
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int moisture = state.m_61143_(f_53243_);
        if (!isNearWater(level, pos)) {
            if (moisture > 0) {
                level.m_7731_(pos, state.m_61124_(f_53243_, moisture - 1), 2);
            } else if (!(level.m_8055_(pos.above()).m_60734_() instanceof CropBlock)) {
                turnToDirt(state, level, pos);
            }
        } else if (moisture < 7) {
            level.m_7731_(pos, state.m_61124_(f_53243_, 7), 2);
        }
    }

    public static void turnToDirt(BlockState state, Level level, BlockPos pos) {
        level.m_46597_(pos, Block.m_49897_(state, Blocks.f_50493_.m_49966_(), level, pos));
    }

    private static boolean isNearWater(LevelReader level, BlockPos pos) {
        for (BlockPos near : BlockPos.m_121940_(pos.m_7918_(-4, 0, -4), pos.m_7918_(4, 1, 4))) {
            if (level.m_6425_(near).m_205070_(FluidTags.f_13131_)) {
                return true;
            }
        }
        return false;
    }
}
