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
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;

/** Crop extractor and infinity storage. */
class StorageMachinesTest
{
    static final int M = Integer.MAX_VALUE;
    List<SoundEvent> so = new ArrayList<>();
    ServerLevel l = new ServerLevel(TestGame.loader().recipeManager())
    {
        @Override
        public void m_6263_(Player p, double x, double y, double z, SoundEvent s, SoundSource c, float v, float i)
        {
            so.add(s);
        }
    };
    ServerPlayer p = TestGame.player(l);
    BlockPos o = new BlockPos(0, 0, 0);
    Item cr = ModItem.BLAZE_TOMATO_CRATE.get(), to = ModItem.BLAZE_TOMATO.get(), se = ModItem.BLAZE_TOMATO_SEEDS.get(), be = ModItem.COSMIC_BEEF.get();
    Block ca = ModBlock.INFINITY_CABINET.get(), ba = ModBlock.INFINITY_BASKET.get();
    Container e;

    void place(Level w, Block b)
    {
        w.m_7731_(o, b.m_49966_(), 3);
        e = (Container) w.m_7702_(o);
    }

    void use(Player q)
    {
        l.m_8055_(o).m_60734_().m_6227_(l.m_8055_(o), l, o, q, InteractionHand.MAIN_HAND, null);
    }

    CropExtractorScreenHandler ex()
    {
        place(l, ModBlock.CROP_EXTRACTOR.get());
        use(p);
        return (CropExtractorScreenHandler) p.f_36096_;
    }

    void put(int i, Item it, int n)
    {
        e.m_6836_(i, new ItemStack(it, n));
    }

    int c(int i)
    {
        return e.m_8020_(i).m_41613_();
    }

    void t(int n)
    {
        while (n-- > 0)
        {
            l.tick();
        }
    }

    ItemEntity drop(Level w, double y, int n)
    {
        ItemEntity d = new ItemEntity(w, 0.5, y, 0.5, new ItemStack(to, n));
        w.m_7967_(d);
        return d;
    }

    boolean open()
    {
        return l.m_8055_(o).m_61143_(BarrelBlock.f_49043_);
    }

    @Test
    void extractsOneInputAtATime()
    {
        var m = ex();
        put(0, cr, 2);
        t(50);
        assertEquals(0.5, m.getPercentage());
        t(50);
        assertEquals(0, m.getPercentage());
        assertEquals(8, c(1));
        assertEquals(2, c(2));
        t(100);
        assertEquals(0, c(0));
        assertEquals(16, c(1));
    }

    @Test
    void extractorIdlesWithoutRecipeOrRoom()
    {
        var m = ex();
        put(0, to, 1);
        t(150);
        assertEquals(1, c(0));
        put(0, cr, 1);
        t(50);
        e.m_8016_(0);
        t(1);
        assertEquals(0, m.getPercentage());
        for (int i = 0; i < 5; i++)
        {
            put(i, i > 0 ? to : cr, 60);
        }
        t(150);
        assertEquals(60, c(0));
        put(4, se, 62);
        t(100);
        assertEquals(59, c(0));
        assertEquals(64, c(2));
    }

    @Test
    void extractorRecipeJsonAndNetwork()
    {
        var z = CropExtractorRecipe.Serializer.INSTANCE;
        var r = z.m_6729_(new ResourceLocation("a:b"), JsonParser.parseString(
                "{ingredient:{item:bucket},results:[{item:bone_meal,count:3},{item:bucket}]}").getAsJsonObject());
        var b = new FriendlyByteBuf(Unpooled.buffer());
        z.m_6178_(b, r);
        r = z.m_8005_(r.m_6423_(), b);
        assertEquals(200, r.getTime());
        assertTrue(r.getInput().test(new ItemStack(Items.f_42446_)));
        assertEquals(3, r.getOutputs().get(0).m_41613_());
        assertSame(Items.f_42446_, r.getOutputs().get(1).m_41720_());
    }

    @Test
    void extractorMenu()
    {
        var m = ex();
        assertFalse(m.m_38853_(1).m_5857_(new ItemStack(to)));
        put(2, se, 7);
        p.m_150109_().m_6836_(0, new ItemStack(to, 5));
        p.m_150109_().m_6836_(1, new ItemStack(se, 3));
        m.m_7648_(p, 32);
        m.m_7648_(p, 33);
        assertEquals(5, c(0));
        m.m_7648_(p, 2);
        assertEquals(0, c(2));
        assertEquals(10, p.m_150109_().m_8020_(1).m_41613_());
    }

    @Test
    void extractorSavesAndDrops()
    {
        ex();
        put(0, cr, 3);
        put(3, to, 9);
        t(10);
        var x = ((BlockEntity) e).m_187482_();
        var n = new CropExtractorBlockEntity(o, l.m_8055_(o));
        n.m_142466_(x);
        assertEquals(x, n.m_187482_());
        assertEquals(9, n.m_8020_(3).m_41613_());
        l.m_7731_(o, Blocks.f_50016_.m_49966_(), 3);
        assertEquals(3, l.entities().size());
    }

    @Test
    void cabinetOpensForViewers()
    {
        place(l, ca);
        use(p);
        assertEquals(279, p.f_36096_.f_38839_.size());
        var q = TestGame.player(l);
        use(q);
        p.m_6915_();
        assertTrue(open());
        q.m_6915_();
        assertFalse(open());
        q.setSpectator(true);
        use(q);
        assertFalse(open());
        q.m_6915_();
        use(p);
        p.f_36096_ = null;
        l.tick();
        assertFalse(open());
        assertEquals(List.of(f_11725_, f_11724_, f_11725_, f_11724_), so);
    }

    @Test
    void basketCollectsFacingItems()
    {
        place(l, ba);
        ItemEntity a = drop(l, 1.5, 50), b = drop(l, 1.5, 50), f = drop(l, -3, 5);
        t(2);
        assertEquals(100, c(0));
        assertTrue(a.m_213877_() && b.m_213877_() && !f.m_213877_());
        for (int i = 1; i < 243; i++)
        {
            put(i, be, 1);
        }
        put(0, to, M - 5);
        a = drop(l, 1.5, 8);
        t(1);
        assertEquals(M, c(0));
        assertEquals(3, a.m_32055_().m_41613_());
        var w = new ClientLevel(null);
        place(w, ba);
        a = drop(w, 1.5, 8);
        w.tick();
        assertFalse(a.m_213877_());
    }

    @Test
    void infinityMenusMoveBeyondStackSize()
    {
        for (Block k : List.of(ca, ba))
        {
            o = o.m_7494_();
            place(l, k);
            use(p);
            Inventory v = p.m_150109_();
            put(0, to, 100);
            v.m_6836_(0, new ItemStack(to, 64));
            p.f_36096_.m_7648_(p, 270);
            assertEquals(164, c(0));
            p.f_36096_.m_7648_(p, 0);
            assertEquals(100, c(0));
            assertEquals(64, v.m_8020_(9).m_41613_());
            put(0, to, M - 10);
            v.m_6836_(0, new ItemStack(to, 64));
            p.f_36096_.m_7648_(p, 270);
            assertEquals(M, c(0));
            assertEquals(54, c(1));
        }
    }

    @Test
    void infinityNamedStackAndNbt()
    {
        for (Block k : List.of(ca, ba))
        {
            o = o.m_7494_();
            place(l, k);
            k.m_6402_(l, o, l.m_8055_(o), p, new ItemStack(k).m_41714_(Component.m_237113_("Hoard")));
            put(0, to, 200);
            put(242, be, M);
            var x = ((BlockEntity) e).m_187482_();
            place(new ServerLevel(null), k);
            ((BlockEntity) e).m_142466_(x);
            assertEquals(Component.m_237113_("Hoard"), ((MenuProvider) e).m_5446_());
            assertEquals(200, c(0));
            assertEquals(M, c(242));
        }
    }
}
