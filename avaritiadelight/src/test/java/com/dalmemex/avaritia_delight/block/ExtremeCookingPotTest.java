/*
 * Builds a fresh level per test around one extreme cooking pot, fills its slots directly, ticks
 * the level and reads slots, saved data and drops back. placePot is the entry point: it seeds a
 * recipe manager with the loaded recipes plus any parsed here, sets a heat block under POT_POS,
 * places the pot there and keeps its block entity in pot, so each test calls it (or sets level
 * itself) before touching level or pot. Recipes come from JSON strings with ids from a shared
 * counter, and roundTrip checks that a network write and read keeps each recipe's textual
 * description. Slots 0 to 80 form a 9 by 9 grid, so slot = row * 9 + column, and the meal,
 * container and output slots follow.
 */
package com.dalmemex.avaritia_delight.block;

import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.*;
import com.dalmemex.avaritia_delight.block.entity.ExtremeCookingPotBlockEntity;
import com.dalmemex.avaritia_delight.recipe.*;
import com.dalmemex.avaritia_delight.util.HeatSourceTags;
import com.google.gson.*;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/** The extreme cooking pot and its recipes. */
class ExtremeCookingPotTest
{
    /**
     * One block above the origin, so the heat block that placeUnderPot sets sits at y 0.
     */
    static final BlockPos POT_POS = new BlockPos(0, 1, 0);
    /**
     * Cooked results wait here until a container is available, as mealWaitsMenuQuickMove shows.
     */
    static final int MEAL_SLOT = 81;
    /**
     * Containers (buckets here) used to serve the meal into the output slot.
     */
    static final int CONTAINER_SLOT = 82;
    static final int OUTPUT_SLOT = 83;
    static final Item BUCKET = Items.f_42446_;
    /**
     * Ingredient fragment spliced into recipe JSON by formatted and nCopies.
     */
    static final String COSMIC_BEEF = """
            {"item": "avaritia_delight:cosmic_beef"}""";
    /** One cosmic beef cooks in 5 ticks into 3 slices of star pie, served into buckets. */
    static final String STAR_PIE_RECIPE = """
            {"type": "avaritia_delight:extreme_cooking_shapeless", "ingredients": [{"item": "avaritia_delight:cosmic_beef"}],
             "result": {"item": "avaritia_delight:slice_of_star_pie", "count": 3},
             "container": {"item": "minecraft:bucket"}, "cookingtime": 5}
            """;
    /**
     * Never reset, so every parsed recipe gets a new id test:recipeN across all tests in the JVM.
     */
    static int recipeCount;

    /**
     * Runs before any instance field initializer, so beef and tomato below can already read the
     * mod's items.
     */
    static
    {
        TestGame.loader();
    }

    ServerLevel level;
    ExtremeCookingPotBlockEntity pot;
    /**
     * Initialized per test instance, after the static load above.
     */
    Item beef = ModItem.COSMIC_BEEF.get();
    Item tomato = ModItem.BLAZE_TOMATO.get();

    static Recipe<?> recipe(String json)
    {
        // Post-increment: the first call uses recipe0, then the counter moves on.
        ResourceLocation id = new ResourceLocation("test", "recipe" + recipeCount++);
        // A JSON error propagates as JsonParseException, which shapedAnywhereJsonErrorsRoundTrips
        // relies on for 0 and 82 ingredients.
        return RecipeManager.m_44045_(id, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Parses the recipe, writes it to a network buffer, checks the copy read back describes the same, and describes it. */
    static String roundTrip(String json)
    {
        Recipe<?> recipe = recipe(json);
        // Raw type so the write below accepts a Recipe<?> without a generic cast.
        RecipeSerializer serializer = recipe.m_7707_();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buffer, recipe);
        // Read back under the same id, so only the serialized contents can make the descriptions
        // differ.
        Recipe<?> readBack = (Recipe<?>) serializer.m_8005_(recipe.m_6423_(), buffer);
        assertEquals(describe(recipe), describe(readBack));
        return describe(recipe);
    }

    static String describe(Recipe<?> recipe)
    {
        // Only pot recipes can be described; any other type fails this cast.
        ExtremeCookingPotRecipe potRecipe = (ExtremeCookingPotRecipe) recipe;
        // Each ingredient becomes the list of stacks it accepts, so an empty pattern cell shows as
        // [] in the description.
        List<List<ItemStack>> ingredients = potRecipe.m_7527_().stream()
                .map(ingredient -> List.of(ingredient.m_43908_())).toList();
        return withoutNamespaces("group=" + potRecipe.m_6076_() + " size=" + potRecipe.width() + "x" + potRecipe.height()
                + " time=" + potRecipe.getCookTime() + " result=" + potRecipe.m_8043_(null)
                + " container=" + potRecipe.getOutputContainer() + " ingredients=" + ingredients);
    }

    /** Round-trips a shapeless recipe of that many cosmic beef. */
    static String shapelessOfBeef(int count)
    {
        // The beef fragments are joined with ", ", so count 0 yields an empty ingredients array.
        return roundTrip("""
                {"type": "avaritia_delight:extreme_cooking_shapeless", "result": {"item": "minecraft:water_bucket"},
                 "ingredients": [%s]}
                """.formatted(String.join(", ", Collections.nCopies(count, COSMIC_BEEF))));
    }

    static String withoutNamespaces(Object value)
    {
        // Drops every word followed by a colon, e.g. "1 avaritia_delight:cosmic_beef" becomes "1
        // cosmic_beef"; text without a colon such as "group=g" is untouched.
        return String.valueOf(value).replaceAll("\\w+:", "");
    }

    /** A fresh level knowing the loaded recipes and the given ones, with the pot standing on fire. */
    void placePot(Recipe<?>... extraRecipes)
    {
        // A fresh manager per placement, so recipes added by one test never reach another test's
        // level.
        RecipeManager recipes = new RecipeManager();
        recipes.m_44024_(TestGame.loader().recipeManager().m_44051_());
        List.of(extraRecipes).forEach(recipes::add);
        level = new ServerLevel(recipes);
        // The heat block goes in before the pot, so the pot is heated from its first tick.
        placeUnderPot(Blocks.f_50083_.m_49966_());
        level.m_7731_(POT_POS, ModBlock.EXTREME_COOKING_POT.get().m_49966_(), 3);
        pot = (ExtremeCookingPotBlockEntity) level.m_7702_(POT_POS);
    }

    void placeUnderPot(BlockState state)
    {
        level.m_7731_(POT_POS.m_7495_(), state, 3);
    }

    void put(int slot, Item item, int count)
    {
        // Writes the slot directly, bypassing any rules a menu slot would apply.
        pot.m_6836_(slot, new ItemStack(item, count));
    }

    /** The loaded ultimate stew recipe: beef, tomato and potato anywhere in the grid, cooking 400 ticks. */
    void putUltimateStewIngredients(int beefCount)
    {
        // Spread over the grid (row 2, row 4 and the last cell) to show the shapeless stew ignores
        // positions.
        put(20, beef, beefCount);
        put(40, tomato, 1);
        put(80, ModItem.DIAMOND_LATTICE_POTATO.get(), 1);
    }

    int count(int slot)
    {
        // Empty slots count 0.
        return pot.m_8020_(slot).m_41613_();
    }

    String stackIn(int slot)
    {
        return withoutNamespaces(pot.m_8020_(slot));
    }

    int cookTime(ExtremeCookingPotBlockEntity blockEntity)
    {
        // Read from the saved tag, so the same helper works on the loaded copy in
        // nbtRoundTripAndComparator.
        return blockEntity.m_5995_().m_128451_("cookTime");
    }

    void tick(int ticks)
    {
        // One call per game tick, the unit of every cooking time below.
        for (int i = 0; i < ticks; i++)
        {
            level.tick();
        }
    }

    int comparatorSignal()
    {
        // Ranges from 0 for an empty pot to 15 when every slot holds 64, per
        // nbtRoundTripAndComparator.
        return ModBlock.EXTREME_COOKING_POT.get().m_6782_(null, level, POT_POS);
    }

    @Test
    void cooksOverHeatOnlyCoolsBy2()
    {
        placePot();
        putUltimateStewIngredients(2);
        // 399 ticks are one short of the stew's 400, so the 400th tick below is what finishes it.
        tick(399);
        assertEquals(0, count(OUTPUT_SLOT));
        tick(1);
        assertEquals("1 ultimate_stew", stackIn(OUTPUT_SLOT));
        // Two beef went in and one was used, so one stays.
        assertEquals(1, count(20));
        // a lit stove, lava and a block in the heat sources tag heat the pot as the fire does
        Block dirt = Blocks.f_50493_;
        // Tag binding is global, so dirt is unbound again at 263 before other tests could see it
        // as heat.
        TagKey.bind(HeatSourceTags.HEAT_SOURCES, dirt);
        BlockState litStove = ModBlock.EXTREME_STOVE.get().m_49966_().m_61124_(ExtremeStoveBlock.LIT, true);
        BlockState fire = Blocks.f_50083_.m_49966_();
        for (BlockState heat : List.of(litStove, Blocks.f_49991_.m_49966_(), dirt.m_49966_(), fire))
        {
            placeUnderPot(heat);
            assertTrue(pot.isHeated());
        }
        TagKey.unbind(HeatSourceTags.HEAT_SOURCES, dirt);
        // put replaces the slot, so slot 20 now holds exactly one beef for a second cook.
        putUltimateStewIngredients(1);
        tick(10);
        level.m_46961_(POT_POS.m_7495_(), false);
        tick(1);
        // Worked example: 10 heated ticks give 10, one tick without heat drops it by 2 to 8.
        int cookTimeAfterHeatGone = cookTime(pot);
        tick(300);
        assertEquals(8, cookTimeAfterHeatGone);
        // After 300 more cold ticks progress stops at 0 rather than going negative, and the beef
        // is left uncooked.
        assertEquals(0, cookTime(pot));
        assertEquals(1, count(20));
    }

    @Test
    void fdBeatsShapedBeatsShapeless()
    {
        Recipe<?> shapeless = recipe("""
                {"type": "avaritia_delight:extreme_cooking_shapeless", "cookingtime": 1,
                 "ingredients": [{"item": "avaritia_delight:cosmic_beef"}, {"item": "avaritia_delight:blaze_tomato"}],
                 "result": {"item": "avaritia_delight:blaze_tomato_seeds"}}
                """);
        Recipe<?> shaped = recipe("""
                {"type": "avaritia_delight:extreme_cooking_shaped", "cookingtime": 1, "pattern": ["BT"],
                 "key": {"B": {"item": "avaritia_delight:cosmic_beef"}, "T": {"item": "avaritia_delight:blaze_tomato"}},
                 "result": {"item": "avaritia_delight:slice_of_endest_pie"}}
                """);
        Recipe<?> farmersDelight = recipe("""
                {"type": "farmersdelight:cooking", "cookingtime": 1,
                 "ingredients": [{"item": "avaritia_delight:cosmic_beef"}, {"item": "avaritia_delight:blaze_tomato"}],
                 "result": {"item": "avaritia_delight:slice_of_star_pie"}}
                """);
        Recipe<?>[] byRisingPriority = {shapeless, shaped, farmersDelight};
        // All three recipes match the same two ingredients; adding them one by one shows the
        // newest kind overriding the others.
        for (int i = 0; i < 3; i++)
        {
            // with the first i + 1 recipes known, the last of them wins
            placePot(Arrays.copyOf(byRisingPriority, i + 1));
            put(0, beef, 1);
            put(1, tomato, 1);
            tick(1);
            // Compared by item identity, since the three results differ only in item.
            assertSame(byRisingPriority[i].m_8043_(null).m_41720_(), pot.m_8020_(OUTPUT_SLOT).m_41720_());
        }
    }

    @Test
    void mealWaitsMenuQuickMove()
    {
        placePot(recipe(STAR_PIE_RECIPE));
        ServerPlayer player = TestGame.player(level);
        Inventory inventory = player.m_150109_();
        put(0, beef, 1);
        // Star pie cooks in 5 ticks; the sixth leaves its 3 slices in the meal slot.
        tick(6);
        // no bucket in the pot: the meal waits in its slot
        assertEquals(3, count(MEAL_SLOT));
        assertEquals(0, count(OUTPUT_SLOT));
        // The player's first inventory slot, used by the hand in the calls below.
        inventory.m_6836_(0, new ItemStack(BUCKET, 2));
        // twice a bucket in hand takes a slice; the third time, empty-handed, opens the menu
        for (int i = 0; i < 3; i++)
        {
            ModBlock.EXTREME_COOKING_POT.get().m_6227_(null, level, POT_POS, player, InteractionHand.MAIN_HAND, null);
        }
        // Two slices left with the two buckets: 3 - 2 = 1, and the slices landed in inventory slot
        // 1.
        assertEquals(1, count(MEAL_SLOT));
        assertEquals("2 slice_of_star_pie", withoutNamespaces(inventory.m_8020_(1)));
        AbstractContainerMenu menu = player.f_36096_;
        // Menu slot 0 is backed by the pot, so the menu is the pot's own.
        assertSame(pot, menu.m_38853_(0).f_40218_);
        inventory.m_6836_(9, new ItemStack(BUCKET, 5));
        inventory.m_6836_(10, new ItemStack(beef));
        // menu slots 84 and 85 show inventory slots 9 and 10
        menu.m_7648_(player, 84);
        menu.m_7648_(player, 85);
        // The quick-moved buckets went to the container slot and the beef to grid slot 0.
        assertEquals(5, count(CONTAINER_SLOT));
        assertEquals(1, count(0));
        // Moving the beef back out empties grid slot 0 before the next tick could cook it.
        menu.m_7648_(player, 0);
        tick(1);
        assertEquals(0, count(0));
        assertEquals(1, count(OUTPUT_SLOT));
        // During that tick the last slice moved from the meal slot to the output, using one of the
        // 5 buckets.
        assertEquals(4, count(CONTAINER_SLOT));
        assertEquals("1 cosmic_beef", withoutNamespaces(inventory.m_8020_(8)));
    }

    @Test
    void mealSlotGivesNothing()
    {
        placePot(recipe(STAR_PIE_RECIPE));
        ServerPlayer player = TestGame.player(level);
        put(0, beef, 1);
        tick(6);
        ModBlock.EXTREME_COOKING_POT.get().m_6227_(null, level, POT_POS, player, InteractionHand.MAIN_HAND, null);
        AbstractContainerMenu menu = player.f_36096_;
        // Neither a quick move nor a pickup may take from the meal slot.
        menu.m_150399_(MEAL_SLOT, 0, ClickType.QUICK_MOVE, player);
        menu.m_150399_(MEAL_SLOT, 0, ClickType.PICKUP, player);
        // the mistake: the meal was taken with no bucket used
        assertEquals(3, count(MEAL_SLOT));
        player.m_150109_().m_6836_(9, new ItemStack(BUCKET, 3));
        // menu slot 84 shows inventory slot 9
        menu.m_150399_(84, 0, ClickType.QUICK_MOVE, player);
        tick(1);
        assertEquals("3 slice_of_star_pie", stackIn(OUTPUT_SLOT));
    }

    @Test
    void namedPotKeepsItsName()
    {
        level = TestGame.level();
        ItemStack named = new ItemStack(ModItem.EXTREME_COOKING_POT.get()).m_41714_(Component.m_237113_("Big Pot"));
        // The named item is placed by use on the block at POT_POS with the UP face.
        named.m_41661_(new UseOnContext(level, null, InteractionHand.MAIN_HAND, named, new BlockHitResult(Vec3.ZERO, Direction.UP, POT_POS, false)));
        // the mistake: the pot came out unnamed, and pick-block gave a plain pot
        assertEquals("Big Pot", ((MenuProvider) level.m_7702_(POT_POS)).m_5446_().getString());
        // Pick-block on the placed pot must also carry the name.
        assertEquals("Big Pot", ModBlock.EXTREME_COOKING_POT.get().m_7397_(level, POT_POS, null).m_41786_().getString());
    }

    @Test
    void outputMergesNoRoomNoCook()
    {
        placePot(recipe("""
                {"type": "avaritia_delight:extreme_cooking_shapeless", "ingredients": [{"item": "avaritia_delight:cosmic_beef"}],
                 "result": {"item": "avaritia_delight:blaze_tomato", "count": 5}, "cookingtime": 1}
                """));
        put(0, beef, 3);
        put(OUTPUT_SLOT, tomato, 62);
        // The recipe yields 5: 62 + 2 fill the output slot to 64 and the other 3 stay in the meal
        // slot.
        tick(1);
        assertEquals(64, count(OUTPUT_SLOT));
        assertEquals(3, count(MEAL_SLOT));
        put(MEAL_SLOT, tomato, 60);
        // The meal slot would need 60 + 5 = 65, more than 64, so the cook is refused.
        tick(1);
        // no room for 5 more in the meal slot: nothing cooks
        assertEquals(60, count(MEAL_SLOT));
        // Three beef minus the one cooked at 381 leaves 2, untouched by the refused cook.
        assertEquals(2, count(0));
    }

    @Test
    void remainderOutBreakDropsAndExperience()
    {
        placePot(recipe("""
                {"type": "farmersdelight:cooking",
                 "ingredients": [{"item": "minecraft:water_bucket"}, {"item": "avaritia_delight:cosmic_beef"}],
                 "result": {"item": "avaritia_delight:blaze_tomato"}, "experience": 2, "cookingtime": 1}
                """));
        put(0, Items.f_42447_, 1);
        put(1, beef, 1);
        // The water bucket ingredient leaves an empty bucket behind after cooking.
        tick(1);
        put(MEAL_SLOT, beef, 1);
        put(CONTAINER_SLOT, BUCKET, 1);
        level.m_46961_(POT_POS, false);
        // every slot but the meal slot drops
        List<Item> dropped = level.entities().stream().filter(entity -> entity instanceof ItemEntity)
                .map(entity -> ((ItemEntity) entity).m_32055_().m_41720_()).toList();
        // The remainder bucket, the container bucket and the cooked tomato, in that order; the
        // beef in the meal slot is not among them.
        assertEquals(List.of(BUCKET, BUCKET, tomato), dropped);
        int experience = level.entities().stream()
                .mapToInt(entity -> entity instanceof ExperienceOrb orb ? orb.m_20801_() : 0).sum();
        // The experience of 2 from the one cook pops when the pot breaks.
        assertEquals(2, experience);
    }

    @Test
    void nbtRoundTripAndComparator()
    {
        placePot(recipe(STAR_PIE_RECIPE));
        assertEquals(0, comparatorSignal());
        put(0, beef, 2);
        // The first beef finishes at tick 5, so the second has 7 - 5 = 2 ticks of progress, the
        // value the copy must load.
        tick(7);
        pot.setCustomName(Component.m_237113_("Pot"));
        // 100 is above a normal stack of 64, to show the saved count loads back unchanged.
        put(9, tomato, 100);
        ExtremeCookingPotBlockEntity copy = new ExtremeCookingPotBlockEntity(POT_POS, pot.m_58900_());
        copy.m_142466_(pot.m_5995_());
        assertEquals("Pot", copy.m_5446_().getString());
        assertEquals(2, cookTime(copy));
        // One recipe was used so far, and the copy remembers it.
        assertEquals(1, copy.getUsedRecipesAndPopExperience(level, Vec3.m_82512_(POT_POS)).size());
        assertEquals(100, copy.m_8020_(9).m_41613_());
        assertTrue(copy.isContainerValid(new ItemStack(BUCKET)));
        // Two beef and 100 tomatoes in the pot already give signal 1.
        assertEquals(1, comparatorSignal());
        pot.getItems().replaceAll(stack -> new ItemStack(beef, 64));
        assertEquals(15, comparatorSignal());
    }

    @Test
    void shapelessSwapsSlotsAndFailsQuickly()
    {
        placePot();
        // beef or tomato, then beef: the first gives up the beef in slot 0 for the tomato in slot 1
        Recipe<?> swap = recipe("""
                {"type": "avaritia_delight:extreme_cooking_shapeless", "result": {"item": "minecraft:bucket"},
                 "ingredients": [[%s, {"item": "avaritia_delight:blaze_tomato"}], %s]}
                """.formatted(COSMIC_BEEF, COSMIC_BEEF));
        put(0, beef, 1);
        put(1, tomato, 1);
        assertTrue(((ExtremeCookingPotShapelessRecipe) swap).m_5818_(pot, level));
        // 20 beef and a tomato against 21 beef: trying every order of the beef would not end
        Recipe<?> mismatch = recipe("""
                {"type": "avaritia_delight:extreme_cooking_shapeless", "result": {"item": "minecraft:bucket"},
                 "ingredients": [%s, {"item": "avaritia_delight:blaze_tomato"}]}
                """.formatted(String.join(", ", Collections.nCopies(20, COSMIC_BEEF))));
        // Slot 0 already holds beef and slot 1's tomato is replaced, giving 21 beef in slots 0 to
        // 20.
        for (int slot = 1; slot < 21; slot++)
        {
            put(slot, beef, 1);
        }
        // The match must answer false within 10 seconds.
        assertFalse(assertTimeoutPreemptively(java.time.Duration.ofSeconds(10),
                () -> ((ExtremeCookingPotShapelessRecipe) mismatch).m_5818_(pot, level)));
    }

    @Test
    void shapedAnywhereJsonErrorsRoundTrips()
    {
        placePot();
        // the loaded mobs stew recipe, its 2x2 pattern in the grid's bottom right corner
        ExtremeCookingPotShapedRecipe mobsStew = level.m_7465_().m_44013_(ExtremeCookingPotShapedRecipe.Type.INSTANCE).get(0);
        // Slots 70, 71, 79 and 80 are rows 7 and 8, columns 7 and 8 (slot = row * 9 + column).
        put(70, beef, 1);
        put(71, tomato, 1);
        put(79, tomato, 1);
        put(80, beef, 1);
        assertTrue(mobsStew.m_5818_(pot, level));
        // Slot 40 is the grid centre; any extra item outside the pattern breaks the shaped match.
        put(40, beef, 1);
        assertFalse(mobsStew.m_5818_(pot, level));
        String shaped = """
                {"type": "avaritia_delight:extreme_cooking_shaped", "group": "g", "pattern": ["B ", " T"],
                 "key": {"B": {"item": "avaritia_delight:cosmic_beef"}, "T": {"item": "avaritia_delight:blaze_tomato"}},
                 "result": {"item": "avaritia_delight:mobs_stew", "count": 2}, "container": {"item": "minecraft:bucket"}}
                """;
        // Cooking time defaults to 200 when the JSON gives none, and the two blank pattern cells
        // show as empty ingredients.
        assertEquals("group=g size=2x2 time=200 result=2 mobs_stew container=1 bucket"
                + " ingredients=[[1 cosmic_beef], [], [], [1 blaze_tomato]]", roundTrip(shaped));
        roundTrip(STAR_PIE_RECIPE);
        // Zero ingredients and more than the 81 grid cells are both rejected while parsing.
        assertThrows(JsonParseException.class, () -> shapelessOfBeef(0));
        assertThrows(JsonParseException.class, () -> shapelessOfBeef(82));
        // Exactly 81 fills the 9 by 9 grid; the description shows one bucket as container though
        // the JSON names none.
        assertTrue(shapelessOfBeef(81).startsWith(
                "group= size=9x9 time=200 result=1 water_bucket container=1 bucket ingredients=[[1 cosmic_beef]"));
    }
}
