package com.dalmemex.avaritia_delight.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A stew with AbstractStewBlock's behaviour only.
 */
public class UltimateStewBlock extends AbstractStewBlock {
    public UltimateStewBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
