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

/** AvaritiaDelightMod.ForgeEvents.onBlockBreak: a mature crop on soul rich farmland drops once more. */
class ForgeEventsTest
{
    static int drops(Block soil, BlockState top)
    {
        ServerLevel lv = TestGame.level();
        lv.m_7731_(BlockPos.ZERO, soil.m_49966_(), 3);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(lv, BlockPos.ZERO.m_7494_(), top, TestGame.player(lv)));
        return lv.entities().size() - 1;
    }

    @Test
    void onBlockBreak()
    {
        TestGame.loader();
        Block f = ModBlock.SOUL_RICH_SOIL_FARMLAND.get();
        CropBlock c = (CropBlock) ModBlock.CRYSTAL_CABBAGE.get();
        assertEquals(1, drops(f, c.m_52289_(7)));
        assertEquals(0, drops(Blocks.f_50093_, c.m_52289_(7)));
        assertEquals(0, drops(f, c.m_52289_(6)));
        assertEquals(0, drops(f, ModBlock.SOUL_RICH_SOIL.get().m_49966_()));
    }
}
