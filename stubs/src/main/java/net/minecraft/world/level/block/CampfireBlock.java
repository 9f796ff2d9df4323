// Stand-in for Minecraft's CampfireBlock: a fire block that is lit or not.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Has only lit, without Minecraft's facing, signal, waterlogged properties or block entity.
 */
public class CampfireBlock extends Block {
    public static final BooleanProperty f_51227_ = BlockStateProperties.f_61443_;

    public CampfireBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_51227_, true));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_51227_);
    }
}
