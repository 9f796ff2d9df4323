// Stand-in for Farmer's Delight's BasketBlockEntity: a basket with a transfer cooldown.
package vectorwing.farmersdelight.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BasketBlockEntity extends BlockEntity implements Basket {
    public BasketBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /**
     * Farmer's Delight implements these two; here they are abstract.
     */
    public abstract boolean mayTransfer();

    public abstract void setTransferCooldown(int ticks);
}
