// Stand-in for Farmer's Delight's RichSoilFarmlandBlock: farmland made of rich soil.
package vectorwing.farmersdelight.common.block;

import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class RichSoilFarmlandBlock extends FarmBlock {
    public RichSoilFarmlandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
