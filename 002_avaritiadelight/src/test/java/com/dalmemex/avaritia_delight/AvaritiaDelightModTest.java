package com.dalmemex.avaritia_delight;

import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.all.*;
import com.dalmemex.avaritia_delight.registry.*;
import com.google.gson.JsonParser;
import java.util.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

/** The mod's registries and wiring as it loads. */
class AvaritiaDelightModTest
{
    static List<?> v(DeferredRegister<?> r)
    {
        TestGame.loader();
        return r.getEntries().stream().map(o -> o.get()).toList();
    }

    @Test
    void registersAndLists()
    {
        List.of(ModBlock.REGISTRY, ADEffects.REGISTRY, ADBlockEntities.REGISTRY, ADEntities.REGISTRY, ADRecipes.TYPE_REGISTRY,
                ADRecipes.SERIALIZER_REGISTRY, ADScreenHandlers.REGISTRY).forEach(AvaritiaDelightModTest::v);
        assertEquals(v(ModItem.REGISTRY), ModCreativeModeTabs.MAIN.get().displayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void seedsPlant()
    {
        var l = TestGame.level();
        int x = 0;
        for (var e : Map.of(ModItem.CRYSTAL_CABBAGE_SEEDS, ModBlock.CRYSTAL_CABBAGE, ModItem.NEUTRONIUM_WHEAT_SEEDS, ModBlock.NEUTRONIUM_WHEAT,
                ModItem.BLAZE_TOMATO_SEEDS, ModBlock.BUDDING_BLAZE_TOMATO, ModItem.DIAMOND_LATTICE_POTATO, ModBlock.DIAMOND_LATTICE_POTATO).entrySet())
        {
            var p = new BlockPos(x++, 0, 0);
            l.m_7731_(p, Blocks.f_50093_.m_49966_(), 3);
            var s = new ItemStack(e.getKey().get());
            s.m_41661_(new UseOnContext(l, null, InteractionHand.MAIN_HAND, s, new BlockHitResult(Vec3.ZERO, Direction.UP, p, false)));
            assertTrue(l.m_8055_(p.m_7494_()).m_60713_(e.getValue().get()));
        }
    }

    @Test
    void clientSetupBinds()
    {
        assertEquals(Set.copyOf(v(ADScreenHandlers.REGISTRY)), MenuScreens.bound().keySet());
        assertEquals(Set.copyOf(v(ADEntities.REGISTRY)), EntityRenderers.bound().keySet());
        assertEquals(Set.of(ADBlockEntities.EXTREME_SKILLET.get(), ADBlockEntities.EXTREME_STOVE.get()), BlockEntityRenderers.bound().keySet());
    }

    @Test
    void smithingMatchesSlots()
    {
        TestGame.loader();
        var r = RecipeManager.m_44045_(null, JsonParser.parseString(
                "{type:'avaritia_delight:extreme_smithing',template:{item:bucket},base:{item:bone_meal},addition:{item:fire_charge},result:{item:bucket}}").getAsJsonObject());
        assertTrue(m(r, f_42446_, f_42499_, f_42613_));
        assertFalse(m(r, f_42499_, f_42499_, f_42613_) || m(r, f_42446_, f_42446_, f_42613_) || m(r, f_42446_, f_42499_, f_42499_));
    }

    static boolean m(Recipe r, Item... i)
    {
        return r.m_5818_(new SimpleContainer(Arrays.stream(i).map(ItemStack::new).toArray(ItemStack[]::new)), null);
    }
}
