/*
 * A crop with the same plant properties as AvaritiaDelightCropBlock, plus a no-argument
 * constructor that leaves the seed supplier unset.
 */
package com.dalmemex.avaritia_delight.block;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * 钻石晶格马铃薯作物方块。
 */
public class DiamondLatticePotatoBlock extends CropBlock
{
    /**
     * Null when the no-argument constructor is used.
     */
    private final Supplier<Item> seed;

    public DiamondLatticePotatoBlock()
    {
        // ModBlock registers the potato through this constructor, so the registered crop names the
        // block itself as its seed.
        this(null);
    }

    public DiamondLatticePotatoBlock(Supplier<Item> seed)
    {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60955_()
                .m_60910_()
                .m_60977_()
                .m_60966_()
                .m_60918_(SoundType.f_56758_));
        this.seed = seed;
    }

    @Override
    protected ItemLike m_6404_()
    {
        // A null seed returns this block; a given supplier is resolved on each call.
        if (seed == null)
        {
            return this;
        }
        return seed.get();
    }
}
