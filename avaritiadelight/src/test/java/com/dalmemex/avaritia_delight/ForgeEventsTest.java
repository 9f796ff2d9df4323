package com.dalmemex.avaritia_delight;

import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.all.ModBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.Test;

/** AvaritiaDelightMod.ForgeEvents.onBlockBreak: a mature crop on soul rich farmland drops its loot table once more. */
class ForgeEventsTest
{
    /** Breaks the crop standing on the soil and counts the extra drops (every entity but the player). */
    static int extraDrops(Block soil, BlockState crop)
    {
        ServerLevel level = TestGame.level();
        level.m_7731_(BlockPos.ZERO, soil.m_49966_(), 3);
        BlockPos cropPos = BlockPos.ZERO.m_7494_();
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, cropPos, crop, TestGame.player(level)));
        return level.entities().size() - 1;
    }

    @Test
    void onBlockBreak()
    {
        TestGame.loader();
        Block soulFarmland = ModBlock.SOUL_RICH_SOIL_FARMLAND.get();
        CropBlock cabbage = (CropBlock) ModBlock.CRYSTAL_CABBAGE.get();
        // the ripe cabbage's table: a seed, and one more when ripe
        assertEquals(2, extraDrops(soulFarmland, cabbage.m_52289_(7)));
        assertEquals(0, extraDrops(Blocks.f_50093_, cabbage.m_52289_(7)));
        assertEquals(0, extraDrops(soulFarmland, cabbage.m_52289_(6)));
        assertEquals(0, extraDrops(soulFarmland, ModBlock.SOUL_RICH_SOIL.get().m_49966_()));
    }
}
