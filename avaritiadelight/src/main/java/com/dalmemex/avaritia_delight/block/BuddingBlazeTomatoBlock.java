package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.all.ModItem;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

/**
 * Young blaze tomato plant. It ages like a crop, and the age that would make it mature gives the
 * vine instead.
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class BuddingBlazeTomatoBlock extends AvaritiaDelightCropBlock
{
    /**
     * Held unresolved: ModBlock builds this block before it could read the vine.
     */
    private final RegistryObject<Block> vine;

    public BuddingBlazeTomatoBlock(RegistryObject<Block> vine)
    {
        super(ModItem.BLAZE_TOMATO_SEEDS);
        this.vine = vine;
    }

    /**
     * Random ticks and bone meal both set the state for the new age, so reaching the maximum age
     * places the vine's default state.
     */
    @Override
    public BlockState m_52289_(int age)
    {
        if (age >= m_7419_())
        {
            return vine.get().m_49966_();
        }
        return super.m_52289_(age);
    }
}
