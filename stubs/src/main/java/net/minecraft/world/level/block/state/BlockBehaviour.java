// Stand-in for Minecraft's BlockBehaviour: a block's overridable behaviour, its Properties and its states' base.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * Removes the block entity on every call, unlike Minecraft, which removes it only when the old
     * state has a block entity and the new state is of another block.
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        level.removeBlockEntity(pos);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public boolean m_7278_(BlockState state) {
        return false;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    public FluidState fluidState(BlockState state) {
        return new FluidState(Fluids.EMPTY);
    }

    public static class Properties {
        boolean canOcclude = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour behaviour) {
            Properties copy = new Properties();
            copy.canOcclude = behaviour.properties.canOcclude;
            return copy;
        }

        /**
         * This setter and the other setters here that return this without change drop their
         * settings, while Minecraft's Properties records each one; only the occlusion flag is
         * kept.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60966_() {
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /**
         * Only clears occlusion; Minecraft's version also turns collision off, which this stub
         * does not track.
         */
        public Properties m_60910_() {
            return m_60955_();
        }

        public Properties m_60977_() {
            return this;
        }

        public Properties m_284180_(MapColor mapColor) {
            return this;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        public Block m_60734_() {
            return owner;
        }

        public boolean m_60713_(Block block) {
            return owner == block;
        }

        public boolean m_204336_(TagKey<Block> tag) {
            return tag.contains(owner);
        }

        public boolean m_60795_() {
            return owner == Blocks.f_50016_;
        }

        public boolean isSolidBlock() {
            return owner.properties.canOcclude;
        }

        public FluidState m_60819_() {
            return owner.fluidState((BlockState) this);
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return owner.m_7898_((BlockState) this, level, pos);
        }

        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner.m_6227_((BlockState) this, level, hit.m_82425_(), player, hand, hit);
        }
    }
}
