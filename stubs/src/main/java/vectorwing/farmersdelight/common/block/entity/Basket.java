// Stand-in for Farmer's Delight's Basket: a container that collects from a box before its open face.
package vectorwing.farmersdelight.common.block.entity;

import net.minecraft.world.Container;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface Basket extends Container {
    default VoxelShape getFacingCollectionArea(int facing) {
        return switch (facing) {
            case 0 -> Block.m_49796_(0.0D, -16.0D, 0.0D, 16.0D, 5.0D, 16.0D);
            case 2 -> Block.m_49796_(0.0D, 0.0D, -16.0D, 16.0D, 16.0D, 5.0D);
            case 3 -> Block.m_49796_(0.0D, 0.0D, 11.0D, 16.0D, 16.0D, 32.0D);
            case 4 -> Block.m_49796_(-16.0D, 0.0D, 0.0D, 5.0D, 16.0D, 16.0D);
            case 5 -> Block.m_49796_(11.0D, 0.0D, 0.0D, 32.0D, 16.0D, 16.0D);
            default -> Block.m_49796_(0.0D, 11.0D, 0.0D, 16.0D, 32.0D, 16.0D);
        };
    }

    double getLevelX();

    double getLevelY();

    double getLevelZ();
}
