/*
 * Gives the gourmet stew a block class of its own, while all its behaviour comes from the parent.
 */
package com.dalmemex.avaritia_delight.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A stew with AbstractStewBlock's behaviour only.
 */
public class UltimateGourmetStewBlock extends AbstractStewBlock {
    public UltimateGourmetStewBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
