package com.dalmemex.avaritia_delight.item;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.ModItem;
import com.dalmemex.avaritia_delight.registry.ADEffects;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

/** Special foods and drinks, eaten. */
class SpecialFoodsTest
{
    SoundEvent[] sound = {null};
    ServerLevel l = new ServerLevel(TestGame.loader().recipeManager())
    {
        @Override
        public void m_6263_(Player p, double x, double y, double z, SoundEvent s, SoundSource c, float v, float f)
        {
            sound[0] = s;
        }
    };
    ServerPlayer p = TestGame.player(l);

    ItemStack eat(Item i, int n, MobEffect... es)
    {
        for (MobEffect e : es)
        {
            p.m_7292_(new MobEffectInstance(e, 200));
        }
        ItemStack s = new ItemStack(i, n);
        p.m_21008_(MAIN_HAND, s);
        i.m_7203_(l, p, MAIN_HAND);
        for (int t = 0; t < 32; t++)
        {
            l.tick();
        }
        return s;
    }

    @Test
    void infinityApple()
    {
        assertEquals(1, eat(ModItem.INFINITY_APPLE.get(), 1).m_41613_());
        assertEquals(7, p.m_21220_().size());
        p.m_21220_().forEach(e -> assertEquals(72000, e.m_19557_()));
    }

    @Test
    void catalystCookie()
    {
        ItemStack s = eat(ModItem.INFINITY_CATALYST_COOKIE.get(), 1, MobEffects.f_19596_, ADEffects.OVERWEIGHT.get());
        assertEquals(1, s.m_41613_());
        assertEquals(2, p.m_21220_().size());
        p.m_21220_().forEach(e -> assertEquals(1, e.m_19564_()));
        List<Component> tip = new ArrayList<>();
        s.m_41720_().m_7373_(s, l, tip, null);
        assertEquals(s.m_41720_().m_5524_() + ".tooltip", tip.get(0).getString());
    }

    @Test
    void recordCookie()
    {
        p.m_36324_().m_38705_(10);
        assertEquals(1, eat(ModItem.RECORD_FRAGMENT_COOKIE.get(), 2).m_41613_());
        assertEquals(17, p.m_36324_().m_38702_());
        assertEquals(12.35, p.m_36324_().m_38722_(), 1e-5);
        assertNotNull(sound[0]);
        p.m_150110_().f_35937_ = true;
        assertEquals(2, eat(ModItem.RECORD_FRAGMENT_COOKIE.get(), 2).m_41613_());
    }

    @Test
    void infinityMilk()
    {
        ItemStack s = eat(ModItem.INFINITY_MILK.get(), 1, MobEffects.f_19596_, MobEffects.f_19597_, MobEffects.f_19619_, ADEffects.OVERWEIGHT.get());
        assertTrue(p.m_21023_(MobEffects.f_19596_) && p.m_21220_().size() == 1);
        assertSame(s, p.m_21205_());
    }

    @Test
    void drinks()
    {
        eat(ModItem.FURIOUS_COCKTAIL.get(), 1);
        assertEquals(13, p.m_21220_().size());
        assertTrue(eat(ModItem.HOW_DID_WE_GET_HERE.get(), 1).m_41619_());
        assertEquals(27, p.m_21220_().size());
    }
}
