/*
 * Checks the extreme stove and the extreme skillet by acting as a player in one level built per
 * test. setUp gives that level a single campfire recipe, cooking a bucket into bone meal in 100
 * ticks, and gives the player a skillet in the main hand, 2 buckets in the off hand and an unlit
 * stove at the origin. Helpers put an item in the main hand and use it on the stove, use the
 * skillet in the air, and tick while counting dropped item entities. Tests keep references to the
 * stacks they hand over, so counts, damage and tags read from those same stacks show what the
 * stove or skillet used up.
 */
package com.dalmemex.avaritia_delight.block;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.*;
import com.dalmemex.avaritia_delight.block.entity.ExtremeSkilletBlockEntity;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** The extreme stove and skillet. */
class ExtremeCookwareTest
{
    static final Item BONE_MEAL = Items.f_42499_;
    static final Item BUCKET = Items.f_42446_;
    /**
     * The stove sits at the origin; the cooking space and a placed skillet are the block above it.
     */
    BlockPos stovePos = new BlockPos(0, 0, 0);
    ServerLevel level;
    ServerPlayer player;
    ItemStack beef;
    Item skillet;
    ItemStack skilletStack;

    /** The only recipe: a bucket cooks into bone meal over a campfire in 100 ticks. Skillet in hand, 2 buckets in off hand. */
    @BeforeEach
    void setUp()
    {
        TestGame.loader();
        level = new ServerLevel(new RecipeManager());
        // The only recipe in this level, so any other cook seen here does not come from this
        // manager.
        level.m_7465_().add(new CampfireCookingRecipe(new ResourceLocation("t:r"), "", CookingBookCategory.FOOD,
                Ingredient.m_43929_(BUCKET), new ItemStack(BONE_MEAL), 0, 100));
        level.tick();
        player = TestGame.player(level);
        player.setOnGround(true);
        beef = new ItemStack(ModItem.COSMIC_BEEF.get(), 9);
        skillet = ModItem.EXTREME_SKILLET.get();
        skilletStack = new ItemStack(skillet);
        player.m_21008_(MAIN_HAND, skilletStack);
        player.m_21008_(OFF_HAND, new ItemStack(BUCKET, 2));
        // Unlit, so tests that need heat light it themselves.
        placeStove(false);
    }

    void placeStove(boolean lit)
    {
        // Replaces the stove block outright, which clears anything it was holding.
        level.m_7731_(stovePos, ModBlock.EXTREME_STOVE.get().m_49966_().m_61124_(ExtremeStoveBlock.LIT, lit), 3);
    }

    boolean stoveLit()
    {
        return level.m_8055_(stovePos).m_61143_(ExtremeStoveBlock.LIT);
    }

    InteractionResult useOnStove(ItemStack held)
    {
        // The caller's stack object goes into the hand, so what the stove uses shows on the
        // caller's reference.
        player.m_21008_(MAIN_HAND, held);
        return level.m_8055_(stovePos).m_60734_().m_6227_(level.m_8055_(stovePos), level, stovePos, player, MAIN_HAND, null);
    }

    InteractionResult useSkillet()
    {
        // Only the interaction result is kept; the returned stack is dropped.
        return skillet.m_7203_(level, player, MAIN_HAND).m_19089_();
    }

    /** Ticks the level, then counts the dropped stacks of that item. */
    long tickAndCountDrops(int ticks, Item item)
    {
        for (int t = 0; t < ticks; t++)
        {
            level.tick();
        }
        // Counts dropped entities, not item amounts, unlike TestGame.dropped.
        return level.entities().stream().filter(e -> e instanceof ItemEntity drop && drop.m_32055_().m_150930_(item)).count();
    }

    Item inventoryItem(int slot)
    {
        return player.m_150109_().m_8020_(slot).m_41720_();
    }

    @Test
    void stoveLightsAndPutsOut()
    {
        Item shovel = new Item(new Item.Properties().m_41503_(9));
        TagKey.bind(ItemTags.f_271138_, shovel);
        ItemStack flintAndSteel = new ItemStack(Items.f_42409_);
        ItemStack fireCharges = new ItemStack(Items.f_42613_, 2);
        ItemStack shovelStack = new ItemStack(shovel);
        assertEquals(SUCCESS, useOnStove(flintAndSteel));
        assertTrue(stoveLit());
        assertEquals(SUCCESS, useOnStove(shovelStack));
        assertFalse(stoveLit());
        // Two fire charges go in and one is used, which is why 1 is left at 607.
        useOnStove(fireCharges);
        assertTrue(stoveLit());
        useOnStove(new ItemStack(Items.f_42447_));
        assertFalse(stoveLit());
        // the water bucket was emptied, the tools damaged
        assertSame(BUCKET, player.m_21205_().m_41720_());
        assertEquals(1, flintAndSteel.m_41773_());
        assertEquals(1, shovelStack.m_41773_());
        // in creative nothing is used up
        player.m_150110_().f_35937_ = true;
        useOnStove(fireCharges);
        assertTrue(stoveLit());
        ItemStack waterBucket = new ItemStack(Items.f_42447_);
        useOnStove(waterBucket);
        assertFalse(stoveLit());
        // Still the very same water bucket stack, not an emptied bucket.
        assertSame(waterBucket, player.m_21205_());
        assertEquals(1, fireCharges.m_41613_());
    }

    @Test
    void stoveCooks()
    {
        placeStove(true);
        assertEquals(SUCCESS, useOnStove(beef));
        assertEquals(SUCCESS, useOnStove(new ItemStack(BUCKET)));
        // Bone meal has no recipe here, so the stove refuses it.
        assertEquals(PASS, useOnStove(new ItemStack(BONE_MEAL)));
        player.m_150110_().f_35937_ = true;
        useOnStove(beef);
        // Nine beef minus the first one placed; the creative placement used none.
        assertEquals(8, beef.m_41613_());
        // The bucket placed at tick 0 is done at tick 100.
        assertEquals(1, tickAndCountDrops(100, BONE_MEAL));
        assertEquals(0, tickAndCountDrops(99, ModItem.COSMIC_BEEF_COOKED.get()));
        // Both beef were placed at tick 0 and drop together at tick 100 + 99 + 1 = 200.
        assertEquals(2, tickAndCountDrops(1, ModItem.COSMIC_BEEF_COOKED.get()));
    }

    @Test
    void stoveRefusesFullBlockedUnlit()
    {
        BlockPos abovePos = stovePos.m_7494_();
        level.m_7731_(abovePos, Blocks.f_50493_.m_49966_(), 3);
        // A solid block above the stove refuses items.
        assertEquals(PASS, useOnStove(beef));
        level.m_7731_(abovePos, Blocks.f_50016_.m_49966_(), 3);
        for (int n = 0; n < 7; n++)
        {
            useOnStove(beef);
        }
        // the stove holds six
        assertEquals(3, beef.m_41613_());
        // Unlit, the six beef never cook.
        assertEquals(0, tickAndCountDrops(300, ModItem.COSMIC_BEEF_COOKED.get()));
        placeStove(true);
        level.m_7731_(abovePos, Blocks.f_50493_.m_49966_(), 3);
        // Lit again but blocked above, so nothing cooks either.
        assertEquals(0, tickAndCountDrops(300, ModItem.COSMIC_BEEF_COOKED.get()));
    }

    @Test
    void skilletLoadsAndFinishes()
    {
        // No heat yet, so the skillet does nothing.
        assertEquals(PASS, useSkillet());
        placeStove(true);
        // over the lit stove it takes a bucket from the off hand and cooks it
        assertEquals(CONSUME, useSkillet());
        assertEquals(1, player.m_21206_().m_41613_());
        // Cooking time of the recipe, 100 ticks, with no enchantment.
        assertEquals(100, player.m_21212_());
        tickAndCountDrops(100, skillet);
        // The cooked bone meal goes into inventory slot 1, the skillet holding slot 0.
        assertSame(BONE_MEAL, inventoryItem(1));
        // The skillet's tag is empty again once it finishes.
        assertTrue(skilletStack.m_41783_().m_128456_());
        useSkillet();
        // recipes gone before it finishes: the bucket comes back uncooked
        level.m_7465_().m_44024_(List.of());
        tickAndCountDrops(100, skillet);
        assertSame(BUCKET, inventoryItem(2));
    }

    @Test
    void skilletRefusesAndResumes()
    {
        // Burning counts as heat, so the water check below is the only reason to refuse.
        player.setOnFire(true);
        player.setInWater(true);
        assertEquals(PASS, useSkillet());
        assertTrue(player.lastMessage().getString().endsWith("underwater"));
        player.setInWater(false);
        skilletStack.m_41663_(Enchantments.f_44981_, 2);
        useSkillet();
        player.m_21253_();
        // fire aspect II: 80 ticks; using again resumes without taking another bucket
        assertEquals(CONSUME, useSkillet());
        // Worked example: 100 ticks base, 90 with fire aspect I (757), 80 with level II, i.e. 10
        // fewer per level.
        assertEquals(80, player.m_21212_());
        // Resuming reuses the bucket already loaded, so the off hand keeps 1.
        assertEquals(1, player.m_21206_().m_41613_());
        player.m_21253_();
        // Wiping the skillet's tag forgets the loaded bucket, so it must take bone meal from the
        // off hand, which has no recipe.
        skilletStack.m_41751_(null);
        player.m_21008_(OFF_HAND, new ItemStack(BONE_MEAL));
        assertEquals(PASS, useSkillet());
        assertTrue(player.lastMessage().getString().endsWith("how_to_cook"));
    }

    @Test
    void skilletRelease()
    {
        player.setOnFire(true);
        useSkillet();
        // Released early, the bucket goes back to the inventory and the skillet's tag is cleared.
        player.m_5810_();
        assertSame(BUCKET, inventoryItem(1));
        assertTrue(skilletStack.m_41783_().m_128456_());
        // Fills slots 1 to 35, leaving no room for a returned bucket.
        for (int slot = 1; slot < 36; slot++)
        {
            player.m_150109_().f_35974_.set(slot, new ItemStack(Items.f_42447_));
        }
        useSkillet();
        player.m_5810_();
        // a full inventory: the bucket is dropped
        assertEquals(1, tickAndCountDrops(0, BUCKET));
    }

    @Test
    void skilletFlipsAndBar()
    {
        player.setOnFire(true);
        assertFalse(skillet.m_142522_(skilletStack));
        useSkillet();
        assertTrue(skillet.m_142522_(skilletStack));
        skilletStack.m_41721_(4000);
        // Bar width read at damage 4000.
        assertEquals(13, skillet.m_142158_(skilletStack));
        for (int t = 1; t < 40; t++)
        {
            level.tick();
            // The flag flips every 14 ticks counted from t + 1: false for t up to 12, true for 13
            // to 26, false again from 27.
            assertEquals((t + 1) / 14 % 2 == 1, skilletStack.m_41783_().m_128471_("SkilletFlipped"));
        }
    }

    @Test
    void skilletHit()
    {
        ServerPlayer target = TestGame.player(level);
        target.m_6034_(0, 0, 2);
        target.setOnGround(true);
        skillet.m_7579_(skilletStack, target, player);
        // The hit sets the target's velocity to 1.8 up and 2.5 along z.
        assertEquals(new Vec3(0, 1.8, 2.5), target.m_20184_());
        assertEquals(1, skilletStack.m_41773_());
        level.tick();
        // One tick after the hit the trail counter is at 19.
        assertEquals(19, target.getPersistentData().m_128451_("SkilletTrailTicks"));
        target.m_20334_(0, 0, 0);
        target.setOnGround(true);
        level.tick();
        // Once stopped and on the ground, the target's persistent data is cleared.
        assertTrue(target.getPersistentData().m_128456_());
    }

    @Test
    void skilletPlaced()
    {
        placeStove(true);
        skilletStack.m_41663_(Enchantments.f_44981_, 1);
        // Kept to check the dropped skillet still carries the enchantment.
        ItemStack enchantedCopy = skilletStack.m_41777_();
        BlockPos onStove = stovePos.m_7494_();
        BlockPos cold = new BlockPos(5, 0, 5);
        BlockHitResult stoveTop = new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, stovePos, false);
        UseOnContext onStoveTop = new UseOnContext(player, MAIN_HAND, stoveTop);
        // placing needs sneaking
        assertEquals(PASS, skilletStack.m_41661_(onStoveTop));
        player.setShiftKeyDown(true);
        skilletStack.m_41661_(onStoveTop);
        // A second placed skillet copied to a position with nothing under it, so it has no heat.
        level.m_7731_(cold, level.m_8055_(onStove), 3);
        for (BlockPos skilletPos : new BlockPos[] {onStove, cold})
        {
            player.m_21008_(MAIN_HAND, new ItemStack(BUCKET));
            // Each placed skillet receives a bucket from the player's hand.
            ModBlock.EXTREME_SKILLET.get().m_6227_(level.m_8055_(skilletPos), level, skilletPos, player, MAIN_HAND, null);
        }
        // fire aspect I: 90 ticks, only over heat
        assertEquals(0, tickAndCountDrops(89, BONE_MEAL));
        assertEquals(1, tickAndCountDrops(1, BONE_MEAL));
        // The cold skillet still holds its bucket.
        assertFalse(((ExtremeSkilletBlockEntity) level.m_7702_(cold)).getCookingItem().m_41619_());
        // Replacing the placed skillet with air breaks it.
        level.m_7731_(onStove, Blocks.f_50016_.m_49966_(), 3);
        // the skillet drops with its enchantment
        assertTrue(level.entities().stream()
                .anyMatch(e -> e instanceof ItemEntity drop && ItemStack.m_150942_(drop.m_32055_(), enchantedCopy)));
    }
}
