/*
 * Exercises the mod's crops, the blaze tomato vine, soul rich soil and its farmland, the mobs
 * stew, the large hamburger and the star pie in a level from TestGame. Each test sets blocks at
 * GROUND or ABOVE itself, then drives them through two helpers, useItemOn and click, which both
 * aim a hit result at the top face of a position. The tests then check block states, food values,
 * effects and drops. JUnit makes a new instance per test, so the level and player fields start
 * fresh for each test. mobsStew replaces the player partway through, and the helpers always act
 * for whatever player the field holds at that moment.
 */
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
import net.minecraft.world.food.FoodData;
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
    /**
     * Every block in these tests is placed at one of these two positions. ABOVE is derived from
     * GROUND by one call, so moving GROUND moves both.
     */
    static final BlockPos GROUND = BlockPos.ZERO;
    static final BlockPos ABOVE = GROUND.m_7494_();
    ServerLevel level = TestGame.level();
    ServerPlayer player = TestGame.player(level);

    /**
     * Builds a hit on the UP face of pos with a zero hit vector and the flag false. Every use and
     * click in these tests gets this same kind of hit, so the point within the face is never
     * varied.
     */
    static BlockHitResult topOf(BlockPos pos)
    {
        return new BlockHitResult(Vec3.ZERO, Direction.UP, pos, false);
    }

    /** Uses one of the item on the top of the block at pos. */
    InteractionResult useItemOn(ItemLike item, BlockPos pos)
    {
        // Replaces whatever is in the main hand with a new one-item stack, so each call starts
        // from a known stack whatever the previous use consumed.
        player.m_21008_(MAIN_HAND, new ItemStack(item));
        // The stack is read back from the hand, so the use acts on the stack the player really
        // holds.
        return player.m_21120_(MAIN_HAND).m_41661_(new UseOnContext(player, MAIN_HAND, topOf(pos)));
    }

    /** Right-clicks the block at pos with what the player holds. */
    InteractionResult click(Level inLevel, BlockPos pos)
    {
        // Reads the current state at pos in the given level and calls its use on that same level,
        // so one helper serves both server and client levels. The player field is passed in both
        // cases.
        return inLevel.m_8055_(pos).m_60664_(inLevel, player, MAIN_HAND, topOf(pos));
    }

    /** Plants the seed on farmland, bone meals it nine times, and checks the crop is ripe and gives back its seed. */
    void grows(Supplier<Item> seed, Supplier<Block> crop)
    {
        // grows runs four times in one test, so GROUND is set again and ABOVE cleared; otherwise
        // the previous crop would still stand at ABOVE.
        level.m_7731_(GROUND, Blocks.f_50093_.m_49966_(), 3);
        level.m_7471_(ABOVE, false);
        useItemOn(seed.get(), GROUND);
        // The assertions only require the crop to be ripe after nine uses, so a crop needing more
        // uses than that fails here.
        for (int i = 0; i < 9; i++)
        {
            useItemOn(Items.f_42499_, ABOVE);
        }
        BlockState grown = level.m_8055_(ABOVE);
        assertTrue(grown.m_60713_(crop.get()));
        // The cast requires the crop block to be a CropBlock; any other block class throws
        // ClassCastException here.
        assertTrue(((CropBlock) crop.get()).m_52307_(grown));
        // The stack the crop returns for its position must hold the very seed item, compared by
        // identity.
        assertSame(seed.get(), crop.get().m_7397_(level, ABOVE, grown).m_41720_());
    }

    @Test
    void cropsGrowFromTheirSeeds()
    {
        grows(ModItem.BLAZE_TOMATO_SEEDS, ModBlock.BLAZE_TOMATO);
        grows(ModItem.CRYSTAL_CABBAGE_SEEDS, ModBlock.CRYSTAL_CABBAGE);
        grows(ModItem.NEUTRONIUM_WHEAT_SEEDS, ModBlock.NEUTRONIUM_WHEAT);
        // The same supplier name appears on both sides, so the potato item is its own seed.
        grows(ModItem.DIAMOND_LATTICE_POTATO, ModBlock.DIAMOND_LATTICE_POTATO);
    }

    @Test
    void blazeTomatoVine()
    {
        BlockState vine = ModBlock.BLAZE_TOMATO.get().m_49966_();
        level.m_7731_(GROUND, Blocks.f_50093_.m_49966_(), 3);
        level.m_7731_(ABOVE, vine.m_61124_(TomatoVineBlock.VINE_AGE, 3), 3);
        // picking the ripe vine drops 1 or 2 tomatoes and sets it back to age 0
        assertEquals(InteractionResult.SUCCESS, click(level, ABOVE));
        int tomatoes = TestGame.dropped(level, ModItem.BLAZE_TOMATO.get());
        // The pick yields a random count, so the assertion accepts either 1 or 2.
        assertTrue(tomatoes == 1 || tomatoes == 2);
        // Comparing with the default state checks that every property was reset, not only the age.
        assertEquals(vine, level.m_8055_(ABOVE));
        player.m_21008_(MAIN_HAND, new ItemStack(Items.f_42499_));
        // With a new stack of the item grows uses nine times now in hand, a click on the reset
        // vine gives PASS.
        assertEquals(InteractionResult.PASS, click(level, ABOVE));
        // it stands on farmland or on another vine, not on air
        assertTrue(vine.m_60710_(level, ABOVE));
        // This position is checked while a vine already stands at ABOVE, whereas (0, 3, 0) has
        // nothing set below it in this test.
        assertTrue(vine.m_60710_(level, ABOVE.m_7494_()));
        assertFalse(vine.m_60710_(level, new BlockPos(0, 3, 0)));
    }

    @Test
    void soulRichSoil()
    {
        Block soil = ModBlock.SOUL_RICH_SOIL.get();
        Block farmland = ModBlock.SOUL_RICH_SOIL_FARMLAND.get();
        // Both till checks reuse this one context; they differ only in the block set at ABOVE in
        // between.
        UseOnContext hoeOnTop = new UseOnContext(player, MAIN_HAND, topOf(GROUND));
        assertEquals(farmland.m_49966_(), soil.getToolModifiedState(soil.m_49966_(), hoeOnTop, ToolActions.HOE_TILL, false));
        // no tilling under a block
        level.m_7731_(ABOVE, Blocks.f_50493_.m_49966_(), 3);
        assertNull(soil.getToolModifiedState(soil.m_49966_(), hoeOnTop, ToolActions.HOE_TILL, false));
        // under a block the farmland turns back to soil, when placed and on a random tick
        useItemOn(farmland, GROUND);
        assertSame(soil, level.m_8055_(GROUND).m_60734_());
        level.m_7731_(GROUND, farmland.m_49966_(), 3);
        farmland.m_213897_(farmland.m_49966_(), level, GROUND, level.f_46441_);
        assertSame(soil, level.m_8055_(GROUND).m_60734_());
        // with nothing above it stays; fertile only when moist and of its own kind
        level.m_7471_(ABOVE, false);
        useItemOn(farmland, GROUND);
        // The state is read at ABOVE, not GROUND: after ABOVE is cleared, the farmland used on
        // GROUND is placed on top of the soil.
        BlockState dry = level.m_8055_(ABOVE);
        farmland.m_213897_(dry, level, ABOVE, level.f_46441_);
        assertEquals(dry, level.m_8055_(ABOVE));
        assertFalse(farmland.isFertile(dry, level, ABOVE));
        // Setting FarmBlock.f_53243_ to 1 is enough to make it fertile. The other block's state is
        // refused even with 7, because it is not this farmland block.
        assertTrue(farmland.isFertile(dry.m_61124_(FarmBlock.f_53243_, 1), level, ABOVE));
        assertFalse(farmland.isFertile(Blocks.f_50093_.m_49966_().m_61124_(FarmBlock.f_53243_, 7), level, ABOVE));
    }

    @Test
    void mobsStew()
    {
        FoodData food = player.m_36324_();
        // Food and saturation are zeroed so that the amounts read after one click are exactly what
        // the stew gave.
        food.m_38705_(0);
        food.m_38717_(0);
        level.m_7731_(GROUND, ModBlock.MOBS_STEW.get().m_49966_(), 3);
        assertEquals(InteractionResult.CONSUME, click(level, GROUND));
        // One serving gives 2 food and 0.8 saturation, compared within 1e-5.
        assertEquals(2, food.m_38702_());
        assertEquals(0.8F, food.m_38722_(), 1e-5);
        assertEquals(8, player.m_21220_().size());
        assertTrue(player.m_21220_().stream().allMatch(effect -> effect.m_19557_() == 72000));
        // The m_19564_ values are only checked as a sum over all eight effects (5), not effect by
        // effect.
        assertEquals(5, player.m_21220_().stream().mapToInt(MobEffectInstance::m_19564_).sum());
        // client side a fresh player clicks it and nothing happens to them
        ClientLevel clientLevel = new ClientLevel(level.m_7465_());
        clientLevel.m_7731_(GROUND, level.m_8055_(GROUND), 3);
        // The field is replaced before the click, so click passes this new player and the first
        // player keeps its effects.
        player = TestGame.player(level);
        assertEquals(InteractionResult.SUCCESS, click(clientLevel, GROUND));
        assertTrue(player.m_21220_().isEmpty());
        // 20 is the new player's starting food, which shows the client click fed nothing.
        assertEquals(20, player.m_36324_().m_38702_());
    }

    @Test
    void largeHamburger()
    {
        // This sets the player's orientation, which the placement below turns into FACING WEST.
        player.m_146922_(-90);
        player.m_36324_().m_38705_(0);
        player.m_36324_().m_38717_(0);
        useItemOn(ModItem.INFINITY_LARGE_HAMBURGER.get(), GROUND);
        assertEquals(Direction.WEST, level.m_8055_(GROUND).m_61143_(InfinityLargeHamburgerBlock.FACING));
        // Expected shape width along x, in sixteenths of a block, for 0 to 3 bites. For example,
        // after one bite the bounds span 0.8125, and Math.round(16 * 0.8125) gives 13.
        int[] widthsInPixels = {14, 13, 12, 6};
        for (int bites = 0; bites < 4; bites++)
        {
            BlockState burger = level.m_8055_(GROUND);
            assertEquals(bites, burger.m_61143_(InfinityLargeHamburgerBlock.BITES));
            // The shape is requested with null as its last argument.
            AABB shape = burger.m_60734_().m_5940_(burger, level, GROUND, null).bounds();
            assertEquals(widthsInPixels[bites], Math.round(16 * (shape.maxX - shape.minX)));
            assertEquals(InteractionResult.SUCCESS, click(level, GROUND));
            // Each bite adds 5 food from zero, so the totals after the four clicks are 5, 10, 15
            // and 20.
            assertEquals(5 * bites + 5, player.m_36324_().m_38702_());
        }
        // the last bite removes it
        assertTrue(level.m_8055_(GROUND).m_60795_());
        // Four bites leave 15 saturation, compared within 1e-4.
        assertEquals(15, player.m_36324_().m_38722_(), 1e-4);
    }

    @Test
    void brokenBlocksDropWhatTheirLootTablesSay()
    {
        CropBlock cabbage = (CropBlock) ModBlock.CRYSTAL_CABBAGE.get();
        // The cabinet... rather: m_52289_ gives the cabbage state for age 6 here and 7 below. Each
        // break with true as its second argument must produce seeds: 1 at age 6, 3 at age 7.
        level.m_7731_(GROUND, cabbage.m_52289_(6), 3);
        level.m_46961_(GROUND, true);
        assertEquals(1, TestGame.dropped(level, ModItem.CRYSTAL_CABBAGE_SEEDS.get()));
        level.m_7731_(GROUND, cabbage.m_52289_(7), 3);
        level.m_46961_(GROUND, true);
        assertEquals(3, TestGame.dropped(level, ModItem.CRYSTAL_CABBAGE_SEEDS.get()));
        // a pie drops itself only while no bite is taken
        BlockState pie = ModBlock.STAR_PIE.get().m_49966_();
        level.m_7731_(GROUND, pie.m_61124_(PieBlock.BITES, 1), 3);
        level.m_46961_(GROUND, true);
        assertEquals(0, TestGame.dropped(level, ModItem.STAR_PIE.get()));
        level.m_7731_(GROUND, pie, 3);
        level.m_46961_(GROUND, true);
        assertEquals(1, TestGame.dropped(level, ModItem.STAR_PIE.get()));
    }

    @Test
    void starPieIsEatenBiteByBite()
    {
        BlockState pie = ModBlock.STAR_PIE.get().m_49966_();
        FoodData food = player.m_36324_();
        // Food starts at 10 so the player can still eat. Two bites then give 10 plus twice the
        // slice item's nutrition.
        food.m_38705_(10);
        level.m_7731_(GROUND, pie, 3);
        assertEquals(InteractionResult.SUCCESS, click(level, GROUND));
        assertEquals(InteractionResult.SUCCESS, click(level, GROUND));
        // The expected gain comes from the slice item's food properties, so changing the slice's
        // nutrition changes what each pie bite must give.
        assertEquals(10 + 2 * ModItem.SLICE_OF_STAR_PIE.get().m_41473_().m_38744_(), food.m_38702_());
        assertEquals(2, level.m_8055_(GROUND).m_61143_(PieBlock.BITES));
        // the fourth bite removes it
        click(level, GROUND);
        click(level, GROUND);
        assertTrue(level.m_8055_(GROUND).m_60795_());
        // a full player is refused; client side nothing changes
        food.m_38705_(20);
        level.m_7731_(GROUND, pie, 3);
        // At 20 food the click returns PASS and the pie is left as placed.
        assertEquals(InteractionResult.PASS, click(level, GROUND));
        food.m_38705_(10);
        ClientLevel clientLevel = new ClientLevel(level.m_7465_());
        clientLevel.m_7731_(GROUND, pie, 3);
        // The client click returns SUCCESS, yet both levels keep the untouched pie and food stays
        // at 10.
        assertEquals(InteractionResult.SUCCESS, click(clientLevel, GROUND));
        assertEquals(pie, level.m_8055_(GROUND));
        assertEquals(pie, clientLevel.m_8055_(GROUND));
        assertEquals(10, food.m_38702_());
    }
}
