// Stand-in for Minecraft's BlockBehaviour: a block's overridable behaviour, its Properties and its states' base.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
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

    public Properties properties() {
        return properties;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) {
            level.removeBlockEntity(pos);
        }
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        m_213897_(state, level, pos, random);
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.empty();
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return properties.replaceable;
    }

    public boolean m_7278_(BlockState state) {
        return false;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    public FluidState fluidState(BlockState state) {
        return Fluids.EMPTY.defaultFluidState();
    }

    public static class Properties {
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.STONE;
        MapColor mapColor = MapColor.NONE;
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isRandomlyTicking;
        boolean replaceable;

        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour behaviour) {
            Properties from = behaviour.properties;
            Properties copy = new Properties();
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.soundType = from.soundType;
            copy.mapColor = from.mapColor;
            copy.hasCollision = from.hasCollision;
            copy.canOcclude = from.canOcclude;
            copy.isRandomlyTicking = from.isRandomlyTicking;
            copy.replaceable = from.replaceable;
            return copy;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60966_() {
            return m_60913_(0.0F, 0.0F);
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        public Properties m_284180_(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        public float destroyTime() {
            return destroyTime;
        }

        public float explosionResistance() {
            return explosionResistance;
        }

        public SoundType soundType() {
            return soundType;
        }

        public MapColor mapColor() {
            return mapColor;
        }

        public boolean hasCollision() {
            return hasCollision;
        }

        public boolean canOcclude() {
            return canOcclude;
        }

        public boolean isRandomlyTicking() {
            return isRandomlyTicking;
        }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(owner, values);
        }

        protected abstract BlockState asState();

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

        public boolean m_155947_() {
            return owner instanceof EntityBlock;
        }

        public boolean isSolidBlock() {
            return owner.properties().hasCollision && owner.properties().canOcclude;
        }

        public FluidState m_60819_() {
            return owner.fluidState(asState());
        }

        public boolean m_60710_(LevelReader level, BlockPos pos) {
            return owner.m_7898_(asState(), level, pos);
        }

        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            return owner.m_6227_(asState(), level, hit.m_82425_(), player, hand, hit);
        }

        public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return owner.m_7417_(asState(), direction, neighborState, level, pos, neighborPos);
        }

        public boolean m_60629_(BlockPlaceContext context) {
            return owner.m_6864_(asState(), context);
        }
    }
}
