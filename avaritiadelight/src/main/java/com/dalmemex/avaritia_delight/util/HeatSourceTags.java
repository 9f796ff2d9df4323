/*
 * Tests block states as heat sources: isHeatSource accepts states in the farmersdelight
 * heat_sources tag or any of five fixed Blocks constants, while isStoveHeatSource accepts only
 * StoveBlock states whose f_61443_ boolean is true.
 */
package com.dalmemex.avaritia_delight.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import vectorwing.farmersdelight.common.block.StoveBlock;

public final class HeatSourceTags {

    public static final TagKey<Block> HEAT_SOURCES =
            TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("farmersdelight", "heat_sources"));

    private HeatSourceTags() {
    }

    public static boolean isHeatSource(BlockState state) {
        // A match on the tag or on any of the five Blocks constants counts, whatever the state's
        // property values.
        return state.m_204336_(HEAT_SOURCES)
                || state.m_60713_(Blocks.f_50083_)
                || state.m_60713_(Blocks.f_50084_)
                || state.m_60713_(Blocks.f_50683_)
                || state.m_60713_(Blocks.f_50684_)
                || state.m_60713_(Blocks.f_50450_);
    }

    public static boolean isStoveHeatSource(BlockState state) {
        // The m_61138_ check runs before the value is read, so a StoveBlock state without f_61443_
        // gives false; the tag is not consulted here.
        return state.m_60734_() instanceof StoveBlock
                && state.m_61138_(BlockStateProperties.f_61443_)
                && state.m_61143_(BlockStateProperties.f_61443_);
    }
}
