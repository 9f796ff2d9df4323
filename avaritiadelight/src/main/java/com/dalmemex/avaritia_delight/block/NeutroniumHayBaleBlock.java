/*
 * Hay bale variant that copies all properties from Blocks.f_50335_ and adds no behaviour of its
 * own.
 */
package com.dalmemex.avaritia_delight.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HayBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NeutroniumHayBaleBlock extends HayBlock {

    public NeutroniumHayBaleBlock() {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50335_));
    }
}
