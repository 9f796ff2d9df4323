package com.dalmemex.avaritia_delight.block;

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
    BlockPos at = new BlockPos(0, 0, 0);
    InteractionHand m = InteractionHand.MAIN_HAND;
    ServerLevel l;
    ServerPlayer p;
    ItemStack b, k;
    Item i, bm = Items.f_42499_, bu = Items.f_42446_;

    @BeforeEach
    void setUp()
    {
        TestGame.loader();
        l = new ServerLevel(new RecipeManager());
        l.m_7465_().add(new CampfireCookingRecipe(new ResourceLocation("t:r"), "", CookingBookCategory.FOOD,
                Ingredient.m_43929_(bu), new ItemStack(bm), 0, 100));
        l.tick();
        p = TestGame.player(l);
        p.setOnGround(true);
        b = new ItemStack(ModItem.COSMIC_BEEF.get(), 9);
        p.m_21008_(m, k = new ItemStack(i = ModItem.EXTREME_SKILLET.get()));
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(bu, 2));
        lit(false);
    }

    void lit(boolean on)
    {
        l.m_7731_(at, ModBlock.EXTREME_STOVE.get().m_49966_().m_61124_(ExtremeStoveBlock.LIT, on), 3);
    }

    boolean lit()
    {
        return l.m_8055_(at).m_61143_(ExtremeStoveBlock.LIT);
    }

    InteractionResult use(ItemStack s)
    {
        p.m_21008_(m, s);
        return l.m_8055_(at).m_60734_().m_6227_(l.m_8055_(at), l, at, p, m, null);
    }

    InteractionResult use()
    {
        return i.m_7203_(l, p, m).m_19089_();
    }

    long out(int ticks, Item it)
    {
        for (int t = 0; t < ticks; t++)
        {
            l.tick();
        }
        return l.entities().stream().filter(e -> e instanceof ItemEntity d && d.m_32055_().m_150930_(it)).count();
    }

    Item slot(int n)
    {
        return p.m_150109_().m_8020_(n).m_41720_();
    }

    @Test
    void stoveLightsAndPutsOut()
    {
        Item shovel = new Item(new Item.Properties().m_41503_(9));
        TagKey.bind(ItemTags.f_271138_, shovel);
        ItemStack f = new ItemStack(Items.f_42409_), c = new ItemStack(Items.f_42613_, 2), s = new ItemStack(shovel);
        assertEquals(SUCCESS, use(f));
        assertTrue(lit());
        assertEquals(SUCCESS, use(s));
        assertFalse(lit());
        use(c);
        assertTrue(lit());
        use(new ItemStack(Items.f_42447_));
        assertFalse(lit());
        assertSame(bu, p.m_21205_().m_41720_());
        assertEquals(1, f.m_41773_());
        assertEquals(1, s.m_41773_());
        p.m_150110_().f_35937_ = true;
        use(c);
        assertTrue(lit());
        use(f = new ItemStack(Items.f_42447_));
        assertFalse(lit());
        assertSame(f, p.m_21205_());
        assertEquals(1, c.m_41613_());
    }

    @Test
    void stoveCooks()
    {
        lit(true);
        assertEquals(SUCCESS, use(b));
        assertEquals(SUCCESS, use(new ItemStack(bu)));
        assertEquals(PASS, use(new ItemStack(bm)));
        p.m_150110_().f_35937_ = true;
        use(b);
        assertEquals(8, b.m_41613_());
        assertEquals(1, out(100, bm));
        assertEquals(0, out(99, ModItem.COSMIC_BEEF_COOKED.get()));
        assertEquals(2, out(1, ModItem.COSMIC_BEEF_COOKED.get()));
    }

    @Test
    void stoveRefusesFullBlockedUnlit()
    {
        l.m_7731_(at.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
        assertEquals(PASS, use(b));
        l.m_7731_(at.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        for (int n = 0; n < 7; n++)
        {
            use(b);
        }
        assertEquals(3, b.m_41613_());
        assertEquals(0, out(300, ModItem.COSMIC_BEEF_COOKED.get()));
        lit(true);
        l.m_7731_(at.m_7494_(), Blocks.f_50493_.m_49966_(), 3);
        assertEquals(0, out(300, ModItem.COSMIC_BEEF_COOKED.get()));
    }

    @Test
    void skilletLoadsAndFinishes()
    {
        assertEquals(PASS, use());
        lit(true);
        assertEquals(CONSUME, use());
        assertEquals(1, p.m_21206_().m_41613_());
        assertEquals(100, p.m_21212_());
        out(100, i);
        assertSame(bm, slot(1));
        assertTrue(k.m_41783_().m_128456_());
        use();
        l.m_7465_().m_44024_(List.of());
        out(100, i);
        assertSame(bu, slot(2));
    }

    @Test
    void skilletRefusesAndResumes()
    {
        p.setOnFire(true);
        p.setInWater(true);
        assertEquals(PASS, use());
        assertTrue(p.lastMessage().getString().endsWith("underwater"));
        p.setInWater(false);
        k.m_41663_(Enchantments.f_44981_, 2);
        use();
        p.m_21253_();
        assertEquals(CONSUME, use());
        assertEquals(80, p.m_21212_());
        assertEquals(1, p.m_21206_().m_41613_());
        p.m_21253_();
        k.m_41751_(null);
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(bm));
        assertEquals(PASS, use());
        assertTrue(p.lastMessage().getString().endsWith("how_to_cook"));
    }

    @Test
    void skilletRelease()
    {
        p.setOnFire(true);
        use();
        p.m_5810_();
        assertSame(bu, slot(1));
        assertTrue(k.m_41783_().m_128456_());
        for (int s = 1; s < 36; s++)
        {
            p.m_150109_().f_35974_.set(s, new ItemStack(Items.f_42447_));
        }
        use();
        p.m_5810_();
        assertEquals(1, out(0, bu));
    }

    @Test
    void skilletFlipsAndBar()
    {
        p.setOnFire(true);
        assertFalse(i.m_142522_(k));
        use();
        assertTrue(i.m_142522_(k));
        k.m_41721_(4000);
        assertEquals(13, i.m_142158_(k));
        for (int t = 1; t < 40; t++)
        {
            l.tick();
            assertEquals(t / 13 % 2 == 1, k.m_41783_().m_128471_("SkilletFlipped"));
        }
    }

    @Test
    void skilletHit()
    {
        ServerPlayer t = TestGame.player(l);
        t.m_6034_(0, 0, 2);
        i.m_7579_(k, t, p);
        assertEquals(new Vec3(0, 1.8, 2.5), t.m_20184_());
        assertEquals(1, k.m_41773_());
        l.tick();
        assertEquals(19, t.getPersistentData().m_128451_("SkilletTrailTicks"));
        t.setOnGround(true);
        l.tick();
        assertTrue(t.getPersistentData().m_128456_());
    }

    @Test
    void skilletPlaced()
    {
        lit(true);
        k.m_41663_(Enchantments.f_44981_, 1);
        ItemStack copy = k.m_41777_();
        BlockPos up = at.m_7494_(), cold = new BlockPos(5, 0, 5);
        UseOnContext c = new UseOnContext(p, m, new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, at, false));
        assertEquals(PASS, k.m_41661_(c));
        p.setShiftKeyDown(true);
        k.m_41661_(c);
        l.m_7731_(cold, l.m_8055_(up), 3);
        for (BlockPos s : new BlockPos[] {up, cold})
        {
            p.m_21008_(m, new ItemStack(bu));
            ModBlock.EXTREME_SKILLET.get().m_6227_(l.m_8055_(s), l, s, p, m, null);
        }
        assertEquals(0, out(89, bm));
        assertEquals(1, out(1, bm));
        assertFalse(((ExtremeSkilletBlockEntity) l.m_7702_(cold)).getCookingItem().m_41619_());
        l.m_7731_(up, Blocks.f_50016_.m_49966_(), 3);
        assertTrue(l.entities().stream().anyMatch(e -> e instanceof ItemEntity d && ItemStack.m_150942_(d.m_32055_(), copy)));
    }
}
