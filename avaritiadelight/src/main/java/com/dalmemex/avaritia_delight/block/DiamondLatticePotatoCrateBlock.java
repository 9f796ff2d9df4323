/*
 * A plain block with no behaviour of its own, configured only through copied properties.
 */
package com.dalmemex.avaritia_delight.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * 钻石晶格马铃薯盒子方块。
 * 用于存储钻石晶格马铃薯作物。
 */
public class DiamondLatticePotatoCrateBlock extends Block
{
    /**
     * Uses the same base block, 2.0f/3.0f pair and sound as the other crates, so all crates break
     * and sound alike.
     */
    public DiamondLatticePotatoCrateBlock()
    {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_)
                .m_60913_(2.0f, 3.0f)
                .m_60918_(SoundType.f_56736_));
    }
}
