// Stand-in for Farmer's Delight's PieBlock: a horizontal pie of four bites that knows its slice and is eaten bite by bite.
package vectorwing.farmersdelight.common.block;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

public class PieBlock extends Block {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final IntegerProperty BITES = IntegerProperty.m_61631_("bites", 0, 3);

    private final Supplier<Item> pieSlice;

    public PieBlock(BlockBehaviour.Properties properties, Supplier<Item> pieSlice) {
        super(properties);
        this.pieSlice = pieSlice;
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(BITES, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, BITES);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Farmer's Delight also cuts off a slice when the hand holds a knife; this stub has only
        // eating.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        if (!player.m_36324_().m_38721_(false)) {
            return InteractionResult.PASS;
        }
        player.m_5584_(level, getPieSliceItem());
        int bites = state.m_61143_(BITES);
        if (bites < 3) {
            level.m_7731_(pos, state.m_61124_(BITES, bites + 1), 3);
        } else {
            level.m_7471_(pos, false);
        }
        return InteractionResult.SUCCESS;
    }

    public ItemStack getPieSliceItem() {
        return new ItemStack(this.pieSlice.get());
    }
}
