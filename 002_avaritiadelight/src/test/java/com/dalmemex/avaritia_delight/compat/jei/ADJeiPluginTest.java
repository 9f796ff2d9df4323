package com.dalmemex.avaritia_delight.compat.jei;

import static com.dalmemex.avaritia_delight.compat.jei.ADJeiRecipeTypes.*;
import static net.minecraft.world.item.Items.*;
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
import net.minecraft.world.item.crafting.*;
import org.junit.jupiter.api.*;

/** The JEI plugin as the mod loads it. */
class ADJeiPluginTest
{
    static JeiStandIn J = TestGame.loader().jei();
    static int n;
    static CropExtractorRecipe CE = r("{type:#crop_extractor',ingredient:@bucket,results:[@bone_meal,@fire_charge],time:250}");
    static Recipe<?> SH = r("{type:#extreme_cooking_shaped',pattern:['A','B'],key:{A:@bucket,B:@bone_meal},result:@fire_charge}");
    static Recipe<?> SL = r("{type:#extreme_cooking_shapeless',ingredients:[@bucket,@bone_meal],result:@fire_charge}");
    static Recipe<?> FD = r("{type:'farmersdelight:cooking',ingredients:[@bone_meal],result:@fire_charge,container:@water_bucket}");
    static CampfireCookingRecipe CA = r("{type:'minecraft:campfire_cooking',ingredient:@bone_meal,result:fire_charge}");

    static <T> T r(String j)
    {
        return (T) RecipeManager.m_44045_(new ResourceLocation("t:" + n++), JsonParser.parseString(j.replaceAll("@(\\w+)", "{item:$1}").replace("#", "'avaritia_delight:")).getAsJsonObject());
    }

    @AfterEach
    void restore()
    {
        Minecraft.m_91087_().f_91073_ = TestGame.loader().clientLevel();
    }

    static void is(JeiStandIn.Layout l, int x, int y, Object i)
    {
        assertSame(i, l.slots().stream().filter(s -> s.x() == x && s.y() == y).toList().get(0).stacks().get(0).m_41720_());
    }

    @Test
    void registersLists()
    {
        var m = new RecipeManager();
        m.m_44024_(List.of(SL, CA, SH, CE, FD));
        Minecraft.m_91087_().f_91073_ = new ClientLevel(m);
        var j = JeiStandIn.run(J.plugin());
        assertEquals(List.of(CE), j.recipes(CROP_EXTRACTOR));
        assertEquals(List.of(FD, SH, SL), j.recipes(EXTREME_COOKING));
        assertEquals(List.of(CA), j.recipes(EXTREME_STOVE));
        assertSame(ModBlock.CROP_EXTRACTOR.get().m_5456_(), j.catalysts(CROP_EXTRACTOR).get(0).m_41720_());
        assertSame(ModBlock.EXTREME_COOKING_POT.get().m_5456_(), j.catalysts(EXTREME_COOKING).get(0).m_41720_());
        assertSame(ModBlock.EXTREME_STOVE.get().m_5456_(), j.catalysts(EXTREME_STOVE).get(0).m_41720_());
    }

    @Test
    void layouts()
    {
        var l = J.layout(CROP_EXTRACTOR, CE);
        is(l, 36, 21, f_42446_);
        is(l, 117, 12, f_42613_);
        is(l, 117, 30, f_41852_);
        is(J.layout(EXTREME_COOKING, SH), 2, 20, f_42499_);
        l = J.layout(EXTREME_COOKING, SL);
        is(l, 20, 2, f_42499_);
        assertEquals(4, l.slots().size());
        is(J.layout(EXTREME_COOKING, FD), 168, 99, f_42447_);
        assertTrue(J.layout(EXTREME_COOKING, CA).slots().isEmpty());
        l = J.layout(EXTREME_STOVE, CA);
        is(l, 1, 11, f_42499_);
        is(l, 41, 11, f_42613_);
    }

    @Test
    void arrowTooltip()
    {
        String k = "gui.jei.category.smelting.time.seconds";
        assertEquals(List.of(Component.m_237110_(k, 12)), J.tooltip(CROP_EXTRACTOR, CE, 70, 30).lines());
        assertEquals(List.of(Component.m_237110_(k, 10)), J.tooltip(EXTREME_COOKING, SH, 140, 10).lines());
        assertTrue(J.tooltip(EXTREME_COOKING, CA, 140, 10).lines().isEmpty());
    }

    @Test
    void needsClientLevel()
    {
        Minecraft.m_91087_().f_91073_ = null;
        assertThrows(IllegalStateException.class, () -> JeiStandIn.run(J.plugin()));
    }
}
