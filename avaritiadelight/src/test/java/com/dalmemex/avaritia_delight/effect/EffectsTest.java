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
    ServerLevel level = TestGame.level();

    /** A zombie at x without gravity of its own, with the effect if one is given. */
    Zombie zombie(MobEffect effect, double x)
    {
        Zombie zombie = new Zombie(level);
        zombie.m_6034_(x, 0, 0);
        zombie.m_20242_(true);
        level.m_7967_(zombie);
        if (effect != null)
        {
            zombie.m_7292_(new MobEffectInstance(effect, 99));
        }
        return zombie;
    }

    /** Sets the zombie's motion, ticks once, and returns its motion after. */
    Vec3 moveOneTick(Zombie zombie, double x, double y)
    {
        zombie.m_20334_(x, y, 0);
        level.tick();
        return zombie.m_20184_();
    }

    boolean fallCancelled(Zombie zombie)
    {
        return MinecraftForge.EVENT_BUS.post(new LivingFallEvent(zombie, 9, 1));
    }

    @Test
    void gravity()
    {
        Zombie lowGravity = zombie(ADEffects.GRAVITY.get(), 0);
        Zombie normal = zombie(null, 9);
        assertEquals(new Vec3(1.04, -0.7, 0), moveOneTick(lowGravity, 1, -1));
        assertEquals(new Vec3(1.04, 0.5, 0), moveOneTick(lowGravity, 1, 0.5));
        lowGravity.setOnGround(true);
        assertEquals(1, moveOneTick(lowGravity, 1, -1).f_82479_);
        assertTrue(fallCancelled(lowGravity));
        assertFalse(fallCancelled(normal));
        // a jump goes 0.5 higher
        lowGravity.m_6135_();
        normal.m_6135_();
        assertEquals(0.5, lowGravity.m_20184_().f_82480_ - normal.m_20184_().f_82480_, 1e-9);
    }

    @Test
    void overweight()
    {
        Zombie zombie = zombie(ADEffects.OVERWEIGHT.get(), 0);
        assertEquals(0, moveOneTick(zombie, 1, 0.5).f_82480_);
        zombie.setInWater(true);
        assertEquals(-0.08, moveOneTick(zombie, 0, 0).f_82480_);
        zombie.setOnClimbable(true);
        assertEquals(-0.15, moveOneTick(zombie, 0, 0.2).f_82480_);
        // a jump gives no upward speed and costs 1 health
        zombie.m_6135_();
        assertEquals(0, zombie.m_20184_().f_82480_);
        assertEquals(19, zombie.m_21223_());
    }

    @Test
    void flowerFragrance()
    {
        ServerPlayer player = TestGame.player(level);
        player.m_7292_(new MobEffectInstance(ADEffects.FLOWER_FRAGRANCE.get(), 99, 2));
        Zombie near = zombie(null, 1);
        Zombie far = zombie(null, 12);
        level.tick();
        // mobs more than 2 blocks away are drawn to the player, closer ones left alone
        assertSame(player, far.m_21563_().lastTarget());
        assertEquals(1.3, far.m_21573_().lastSpeed());
        assertNull(near.m_21573_().lastTarget());
        MobEffect wither = MobEffects.f_19615_;
        near.m_6469_(level.m_269111_().m_269333_(far), 1);
        far.m_6469_(level.m_269111_().m_269075_(player), 1);
        // only a hit by the fragrant player withers
        assertFalse(near.m_21023_(wither));
        assertEquals(1, far.m_21124_(wither).m_19564_());
        assertEquals(100, far.m_21124_(wither).m_19557_());
    }
}
