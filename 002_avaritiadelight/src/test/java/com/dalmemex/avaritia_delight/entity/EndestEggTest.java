package com.dalmemex.avaritia_delight.entity;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.ModItem;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

/** The endest e and the gaping void. */
class EndestEggTest
{
    ServerLevel l = TestGame.level();
    ServerPlayer p = TestGame.player(l);

    <T> T last()
    {
        return (T) l.entities().get(l.entities().size() - 1);
    }

    EndestEggEntity toss(int n)
    {
        p.m_21008_(MAIN_HAND, new ItemStack(ModItem.ENDEST_EGG.get(), n));
        ModItem.ENDEST_EGG.get().m_7203_(l, p, MAIN_HAND);
        return last();
    }

    void tick(int n)
    {
        for (int i = 0; i < n; i++)
        {
            l.tick();
        }
    }

    Vec3 gap()
    {
        EndestEggEntity e = toss(1);
        tick(5);
        GapingVoidEntity v = last();
        assertTrue(e.m_213877_());
        assertSame(p, v.getUser());
        return v.m_20182_();
    }

    @Test
    void throwing()
    {
        p.m_7678_(3, 0, 4, 90, 0);
        EndestEggEntity e = toss(2);
        assertEquals(3, e.m_20185_());
        assertEquals(-1.5, e.m_20184_().f_82479_);
        assertEquals(1, p.m_21205_().m_41613_());
        p.m_150110_().f_35937_ = true;
        toss(2);
        assertEquals(2, p.m_21205_().m_41613_());
    }

    @Test
    void hits()
    {
        Zombie z = new Zombie(l);
        z.m_7678_(0, 0, 3, 90, 0);
        z.m_20242_(true);
        l.m_7967_(z);
        assertEquals(new Vec3(-0.25, 0, 3), gap());
        p = TestGame.player(l = TestGame.level());
        l.m_7731_(new BlockPos(0, 1, 3), Blocks.f_50493_.m_49966_(), 3);
        assertEquals(new Vec3(0, 1, 2.75), gap());
    }

    @Test
    void clientSide()
    {
        int[] n = {0};
        ClientLevel c = new ClientLevel(l.m_7465_())
        {
            @Override
            public void m_7106_(ParticleOptions o, double x, double y, double z, double a, double b, double d)
            {
                n[0]++;
            }
        };
        EndestEggEntity e = new EndestEggEntity(c, 0, 0, 0);
        Vec3 o = e.m_20182_();
        e.m_5790_(new EntityHitResult(new Zombie(c), o));
        e.m_8060_(new BlockHitResult(o, Direction.UP, e.m_20183_(), false));
        assertTrue(c.entities().isEmpty() && !e.m_213877_());
        e.m_7822_((byte) 3);
        assertEquals(8, n[0]);
    }

    @Test
    void gapingVoid()
    {
        GapingVoidEntity v = new GapingVoidEntity(l, p);
        l.m_7967_(v);
        tick(40);
        assertFalse(v.m_213877_());
        l.tick();
        assertTrue(v.m_213877_());
        assertFalse(v.m_6469_(l.m_269111_().m_269075_(p), 100) || v.m_6087_());
    }
}
