// Stand-in for Minecraft's Block: states, item form through the registries, placement and drops by the block's loot table.
package net.minecraft.world.level.block;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolAction;

/**
 * Drops come only from JSON put in LOOT_TABLES, not Minecraft's loot tables, and m_49897_ returns
 * the new state without pushing entities up as Minecraft does.
 */
public class Block extends BlockBehaviour implements ItemLike {
    public static final Map<ResourceLocation, JsonObject> LOOT_TABLES = new HashMap<>();
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.create(BlockState::new);
        this.m_49959_(this.f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    /**
     * Takes the item registered under the block's own id, else the empty item, where Minecraft
     * gives the item mapped to the block under any id.
     */
    @Override
    public Item m_5456_() {
        Item item = BuiltInRegistries.f_257033_.get(BuiltInRegistries.f_256975_.getKey(this));
        return item != null ? item : Items.f_41852_;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public boolean isFertile(BlockState state, BlockGetter level, BlockPos pos) {
        return state.m_60713_(Blocks.f_50093_) && state.m_61143_(FarmBlock.f_53243_) > 0;
    }

    @Nullable
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        return null;
    }

    public static VoxelShape m_49796_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return Shapes.box(minX / 16.0D, minY / 16.0D, minZ / 16.0D, maxX / 16.0D, maxY / 16.0D, maxZ / 16.0D);
    }

    /**
     * No game-rule check, pickup delay or half-height lowering as in Minecraft; each axis gets 0.5
     * plus up to 0.25 either way.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (!level.f_46443_ && !stack.m_41619_()) {
            double x = pos.m_123341_() + 0.5D + (level.f_46441_.m_188500_() - 0.5D) * 0.5D;
            double y = pos.m_123342_() + 0.5D + (level.f_46441_.m_188500_() - 0.5D) * 0.5D;
            double z = pos.m_123343_() + 0.5D + (level.f_46441_.m_188500_() - 0.5D) * 0.5D;
            level.m_7967_(new ItemEntity(level, x, y, z, stack));
        }
    }

    public static void m_49950_(BlockState state, Level level, BlockPos pos) {
        ResourceLocation id = BuiltInRegistries.f_256975_.getKey(state.m_60734_());
        JsonObject table = LOOT_TABLES.get(id);
        if (table == null) {
            return;
        }
        for (JsonElement element : table.getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            if (!conditionsHold(pool, id, state)) {
                continue;
            }
            JsonArray entries = pool.getAsJsonArray("entries");
            for (int roll = 0; roll < pool.get("rolls").getAsInt(); roll++) {
                // Entries are picked uniformly, ignoring weights and functions, and every
                // condition is read as a block-and-properties check.
                JsonObject entry = entries.get(level.f_46441_.m_188503_(entries.size())).getAsJsonObject();
                m_49840_(level, pos, new ItemStack(BuiltInRegistries.f_257033_.get(new ResourceLocation(entry.get("name").getAsString()))));
            }
        }
    }

    private static boolean conditionsHold(JsonObject pool, ResourceLocation id, BlockState state) {
        for (JsonElement element : pool.has("conditions") ? pool.getAsJsonArray("conditions") : new JsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            if (!new ResourceLocation(condition.get("block").getAsString()).equals(id)) {
                return false;
            }
            for (Map.Entry<Property<?>, Comparable<?>> value : state.getValues().entrySet()) {
                JsonElement wanted = condition.getAsJsonObject("properties").get(value.getKey().getName());
                if (wanted != null && !wanted.getAsString().equals(value.getValue().toString())) {
                    return false;
                }
            }
        }
        return true;
    }

    public static BlockState m_49897_(BlockState from, BlockState to, LevelAccessor level, BlockPos pos) {
        return to;
    }
}
