/*
 * Checks the mod's JEI plugin through JeiStandIn, which the test loader supplies: which recipes
 * land in each of three categories, which block items are their catalysts, where layouts put slots
 * and what the arrow tooltips show. Recipes are parsed once from JSON into static fields by
 * recipe, each under its own id. Tests that change Minecraft's client level rely on the AfterEach
 * hook to put the loader's level back, so later tests see it again.
 */
package com.dalmemex.avaritia_delight.compat.jei;

import static com.dalmemex.avaritia_delight.compat.jei.ADJeiRecipeTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.ModBlock;
import com.dalmemex.avaritia_delight.recipe.CropExtractorRecipe;
import com.google.gson.JsonParser;
import java.util.List;
import mezz.jei.JeiStandIn;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import org.junit.jupiter.api.*;

/** The JEI plugin as the mod loads it. */
class ADJeiPluginTest
{
    static JeiStandIn jei = TestGame.loader().jei();
    static final Item AIR = Items.f_41852_;
    static final Item BUCKET = Items.f_42446_;
    static final Item WATER_BUCKET = Items.f_42447_;
    static final Item BONE_MEAL = Items.f_42499_;
    static final Item FIRE_CHARGE = Items.f_42613_;
    /**
     * recipe numbers the ids t:0, t:1 and so on in the order the static fields are initialized, so
     * each parsed recipe gets a distinct id.
     */
    static int recipeCount;
    static CropExtractorRecipe extractorRecipe = recipe("""
            {"type": "avaritia_delight:crop_extractor", "ingredient": {"item": "minecraft:bucket"},
             "results": [{"item": "minecraft:bone_meal"}, {"item": "minecraft:fire_charge"}], "time": 250}
            """);
    static Recipe<?> shapedRecipe = recipe("""
            {"type": "avaritia_delight:extreme_cooking_shaped", "pattern": ["A", "B"],
             "key": {"A": {"item": "minecraft:bucket"}, "B": {"item": "minecraft:bone_meal"}},
             "result": {"item": "minecraft:fire_charge"}}
            """);
    static Recipe<?> shapelessRecipe = recipe("""
            {"type": "avaritia_delight:extreme_cooking_shapeless",
             "ingredients": [{"item": "minecraft:bucket"}, {"item": "minecraft:bone_meal"}], "result": {"item": "minecraft:fire_charge"}}
            """);
    static Recipe<?> fdCookingRecipe = recipe("""
            {"type": "farmersdelight:cooking", "ingredients": [{"item": "minecraft:bone_meal"}],
             "result": {"item": "minecraft:fire_charge"}, "container": {"item": "minecraft:water_bucket"}}
            """);
    static CampfireCookingRecipe campfireRecipe = recipe("""
            {"type": "minecraft:campfire_cooking", "ingredient": {"item": "minecraft:bone_meal"}, "result": "minecraft:fire_charge"}
            """);

    static <T> T recipe(String json)
    {
        ResourceLocation id = new ResourceLocation("t:" + recipeCount++);
        // The cast to T is unchecked. If a JSON type does not match the field it is assigned to,
        // the assignment throws ClassCastException during class initialization.
        return (T) RecipeManager.m_44045_(id, JsonParser.parseString(json).getAsJsonObject());
    }

    @AfterEach
    void restoreClientLevel()
    {
        // This runs after every test, including needsClientLevel, which sets the client level to
        // null.
        Minecraft.m_91087_().f_91073_ = TestGame.loader().clientLevel();
    }

    /** Asserts the first stack of the layout's slot at x, y is of that item. */
    static void assertSlotItem(JeiStandIn.Layout layout, int x, int y, Item item)
    {
        // get(0) throws if no slot sits exactly at x, y. Only the first matching slot and its
        // first stack are checked.
        JeiStandIn.Slot slot = layout.slots().stream().filter(s -> s.x() == x && s.y() == y).toList().get(0);
        assertSame(item, slot.stacks().get(0).m_41720_());
    }

    @Test
    void registersLists()
    {
        RecipeManager recipes = new RecipeManager();
        recipes.m_44024_(List.of(shapelessRecipe, campfireRecipe, shapedRecipe, extractorRecipe, fdCookingRecipe));
        Minecraft.m_91087_().f_91073_ = new ClientLevel(recipes);
        JeiStandIn registered = JeiStandIn.run(jei.plugin());
        assertEquals(List.of(extractorRecipe), registered.recipes(CROP_EXTRACTOR));
        // The recipes go in as shapeless, campfire, shaped, extractor, cooking, but extreme
        // cooking must list cooking, shaped, shapeless. The plugin's order is therefore not the
        // manager's, and the campfire recipe goes to EXTREME_STOVE only.
        assertEquals(List.of(fdCookingRecipe, shapedRecipe, shapelessRecipe), registered.recipes(EXTREME_COOKING));
        assertEquals(List.of(campfireRecipe), registered.recipes(EXTREME_STOVE));
        assertSame(ModBlock.CROP_EXTRACTOR.get().m_5456_(), registered.catalysts(CROP_EXTRACTOR).get(0).m_41720_());
        assertSame(ModBlock.EXTREME_COOKING_POT.get().m_5456_(), registered.catalysts(EXTREME_COOKING).get(0).m_41720_());
        assertSame(ModBlock.EXTREME_STOVE.get().m_5456_(), registered.catalysts(EXTREME_STOVE).get(0).m_41720_());
    }

    @Test
    void layouts()
    {
        JeiStandIn.Layout extractor = jei.layout(CROP_EXTRACTOR, extractorRecipe);
        assertSlotItem(extractor, 36, 21, BUCKET);
        assertSlotItem(extractor, 117, 12, FIRE_CHARGE);
        // With results listed as bone meal then fire charge, 117, 12 shows the fire charge and
        // 117, 30 shows AIR.
        assertSlotItem(extractor, 117, 30, AIR);
        assertSlotItem(jei.layout(EXTREME_COOKING, shapedRecipe), 2, 20, BONE_MEAL);
        JeiStandIn.Layout shapeless = jei.layout(EXTREME_COOKING, shapelessRecipe);
        assertSlotItem(shapeless, 20, 2, BONE_MEAL);
        assertEquals(4, shapeless.slots().size());
        assertSlotItem(jei.layout(EXTREME_COOKING, fdCookingRecipe), 168, 99, WATER_BUCKET);
        // A campfire recipe gets no slots in the extreme cooking layout.
        assertTrue(jei.layout(EXTREME_COOKING, campfireRecipe).slots().isEmpty());
        JeiStandIn.Layout stove = jei.layout(EXTREME_STOVE, campfireRecipe);
        assertSlotItem(stove, 1, 11, BONE_MEAL);
        assertSlotItem(stove, 41, 11, FIRE_CHARGE);
    }

    @Test
    void arrowTooltip()
    {
        String seconds = "gui.jei.category.smelting.time.seconds";
        // Time 250 shows as 12 seconds; 250 / 20 is 12.5, so the fraction is dropped. The shaped
        // recipe sets no time in its JSON and shows 10. The campfire recipe under extreme cooking
        // gives no lines.
        assertEquals(List.of(Component.m_237110_(seconds, 12)), jei.tooltip(CROP_EXTRACTOR, extractorRecipe, 70, 30).lines());
        assertEquals(List.of(Component.m_237110_(seconds, 10)), jei.tooltip(EXTREME_COOKING, shapedRecipe, 150, 80).lines());
        assertTrue(jei.tooltip(EXTREME_COOKING, campfireRecipe, 150, 80).lines().isEmpty());
    }

    @Test
    void needsClientLevel()
    {
        Minecraft.m_91087_().f_91073_ = null;
        // With the client level null, running the plugin throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> JeiStandIn.run(jei.plugin()));
    }
}
