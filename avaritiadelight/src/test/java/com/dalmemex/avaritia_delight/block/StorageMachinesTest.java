/*
 * Tests the crop extractor and the infinity cabinet and basket in a ServerLevel subclass that
 * records every sound played through it. place stores the new block's block entity in container,
 * and put and count read and write its slots directly, so each test places a block before touching
 * any slot. Time moves only through tick, which runs the level's tick. Menus are opened by
 * useBlock and read back from the player's menu field. Tests that need another recipe set or a
 * client level either reassign the level field or pass their own level to place.
 */
package com.dalmemex.avaritia_delight.block;

import static net.minecraft.sounds.SoundEvents.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.*;
import com.dalmemex.avaritia_delight.block.entity.CropExtractorBlockEntity;
import com.dalmemex.avaritia_delight.recipe.CropExtractorRecipe;
import com.dalmemex.avaritia_delight.screen.handler.CropExtractorScreenHandler;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;

/** Crop extractor and infinity storage. */
class StorageMachinesTest
{
    /**
     * Integer.MAX_VALUE is used as a slot count to test the infinity containers at their limit.
     */
    static final int MAX = Integer.MAX_VALUE;
    List<SoundEvent> sounds = new ArrayList<>();
    /**
     * The sound method is overridden to append each sound to sounds. cabinetOpensForViewers
     * compares this list exactly, so any extra sound from these blocks fails that test.
     */
    ServerLevel level = new ServerLevel(TestGame.loader().recipeManager())
    {
        @Override
        public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
        {
            sounds.add(sound);
        }
    };
    ServerPlayer player = TestGame.player(level);
    BlockPos pos = new BlockPos(0, 0, 0);
    Item crate = ModItem.BLAZE_TOMATO_CRATE.get();
    Item tomato = ModItem.BLAZE_TOMATO.get();
    Item seeds = ModItem.BLAZE_TOMATO_SEEDS.get();
    Item beef = ModItem.COSMIC_BEEF.get();
    Block cabinet = ModBlock.INFINITY_CABINET.get();
    Block basket = ModBlock.INFINITY_BASKET.get();
    /** The block entity of the block last placed. */
    Container container;

    void place(Level inLevel, Block block)
    {
        inLevel.m_7731_(pos, block.m_49966_(), 3);
        // The cast fails if the block at pos has no block entity or one that is not a Container.
        container = (Container) inLevel.m_7702_(pos);
    }

    void useBlock(Player user)
    {
        // Always uses the block at pos in the level field, not in any other level, and passes null
        // as the hit result. Whatever menu opens stays in the user's menu field.
        level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, user, InteractionHand.MAIN_HAND, null);
    }

    /** Places a crop extractor and opens its menu. Slot 0 is the input, 1 to 4 the outputs. */
    CropExtractorScreenHandler openExtractor()
    {
        place(level, ModBlock.CROP_EXTRACTOR.get());
        useBlock(player);
        return (CropExtractorScreenHandler) player.f_36096_;
    }

    void put(int slot, Item item, int count)
    {
        // Counts above a normal stack, such as 300 or MAX, are passed straight in with a new
        // stack.
        container.m_6836_(slot, new ItemStack(item, count));
    }

    int count(int slot)
    {
        return container.m_8020_(slot).m_41613_();
    }

    void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            level.tick();
        }
    }

    ItemEntity dropTomatoes(Level inLevel, double y, int count)
    {
        ItemEntity drop = new ItemEntity(inLevel, 0.5, y, 0.5, new ItemStack(tomato, count));
        inLevel.m_7967_(drop);
        return drop;
    }

    boolean cabinetOpen()
    {
        return level.m_8055_(pos).m_61143_(BarrelBlock.f_49043_);
    }

    @Test
    void extractsOneInputAtATime()
    {
        CropExtractorScreenHandler menu = openExtractor();
        put(0, crate, 2);
        tick(50);
        // Half progress after 50 ticks means one crate takes 100 ticks. At 100 ticks the first
        // crate is done, progress is back at 0, and outputs 1 and 2 hold 8 and 2.
        assertEquals(0.5, menu.getPercentage());
        tick(50);
        assertEquals(0, menu.getPercentage());
        assertEquals(8, count(1));
        assertEquals(2, count(2));
        // Another 100 ticks finish the second crate: the input is empty and output 1 reaches 16.
        tick(100);
        assertEquals(0, count(0));
        assertEquals(16, count(1));
    }

    @Test
    void extractorIdlesWithoutRecipeOrRoom()
    {
        CropExtractorScreenHandler menu = openExtractor();
        put(0, tomato, 1);
        tick(150);
        // The tomato matches no recipe in this level, so it is still in the input after 150 ticks.
        assertEquals(1, count(0));
        put(0, crate, 1);
        tick(50);
        container.m_8016_(0);
        tick(1);
        // A crate starts progress for 50 ticks. Once it is removed, one more tick must bring the
        // percentage back to 0.
        assertEquals(0, menu.getPercentage());
        // a crate in, 60 tomatoes in every output
        put(0, crate, 60);
        for (int slot = 1; slot < 5; slot++)
        {
            put(slot, tomato, 60);
        }
        tick(150);
        assertEquals(60, count(0));
        // The crate runs only after slot 4 is changed to 62 seeds. After 100 ticks one of the 60
        // crates is used and output 2 is full at 64.
        put(4, seeds, 62);
        tick(100);
        assertEquals(59, count(0));
        assertEquals(64, count(2));
    }

    @Test
    void extractorRestartsForSwappedInput()
    {
        RecipeManager recipes = new RecipeManager();
        recipes.m_44024_(TestGame.loader().recipeManager().m_44051_());
        recipes.add(CropExtractorRecipe.Serializer.INSTANCE.m_6729_(new ResourceLocation("a:b"), JsonParser.parseString("""
                {"ingredient": {"item": "avaritia_delight:blaze_tomato"}, "results": [{"item": "minecraft:bone_meal"}], "time": 20}
                """).getAsJsonObject()));
        // Assigning the field makes place, put and tick act on this level, whose recipes are the
        // loaded ones plus a tomato recipe taking 20 ticks.
        level = new ServerLevel(recipes);
        place(level, ModBlock.CROP_EXTRACTOR.get());
        put(0, crate, 1);
        tick(30);
        // The crate already has 30 ticks of progress. After the swap the tomato must still be
        // there after 19 ticks and be gone at tick 20.
        put(0, tomato, 1);
        tick(19);
        // the mistake: the crate's 30 ticks counted for the tomato, which came out at once
        assertEquals(1, count(0));
        tick(1);
        assertEquals(0, count(0));
    }

    @Test
    void extractorRecipeJsonAndNetwork()
    {
        CropExtractorRecipe.Serializer serializer = CropExtractorRecipe.Serializer.INSTANCE;
        CropExtractorRecipe recipe = serializer.m_6729_(new ResourceLocation("a:b"), JsonParser.parseString("""
                {"ingredient": {"item": "minecraft:bucket"},
                 "results": [{"item": "minecraft:bone_meal", "count": 3}, {"item": "minecraft:bucket"}]}
                """).getAsJsonObject());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, recipe);
        // The parsed recipe is written to the buffer and read back under its own id, so the
        // assertions check what survives that round trip.
        recipe = serializer.m_8005_(recipe.m_6423_(), buffer);
        // The JSON sets no time, so 200 is the value that comes through when time is absent.
        assertEquals(200, recipe.getTime());
        assertTrue(recipe.getInput().test(new ItemStack(Items.f_42446_)));
        assertEquals(3, recipe.getOutputs().get(0).m_41613_());
        assertSame(Items.f_42446_, recipe.getOutputs().get(1).m_41720_());
    }

    @Test
    void extractorMenu()
    {
        CropExtractorScreenHandler menu = openExtractor();
        // Output slot 1 refuses a tomato.
        assertFalse(menu.m_38853_(1).m_5857_(new ItemStack(tomato)));
        put(2, seeds, 7);
        Inventory inventory = player.m_150109_();
        inventory.m_6836_(0, new ItemStack(tomato, 5));
        inventory.m_6836_(1, new ItemStack(seeds, 3));
        // menu slots 32 and 33 show hotbar slots 0 and 1
        menu.m_7648_(player, 32);
        menu.m_7648_(player, 33);
        assertEquals(5, count(0));
        menu.m_7648_(player, 2);
        assertEquals(0, count(2));
        // Quick moving hotbar slot 0 sends its 5 tomatoes to input slot 0. Quick moving menu slot
        // 2 back then merges its 7 seeds into hotbar slot 1 for 10, which shows the 3 seeds stayed
        // there.
        assertEquals(10, inventory.m_8020_(1).m_41613_());
    }

    @Test
    void extractorSavesAndDrops()
    {
        openExtractor();
        put(0, crate, 3);
        put(3, tomato, 9);
        tick(10);
        CompoundTag saved = ((BlockEntity) container).m_187482_();
        CropExtractorBlockEntity copy = new CropExtractorBlockEntity(pos, level.m_8055_(pos));
        copy.m_142466_(saved);
        // The tag is saved, loaded into a new block entity at the same pos and state, and saved
        // again. Equal tags mean loading and saving keep everything, including progress after 10
        // ticks.
        assertEquals(saved, copy.m_187482_());
        assertEquals(9, copy.m_8020_(3).m_41613_());
        // Replacing the extractor's state leaves the player plus one item entity each for slot 0
        // and slot 3.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // the player and two dropped stacks
        assertEquals(3, level.entities().size());
    }

    @Test
    void cabinetOpensForViewers()
    {
        place(level, cabinet);
        useBlock(player);
        // 279 is 243 cabinet slots (0 to 242, as infinityNamedStackAndNbt fills slot 242) plus the
        // 36 slots of the player's inventory.
        assertEquals(279, player.f_36096_.f_38839_.size());
        ServerPlayer other = TestGame.player(level);
        useBlock(other);
        player.m_6915_();
        // The cabinet stays open while any one viewer remains and closes only when the last viewer
        // closes.
        assertTrue(cabinetOpen());
        other.m_6915_();
        assertFalse(cabinetOpen());
        // a spectator does not open it
        other.setSpectator(true);
        useBlock(other);
        assertFalse(cabinetOpen());
        other.m_6915_();
        // a viewer whose menu went away without closing is dropped on the next tick
        useBlock(player);
        player.f_36096_ = null;
        level.tick();
        assertFalse(cabinetOpen());
        // Exactly four sounds alternating between two events: the first open and the last close,
        // then the reopen and the close on the tick. The spectator added none.
        assertEquals(List.of(f_11725_, f_11724_, f_11725_, f_11724_), sounds);
        // broken, the cabinet and then a basket drop all they hold, beyond stack size too
        put(0, tomato, 300);
        put(5, seeds, 5);
        level.m_46961_(pos, true);
        place(level, basket);
        put(0, seeds, 70);
        level.m_46961_(pos, true);
        // The 300 tomatoes from one slot all come out. The 75 seeds are 5 from the cabinet plus 70
        // from the basket.
        assertEquals(300, TestGame.dropped(level, tomato));
        assertEquals(75, TestGame.dropped(level, seeds));
    }

    @Test
    void basketCollectsFacingItems()
    {
        place(level, basket);
        ItemEntity above = dropTomatoes(level, 1.5, 50);
        ItemEntity alsoAbove = dropTomatoes(level, 1.5, 50);
        ItemEntity farBelow = dropTomatoes(level, -3, 5);
        tick(2);
        // Two stacks at y 1.5 are merged into slot 0 as 100 within two ticks, while the stack at y
        // -3 stays where it is.
        assertEquals(100, count(0));
        assertTrue(above.m_213877_());
        assertTrue(alsoAbove.m_213877_());
        assertFalse(farBelow.m_213877_());
        // every slot taken: only what fits in slot 0 comes in
        for (int slot = 1; slot < 243; slot++)
        {
            put(slot, beef, 1);
        }
        put(0, tomato, MAX - 5);
        above = dropTomatoes(level, 1.5, 8);
        tick(1);
        assertEquals(MAX, count(0));
        // Slot 0 has room for only 5 more before MAX, so of the 8 dropped, 5 go in and 3 stay on
        // the entity.
        assertEquals(3, above.m_32055_().m_41613_());
        // nothing is collected client side
        ClientLevel clientLevel = new ClientLevel(null);
        place(clientLevel, basket);
        above = dropTomatoes(clientLevel, 1.5, 8);
        clientLevel.tick();
        assertFalse(above.m_213877_());
    }

    @Test
    void infinityMenusMoveBeyondStackSize()
    {
        for (Block block : List.of(cabinet, basket))
        {
            // pos moves up on each pass, so the cabinet and the basket sit at different positions.
            pos = pos.m_7494_();
            place(level, block);
            useBlock(player);
            Inventory inventory = player.m_150109_();
            put(0, tomato, 100);
            inventory.m_6836_(0, new ItemStack(tomato, 64));
            // menu slot 270 shows hotbar slot 0
            player.f_36096_.m_7648_(player, 270);
            // Quick moving hotbar slot 0 adds all 64 tomatoes to slot 0, giving 164.
            assertEquals(164, count(0));
            player.f_36096_.m_7648_(player, 0);
            assertEquals(100, count(0));
            // Quick moving container slot 0 back takes only 64, leaving 100, and they land in
            // inventory slot 9.
            assertEquals(64, inventory.m_8020_(9).m_41613_());
            put(0, tomato, MAX - 10);
            inventory.m_6836_(0, new ItemStack(tomato, 64));
            player.f_36096_.m_7648_(player, 270);
            assertEquals(MAX, count(0));
            // With slot 0 at MAX - 10, 10 of the 64 fill it to MAX and the other 54 go to slot 1.
            assertEquals(54, count(1));
        }
    }

    @Test
    void cabinetQuickMoveKeepsItemStackSize()
    {
        place(level, cabinet);
        for (int copy = 0; copy < 2; copy++)
        {
            // the menu the cabinet opens, then the client package's copy of it
            ServerPlayer user = TestGame.player(level);
            useBlock(user);
            AbstractContainerMenu menu = copy == 0 ? user.f_36096_
                    : new com.dalmemex.avaritia_delight.client.screen.handler.InfinityContainerScreenHandler(1, container, user.m_150109_());
            put(0, Items.f_42446_, 40);
            put(1, Items.f_42447_, 3);
            menu.m_150399_(0, 0, ClickType.QUICK_MOVE, user);
            menu.m_150399_(1, 0, ClickType.QUICK_MOVE, user);
            // the mistake: one stack of 40 buckets and one of 3 water buckets
            List<Integer> counts = new ArrayList<>();
            for (int slot = 9; slot < 15; slot++)
            {
                counts.add(user.m_150109_().m_8020_(slot).m_41613_());
            }
            // The 40 buckets split into 16, 16 and 8, and the 3 water buckets into 1, 1 and 1. The
            // moved stacks follow each item's own stack limit in both the cabinet's menu and the
            // client package's menu.
            assertEquals(List.of(16, 16, 8, 1, 1, 1), counts);
        }
    }

    @Test
    void infinityNamedStackAndNbt()
    {
        for (Block block : List.of(cabinet, basket))
        {
            pos = pos.m_7494_();
            place(level, block);
            ItemStack namedStack = new ItemStack(block).m_41714_(Component.m_237113_("Hoard"));
            // The named stack is handed to block.m_6402_ with the player, and the name must then
            // come back from the block entity as its display name.
            block.m_6402_(level, pos, level.m_8055_(pos), player, namedStack);
            put(0, tomato, 200);
            put(242, beef, MAX);
            CompoundTag saved = ((BlockEntity) container).m_187482_();
            // Placing on a new ServerLevel(null) points container at a new block entity. That
            // entity loads the saved tag, and the name, 200 and MAX must all survive.
            place(new ServerLevel(null), block);
            ((BlockEntity) container).m_142466_(saved);
            assertEquals(Component.m_237113_("Hoard"), ((MenuProvider) container).m_5446_());
            assertEquals(200, count(0));
            assertEquals(MAX, count(242));
        }
    }
}
