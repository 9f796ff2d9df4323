// Stand-in for Minecraft's HayBlock: a plain bale block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class HayBlock extends Block {
    public HayBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
