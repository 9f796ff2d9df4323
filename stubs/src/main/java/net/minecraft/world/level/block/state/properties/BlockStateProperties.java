// Stand-in for Minecraft's BlockStateProperties: the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final DirectionProperty f_61372_ = DirectionProperty.create("facing", Direction.values());
    public static final DirectionProperty f_61374_ = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static final BooleanProperty f_61443_ = BooleanProperty.create("lit");
}
