/*
 * JUnit checks that load the mod through TestGame.loader() and then inspect what it registered.
 * They check that every DeferredRegister entry resolves and that the creative tab lists exactly
 * the registered items in registry order. They also check that the client binds screens and
 * renderers to the expected keys, and that the extreme smithing recipe matches only its own
 * template, base and addition.
 */
package com.dalmemex.avaritia_delight;

import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.all.*;
import com.dalmemex.avaritia_delight.registry.*;
import com.google.gson.JsonParser;
import java.util.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

/** The mod's registries and wiring as it loads. */
class AvaritiaDelightModTest
{
    static final Item BUCKET = Items.f_42446_;
    static final Item BONE_MEAL = Items.f_42499_;
    static final Item FIRE_CHARGE = Items.f_42613_;

    /** Loads the mod and returns the register's values (get() throws for an entry left unbound). */
    static List<?> values(DeferredRegister<?> register)
    {
        TestGame.loader();
        return register.getEntries().stream().map(entry -> entry.get()).toList();
    }

    @Test
    void registersAndLists()
    {
        // Each register is loaded only for the check inside values, which fails if any entry
        // cannot be fetched.
        List.of(ModBlock.REGISTRY, ADEffects.REGISTRY, ADBlockEntities.REGISTRY, ADEntities.REGISTRY, ADRecipes.TYPE_REGISTRY,
                ADRecipes.SERIALIZER_REGISTRY, ADScreenHandlers.REGISTRY).forEach(AvaritiaDelightModTest::values);
        List<?> items = values(ModItem.REGISTRY);
        List<Item> tabItems = ModCreativeModeTabs.MAIN.get().displayItems().stream().map(ItemStack::m_41720_).toList();
        // This compares two lists, so an item missing from the tab, listed twice or out of order
        // fails the test.
        assertEquals(items, tabItems);
    }

    @Test
    void clientSetupBinds()
    {
        assertEquals(Set.copyOf(values(ADScreenHandlers.REGISTRY)), MenuScreens.bound().keySet());
        assertEquals(Set.copyOf(values(ADEntities.REGISTRY)), EntityRenderers.bound().keySet());
        // Only the skillet and stove block entity types may have renderers; binding one for any
        // other type fails this set comparison.
        assertEquals(Set.of(ADBlockEntities.EXTREME_SKILLET.get(), ADBlockEntities.EXTREME_STOVE.get()),
                BlockEntityRenderers.bound().keySet());
    }

    @Test
    void smithingMatchesSlots()
    {
        TestGame.loader();
        Recipe<?> smithing = RecipeManager.m_44045_(null, JsonParser.parseString("""
                {"type": "avaritia_delight:extreme_smithing", "template": {"item": "minecraft:bucket"},
                 "base": {"item": "minecraft:bone_meal"}, "addition": {"item": "minecraft:fire_charge"},
                 "result": {"item": "minecraft:bucket"}}
                """).getAsJsonObject());
        // Each false case changes exactly one slot, first the template, then the base, then the
        // addition, so each ingredient is checked on its own.
        assertTrue(matches(smithing, BUCKET, BONE_MEAL, FIRE_CHARGE));
        assertFalse(matches(smithing, BONE_MEAL, BONE_MEAL, FIRE_CHARGE));
        assertFalse(matches(smithing, BUCKET, BUCKET, FIRE_CHARGE));
        assertFalse(matches(smithing, BUCKET, BONE_MEAL, BONE_MEAL));
    }

    /** Whether the recipe matches a container holding template, base and addition in slots 0, 1, 2. */
    static boolean matches(Recipe recipe, Item... items)
    {
        ItemStack[] stacks = Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new);
        // The level argument is null, so this helper only works for recipes whose m_5818_ does not
        // use the level.
        return recipe.m_5818_(new SimpleContainer(stacks), null);
    }
}
