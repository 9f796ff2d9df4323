/*
 * Checks the endest egg and the gaping void it leaves, in a TestGame server level. The helpers put
 * a stack in the player's main hand, call the item's use method, and take the last entry of the
 * level's entity list as the newest entity. The tests then tick the level and read positions,
 * stack counts and removal flags.
 */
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

/** The endest egg and the gaping void. */
class EndestEggTest
{
    /**
     * JUnit makes a new instance for each test, so each test starts with its own level and player.
     */
    ServerLevel level = TestGame.level();
    ServerPlayer player = TestGame.player(level);

    /** The entity last added to the level. */
    <T> T lastEntity()
    {
        // The cast is unchecked, so a wrong type fails only where the caller assigns the result.
        return (T) level.entities().get(level.entities().size() - 1);
    }

    /** Throws one egg from a stack of count held in the main hand. */
    EndestEggEntity throwEgg(int count)
    {
        player.m_21008_(MAIN_HAND, new ItemStack(ModItem.ENDEST_EGG.get(), count));
        ModItem.ENDEST_EGG.get().m_7203_(level, player, MAIN_HAND);
        return lastEntity();
    }

    void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            level.tick();
        }
    }

    /** Throws an egg, lets it land, and returns where the gaping void it leaves opens. */
    Vec3 voidOpened()
    {
        EndestEggEntity egg = throwEgg(1);
        // By the fifth tick the egg must be removed and the void credited to the player.
        tick(5);
        GapingVoidEntity gapingVoid = lastEntity();
        assertTrue(egg.m_213877_());
        assertSame(player, gapingVoid.getUser());
        return gapingVoid.m_20182_();
    }

    @Test
    void throwing()
    {
        // moved to 3, 0, 4, facing yaw 90
        player.m_7678_(3, 0, 4, 90, 0);
        EndestEggEntity egg = throwEgg(2);
        // The egg starts at the player's x of 3 with an x motion of -1.5, and one of the two eggs
        // stays in hand.
        assertEquals(3, egg.m_20185_());
        assertEquals(-1.5, egg.m_20184_().f_82479_);
        assertEquals(1, player.m_21205_().m_41613_());
        // With this ability flag set, the throw takes nothing, so the stack stays at 2.
        player.m_150110_().f_35937_ = true;
        throwEgg(2);
        assertEquals(2, player.m_21205_().m_41613_());
    }

    @Test
    void hits()
    {
        Zombie zombie = new Zombie(level);
        // The void opens at x -0.25 beside the zombie at 0, 0, 3; later a block at 0, 1, 3 gives
        // 0, 1, 2.75.
        zombie.m_7678_(0, 0, 3, 90, 0);
        zombie.m_20242_(true);
        level.m_7967_(zombie);
        assertEquals(new Vec3(-0.25, 0, 3), voidOpened());
        // A new level and player leave the zombie behind, so only the placed block is in the egg's
        // path.
        level = TestGame.level();
        player = TestGame.player(level);
        level.m_7731_(new BlockPos(0, 1, 3), Blocks.f_50493_.m_49966_(), 3);
        assertEquals(new Vec3(0, 1, 2.75), voidOpened());
    }

    @Test
    void clientSide()
    {
        int[] particles = {0};
        ClientLevel clientLevel = new ClientLevel(level.m_7465_())
        {
            @Override
            public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz)
            {
                particles[0]++;
            }
        };
        EndestEggEntity egg = new EndestEggEntity(clientLevel, 0, 0, 0);
        Vec3 eggPos = egg.m_20182_();
        // hits on the client open no void and leave the egg
        egg.m_5790_(new EntityHitResult(new Zombie(clientLevel), eggPos));
        egg.m_8060_(new BlockHitResult(eggPos, Direction.UP, egg.m_20183_(), false));
        assertTrue(clientLevel.entities().isEmpty());
        assertFalse(egg.m_213877_());
        // the hit event (3) shows 8 particles
        egg.m_7822_((byte) 3);
        assertEquals(8, particles[0]);
    }

    @Test
    void gapingVoid()
    {
        GapingVoidEntity gapingVoid = new GapingVoidEntity(level, player);
        level.m_7967_(gapingVoid);
        // The void survives 40 ticks and is removed on the 41st.
        tick(40);
        assertFalse(gapingVoid.m_213877_());
        level.tick();
        assertTrue(gapingVoid.m_213877_());
    }
}
