package com.dalmemex.avaritia_delight.block;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.*;
import java.util.function.Supplier;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.ToolActions;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.common.block.*;

/** Crops, soul rich soil, the mobs stew, the large hamburger and the pies as the loaded mod builds them. */
class PlantAndFoodBlocksTest
{
    static final BlockPos B = BlockPos.ZERO, U = B.m_7494_();
    ServerLevel lv = TestGame.level();
    ServerPlayer p = TestGame.player(lv);

    static BlockHitResult hit(BlockPos pos)
    {
        return new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false);
    }

    InteractionResult use(ItemLike i, BlockPos pos)
    {
        p.m_21008_(MAIN_HAND, new ItemStack(i));
        return p.m_21120_(MAIN_HAND).m_41661_(new UseOnContext(p, MAIN_HAND, hit(pos)));
    }

    InteractionResult click(Level l, BlockPos pos)
    {
        return l.m_8055_(pos).m_60664_(l, p, MAIN_HAND, hit(pos));
    }

    void grows(Supplier<Item> seed, Supplier<Block> crop)
    {
        lv.m_7731_(B, Blocks.f_50093_.m_49966_(), 3);
        lv.m_7471_(U, false);
        use(seed.get(), B);
        for (int i = 0; i < 9; i++)
        {
            use(Items.f_42499_, U);
        }
        BlockState s = lv.m_8055_(U);
        assertTrue(s.m_60713_(crop.get()) && ((CropBlock) crop.get()).m_52307_(s));
        assertSame(seed.get(), crop.get().m_7397_(lv, U, s).m_41720_());
    }

    @Test
    void cropsGrowFromTheirSeeds()
    {
        grows(ModItem.BLAZE_TOMATO_SEEDS, ModBlock.BLAZE_TOMATO);
        grows(ModItem.CRYSTAL_CABBAGE_SEEDS, ModBlock.CRYSTAL_CABBAGE);
        grows(ModItem.NEUTRONIUM_WHEAT_SEEDS, ModBlock.NEUTRONIUM_WHEAT);
        grows(ModItem.DIAMOND_LATTICE_POTATO, ModBlock.DIAMOND_LATTICE_POTATO);
    }

    @Test
    void blazeTomatoVine()
    {
        BlockState v = ModBlock.BLAZE_TOMATO.get().m_49966_();
        lv.m_7731_(B, Blocks.f_50093_.m_49966_(), 3);
        lv.m_7731_(U, v.m_61124_(TomatoVineBlock.VINE_AGE, 3), 3);
        assertEquals(InteractionResult.SUCCESS, click(lv, U));
        int n = lv.entities().stream().mapToInt(e -> e instanceof ItemEntity d
                && d.m_32055_().m_150930_(ModItem.BLAZE_TOMATO.get()) ? d.m_32055_().m_41613_() : 0).sum();
        assertTrue(n == 1 || n == 2);
        assertEquals(v, lv.m_8055_(U));
        p.m_21008_(MAIN_HAND, new ItemStack(Items.f_42499_));
        assertEquals(InteractionResult.PASS, click(lv, U));
        assertTrue(v.m_60710_(lv, U) && v.m_60710_(lv, U.m_7494_()));
        assertFalse(v.m_60710_(lv, new BlockPos(0, 3, 0)));
    }

    @Test
    void soulRichSoil()
    {
        Block soil = ModBlock.SOUL_RICH_SOIL.get(), farm = ModBlock.SOUL_RICH_SOIL_FARMLAND.get();
        UseOnContext c = new UseOnContext(p, MAIN_HAND, hit(B));
        assertEquals(farm.m_49966_(), soil.getToolModifiedState(soil.m_49966_(), c, ToolActions.HOE_TILL, false));
        lv.m_7731_(U, Blocks.f_50493_.m_49966_(), 3);
        assertNull(soil.getToolModifiedState(soil.m_49966_(), c, ToolActions.HOE_TILL, false));
        use(farm, B);
        assertSame(soil, lv.m_8055_(B).m_60734_());
        lv.m_7731_(B, farm.m_49966_(), 3);
        farm.m_213897_(farm.m_49966_(), lv, B, lv.f_46441_);
        assertSame(soil, lv.m_8055_(B).m_60734_());
        lv.m_7471_(U, false);
        use(farm, B);
        BlockState f = lv.m_8055_(U);
        farm.m_213897_(f, lv, U, lv.f_46441_);
        assertEquals(f, lv.m_8055_(U));
        assertFalse(farm.isFertile(f, lv, U));
        assertTrue(farm.isFertile(f.m_61124_(FarmBlock.f_53243_, 1), lv, U));
        assertFalse(farm.isFertile(Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 7), lv, U));
    }

    @Test
    void mobsStew()
    {
        p.m_36324_().m_38705_(0);
        p.m_36324_().m_38717_(0);
        lv.m_7731_(B, ModBlock.MOBS_STEW.get().m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, click(lv, B));
        assertEquals(2, p.m_36324_().m_38702_());
        assertEquals(0.8F, p.m_36324_().m_38722_(), 1e-5);
        assertEquals(8, p.m_21220_().size());
        assertTrue(p.m_21220_().stream().allMatch(e -> e.m_19557_() == 72000));
        assertEquals(5, p.m_21220_().stream().mapToInt(MobEffectInstance::m_19564_).sum());
        ClientLevel cl = new ClientLevel(lv.m_7465_());
        cl.m_7731_(B, lv.m_8055_(B), 3);
        p = TestGame.player(lv);
        assertEquals(InteractionResult.SUCCESS, click(cl, B));
        assertTrue(p.m_21220_().isEmpty());
        assertEquals(20, p.m_36324_().m_38702_());
    }

    @Test
    void largeHamburger()
    {
        p.m_146922_(-90);
        p.m_36324_().m_38705_(0);
        p.m_36324_().m_38717_(0);
        use(ModItem.INFINITY_LARGE_HAMBURGER.get(), B);
        assertEquals(Direction.WEST, lv.m_8055_(B).m_61143_(InfinityLargeHamburgerBlock.FACING));
        for (int i = 0; i < 4; i++)
        {
            BlockState s = lv.m_8055_(B);
            assertEquals(i, s.m_61143_(InfinityLargeHamburgerBlock.BITES));
            AABB b = s.m_60734_().m_5940_(s, lv, B, null).bounds();
            assertEquals(new int[] {14, 13, 12, 6}[i], Math.round(16 * (b.maxX - b.minX)));
            assertEquals(InteractionResult.SUCCESS, click(lv, B));
            assertEquals(5 * i + 5, p.m_36324_().m_38702_());
        }
        assertTrue(lv.m_8055_(B).m_60795_());
        assertEquals(15, p.m_36324_().m_38722_(), 1e-4);
    }

    @Test
    void piesHaveTheirOwnSlices()
    {
        assertSame(ModItem.SLICE_OF_ENDEST_PIE.get(), ((PieBlock) ModBlock.ENDEST_PIE.get()).getPieSliceItem().m_41720_());
        assertSame(ModItem.SLICE_OF_STAR_PIE.get(), ((PieBlock) ModBlock.STAR_PIE.get()).getPieSliceItem().m_41720_());
    }
}
