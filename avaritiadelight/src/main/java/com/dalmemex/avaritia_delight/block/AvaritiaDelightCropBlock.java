/*
 * A crop with fixed plant properties whose seed item comes from a supplier given at construction
 * and is looked up on each request.
 */
package com.dalmemex.avaritia_delight.block;

import java.util.function.Supplier;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Basic crop block for Avaritia Delight.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class AvaritiaDelightCropBlock extends CropBlock
{
    /**
     * Kept unresolved so the block can be built before its item exists; ModBlock passes
     * RegistryObject entries here.
     */
    private final Supplier<Item> seed;

    public AvaritiaDelightCropBlock(Supplier<Item> seed)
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
        // A null supplier makes the crop name itself as its seed; ModBlock always passes a
        // non-null entry for this class.
        if (seed == null)
        {
            return this;
        }
        return seed.get();
    }
}
