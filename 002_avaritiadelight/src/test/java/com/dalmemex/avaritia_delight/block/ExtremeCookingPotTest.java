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
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

/** The extreme cooking pot and its recipes. */
class ExtremeCookingPotTest
{
    static final BlockPos P = new BlockPos(0, 1, 0);
    static final String SL = "@extreme_cooking_shapeless", B = "{item:'@cosmic_beef'}", C = "ingredients:[" + B + "],result:{item:'@slice_of_star_pie',count:3},container:{item:'bucket'},cookingtime:5";
    static final Item K = Items.f_42446_;
    static int n;

    static
    {
        TestGame.loader();
    }

    ServerLevel lv;
    ExtremeCookingPotBlockEntity pot;
    Item b = ModItem.COSMIC_BEEF.get(), t = ModItem.BLAZE_TOMATO.get();

    static Recipe<?> r(String type, String body)
    {
        return RecipeManager.m_44045_(new ResourceLocation("t", "r" + n++), JsonParser.parseString(("{type:'" + type + "'," + body + "}").replace("@", "avaritia_delight:")).getAsJsonObject());
    }

    static String trip(String type, String body)
    {
        var r = r(type, body);
        RecipeSerializer s = r.m_7707_();
        var buf = new FriendlyByteBuf(Unpooled.buffer());
        s.m_6178_(buf, r);
        assertEquals(d(r), d((Recipe<?>) s.m_8005_(r.m_6423_(), buf)));
        return d(r);
    }

    static String d(Recipe<?> x)
    {
        var r = (ExtremeCookingPotRecipe) x;
        return s(r.m_6076_() + r.width() + r.height() + r.getCookTime() + r.m_8043_(null) + r.getOutputContainer() + r.m_7527_().stream().map(i -> List.of(i.m_43908_())).toList());
    }

    static String sl(int k)
    {
        return trip(SL, "result:{item:'water_bucket'},ingredients:[" + String.join(",", Collections.nCopies(k, B)) + "]");
    }

    void pot(Recipe<?>... rs)
    {
        var rm = new RecipeManager();
        rm.m_44024_(TestGame.loader().recipeManager().m_44051_());
        List.of(rs).forEach(rm::add);
        lv = new ServerLevel(rm);
        below(Blocks.f_50083_.m_49966_());
        lv.m_7731_(P, ModBlock.EXTREME_COOKING_POT.get().m_49966_(), 3);
        pot = (ExtremeCookingPotBlockEntity) lv.m_7702_(P);
    }

    void below(BlockState s)
    {
        lv.m_7731_(P.m_7495_(), s, 3);
    }

    void put(int i, Item it, int c)
    {
        pot.m_6836_(i, new ItemStack(it, c));
    }

    void trio(int c)
    {
        put(20, b, c);
        put(40, t, 1);
        put(80, ModItem.DIAMOND_LATTICE_POTATO.get(), 1);
    }

    int at(int i)
    {
        return pot.m_8020_(i).m_41613_();
    }

    static String s(Object o)
    {
        return (o + "").replaceAll("\\w+:", "");
    }

    void tick(int k)
    {
        while (k-- > 0)
        {
            lv.tick();
        }
    }

    int sig()
    {
        return ModBlock.EXTREME_COOKING_POT.get().m_6782_(null, lv, P);
    }

    @Test
    void cooksOverHeatOnlyCoolsBy2()
    {
        pot();
        TagKey.bind(HeatSourceTags.HEAT_SOURCES, Blocks.f_50493_);
        for (var h : List.of(ModBlock.EXTREME_STOVE.get().m_49966_().m_61124_(ExtremeStoveBlock.LIT, true), Blocks.f_49991_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50083_.m_49966_()))
        {
            below(h);
            pot.m_6211_();
            trio(2);
            tick(399);
            assertEquals(0, at(83));
            tick(1);
            assertEquals("1 ultimate_stew1", s(pot.m_8020_(83)) + at(20));
            pot.m_6211_();
            put(0, b, 1);
            put(1, t, 1);
            put(9, t, 1);
            put(10, b, 1);
            tick(200);
            assertEquals("1 mobs_stew", s(pot.m_8020_(83)));
        }
        TagKey.unbind(HeatSourceTags.HEAT_SOURCES, Blocks.f_50493_);
        trio(1);
        tick(10);
        lv.m_46961_(P.m_7495_(), false);
        tick(1);
        int c = pot.m_5995_().m_128451_("cookTime");
        tick(300);
        assertEquals("8 0 1", c + " " + pot.m_5995_().m_128451_("cookTime") + " " + at(20));
    }

    @Test
    void fdBeatsShapedBeatsShapeless()
    {
        String in = "ingredients:[" + B + ",{item:'@blaze_tomato'}],cookingtime:1,result:{item:";
        Recipe<?>[] rs = {r(SL, in + "'@blaze_tomato_seeds'}"), r("@extreme_cooking_shaped", "pattern:['BT'],key:{B:" + B + ",T:{item:'@blaze_tomato'}},cookingtime:1,result:{item:'@slice_of_endest_pie'}"), r("farmersdelight:cooking", in + "'@slice_of_star_pie'}")};
        for (int i = 0; i < 3; i++)
        {
            pot(Arrays.copyOf(rs, i + 1));
            put(0, b, 1);
            put(1, t, 1);
            tick(1);
            assertSame(rs[i].m_8043_(null).m_41720_(), pot.m_8020_(83).m_41720_());
        }
    }

    @Test
    void mealWaitsMenuQuickMove()
    {
        pot(r(SL, C));
        var p = TestGame.player(lv);
        var inv = p.m_150109_();
        put(0, b, 1);
        tick(6);
        assertEquals("3 0", at(81) + " " + at(83));
        inv.m_6836_(0, new ItemStack(K, 2));
        for (int i = 0; i < 3; i++)
        {
            ModBlock.EXTREME_COOKING_POT.get().m_6227_(null, lv, P, p, InteractionHand.MAIN_HAND, null);
        }
        assertEquals("1 2 slice_of_star_pie", at(81) + " " + s(inv.m_8020_(1)));
        var m = p.f_36096_;
        assertSame(pot, m.m_38853_(0).f_40218_);
        inv.m_6836_(9, new ItemStack(K, 5));
        inv.m_6836_(10, new ItemStack(b));
        m.m_7648_(p, 84);
        m.m_7648_(p, 85);
        assertEquals("5 1", at(82) + " " + at(0));
        m.m_7648_(p, 0);
        tick(1);
        assertEquals("0 1 4 1 cosmic_beef", at(0) + " " + at(83) + " " + at(82) + " " + s(inv.m_8020_(8)));
    }

    @Test
    void outputMergesNoRoomNoCook()
    {
        pot(r(SL, "ingredients:[" + B + "],result:{item:'@blaze_tomato',count:5},cookingtime:1"));
        put(0, b, 3);
        put(83, t, 62);
        tick(1);
        assertEquals("64 3", at(83) + " " + at(81));
        put(81, t, 60);
        tick(1);
        assertEquals("60 2", at(81) + " " + at(0));
    }

    @Test
    void remainderOutBreakDropsAndExperience()
    {
        pot(r("farmersdelight:cooking", "ingredients:[{item:'water_bucket'}," + B + "],result:{item:'@blaze_tomato'},experience:2,cookingtime:1"));
        put(0, Items.f_42447_, 1);
        put(1, b, 1);
        tick(1);
        put(81, b, 1);
        put(82, K, 1);
        lv.m_46961_(P, false);
        assertEquals(List.of(K, K, t), lv.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList());
        assertEquals(2, lv.entities().stream().mapToInt(e -> e instanceof ExperienceOrb o ? o.m_20801_() : 0).sum());
    }

    @Test
    void nbtRoundTripAndComparator()
    {
        pot(r(SL, C));
        assertEquals(0, sig());
        put(0, b, 2);
        tick(7);
        pot.setCustomName(Component.m_237113_("Pot"));
        put(9, t, 100);
        var q = new ExtremeCookingPotBlockEntity(P, pot.m_58900_());
        q.m_142466_(pot.m_5995_());
        assertEquals("Pot 2 100 true", q.m_5446_().getString() + " " + q.m_5995_().m_128451_("cookTime") + " " + q.m_8020_(9).m_41613_() + " " + q.isContainerValid(new ItemStack(K)));
        assertEquals(1, sig());
        pot.getItems().replaceAll(x -> new ItemStack(b, 64));
        assertEquals(15, sig());
    }

    @Test
    void shapedAnywhereJsonErrorsRoundTrips()
    {
        pot();
        var r = lv.m_7465_().m_44013_(ExtremeCookingPotShapedRecipe.Type.INSTANCE).get(0);
        put(70, b, 1);
        put(71, t, 1);
        put(79, t, 1);
        put(80, b, 1);
        assertTrue(r.m_5818_(pot, lv));
        put(40, b, 1);
        assertFalse(r.m_5818_(pot, lv));
        assertEquals("g222002 mobs_stew1 bucket[[1 cosmic_beef], [], [], [1 blaze_tomato]]", trip("@extreme_cooking_shaped", "group:'g',pattern:['B ',' T'],key:{B:" + B + ",T:{item:'@blaze_tomato'}},result:{item:'@mobs_stew',count:2},container:{item:'bucket'}"));
        trip(SL, C);
        assertThrows(JsonParseException.class, () -> sl(0));
        assertThrows(JsonParseException.class, () -> sl(82));
        assertTrue(sl(81).startsWith("992001 water_bucket1 bucket[[1 cosmic_beef]"));
    }
}
