// Stand-in for Minecraft's LiquidBlock: a block holding a fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block {
    private final FluidState fluidState;

    public LiquidBlock(Fluid fluid, BlockBehaviour.Properties properties) {
        super(properties);
        this.fluidState = new FluidState(fluid);
    }

    /**
     * One fixed fluid state for all states; Minecraft's follows the level property.
     */
    @Override
    public FluidState fluidState(BlockState state) {
        return fluidState;
    }
}
