package com.dalmemex.avaritia_delight.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.registry.ADEffects;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import org.junit.jupiter.api.Test;

/** Effects through ticks and Forge events. */
class EffectsTest
{
    ServerLevel l = TestGame.level();

    Zombie mob(MobEffect e, double x)
    {
        Zombie m = new Zombie(l);
        m.m_6034_(x, 0, 0);
        m.m_20242_(true);
        l.m_7967_(m);
        if (e != null)
        {
            m.m_7292_(new MobEffectInstance(e, 99));
        }
        return m;
    }

    Vec3 move(Zombie m, double x, double y)
    {
        m.m_20334_(x, y, 0);
        l.tick();
        return m.m_20184_();
    }

    @Test
    void gravity()
    {
        Zombie g = mob(ADEffects.GRAVITY.get(), 0), n = mob(null, 9);
        assertEquals(new Vec3(1.04, -0.7, 0), move(g, 1, -1));
        assertEquals(new Vec3(1.04, 0.5, 0), move(g, 1, 0.5));
        g.setOnGround(true);
        assertEquals(1, move(g, 1, -1).f_82479_);
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingFallEvent(g, 9, 1)) && !MinecraftForge.EVENT_BUS.post(new LivingFallEvent(n, 9, 1)));
        g.m_6135_();
        n.m_6135_();
        assertEquals(0.5, g.m_20184_().f_82480_ - n.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void overweight()
    {
        Zombie o = mob(ADEffects.OVERWEIGHT.get(), 0);
        assertEquals(0, move(o, 1, 0.5).f_82480_);
        o.setInWater(true);
        assertEquals(-0.08, move(o, 0, 0).f_82480_);
        o.setOnClimbable(true);
        assertEquals(-0.15, move(o, 0, 0.2).f_82480_);
        o.m_6135_();
        assertEquals(0, o.m_20184_().f_82480_);
        assertEquals(19, o.m_21223_());
    }

    @Test
    void flowerFragrance()
    {
        ServerPlayer p = TestGame.player(l);
        p.m_7292_(new MobEffectInstance(ADEffects.FLOWER_FRAGRANCE.get(), 99, 2));
        Zombie n = mob(null, 1), f = mob(null, 12);
        l.tick();
        assertSame(p, f.m_21563_().lastTarget());
        assertEquals(1.3, f.m_21573_().lastSpeed());
        assertNull(n.m_21573_().lastTarget());
        MobEffect w = MobEffects.f_19615_;
        n.m_6469_(l.m_269111_().m_269333_(f), 1);
        f.m_6469_(l.m_269111_().m_269075_(p), 1);
        assertFalse(n.m_21023_(w));
        assertEquals(1, f.m_21124_(w).m_19564_());
        assertEquals(100, f.m_21124_(w).m_19557_());
    }
}
