// Stand-in for Farmer's Delight's TomatoVineBlock: a crop whose age runs 0-3.
package vectorwing.farmersdelight.common.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TomatoVineBlock extends CropBlock {
    public static final IntegerProperty VINE_AGE = IntegerProperty.m_61631_("age", 0, 3);

    public TomatoVineBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(VINE_AGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Farmer's Delight's vine also has a rope-logged property; this stub registers only the
        // age.
        builder.m_61104_(VINE_AGE);
    }

    @Override
    public IntegerProperty m_7959_() {
        return VINE_AGE;
    }

    @Override
    public int m_7419_() {
        return 3;
    }
}
