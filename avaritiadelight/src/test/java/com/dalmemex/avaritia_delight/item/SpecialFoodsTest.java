/*
 * Eats the mod's foods and drinks in a server level whose sound method records the last sound
 * played, then checks effects, hunger and the stack left. eat first adds 200-tick effects, then
 * puts the stack in the main hand, calls use and ticks the level 32 times. It returns that same
 * stack object, so tests read its count after eating.
 */
package com.dalmemex.avaritia_delight.item;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.dalmemex.avaritia_delight.TestGame;
import com.dalmemex.avaritia_delight.all.ModItem;
import com.dalmemex.avaritia_delight.registry.ADEffects;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

/** Special foods and drinks, eaten. */
class SpecialFoodsTest
{
    SoundEvent lastSound;
    /**
     * The override keeps only the last sound, which recordCookie checks is set.
     */
    ServerLevel level = new ServerLevel(TestGame.loader().recipeManager())
    {
        @Override
        public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch)
        {
            lastSound = sound;
        }
    };
    ServerPlayer player = TestGame.player(level);

    /** Gives the player the effects, then eats (or drinks) count of the item for 32 ticks; returns the stack in hand. */
    ItemStack eat(Item food, int count, MobEffect... effectsBefore)
    {
        for (MobEffect effect : effectsBefore)
        {
            // At 200 ticks, these effects outlast the 32 ticks of eating.
            player.m_7292_(new MobEffectInstance(effect, 200));
        }
        ItemStack stack = new ItemStack(food, count);
        player.m_21008_(MAIN_HAND, stack);
        food.m_7203_(level, player, MAIN_HAND);
        // Every test relies on 32 ticks finishing the eat before any count or effect is read.
        for (int t = 0; t < 32; t++)
        {
            level.tick();
        }
        return stack;
    }

    @Test
    void infinityApple()
    {
        // The apple stack stays at count 1 and gives seven effects, each lasting 72000 ticks.
        assertEquals(1, eat(ModItem.INFINITY_APPLE.get(), 1).m_41613_());
        assertEquals(7, player.m_21220_().size());
        player.m_21220_().forEach(effect -> assertEquals(72000, effect.m_19557_()));
    }

    @Test
    void catalystCookie()
    {
        ItemStack cookie = eat(ModItem.INFINITY_CATALYST_COOKIE.get(), 1, MobEffects.f_19596_, ADEffects.OVERWEIGHT.get());
        assertEquals(1, cookie.m_41613_());
        // speed and overweight, both raised to amplifier 1
        assertEquals(2, player.m_21220_().size());
        player.m_21220_().forEach(effect -> assertEquals(1, effect.m_19564_()));
    }

    @Test
    void recordCookie()
    {
        // From food 10, eating one of two cookies leaves food 17 and saturation 12.35; with the
        // ability flag set later, no cookie is used.
        player.m_36324_().m_38705_(10);
        assertEquals(1, eat(ModItem.RECORD_FRAGMENT_COOKIE.get(), 2).m_41613_());
        assertEquals(17, player.m_36324_().m_38702_());
        assertEquals(12.35, player.m_36324_().m_38722_(), 1e-5);
        assertNotNull(lastSound);
        player.m_150110_().f_35937_ = true;
        assertEquals(2, eat(ModItem.RECORD_FRAGMENT_COOKIE.get(), 2).m_41613_());
    }

    @Test
    void infinityMilk()
    {
        ItemStack milk = eat(ModItem.INFINITY_MILK.get(), 1, MobEffects.f_19596_, MobEffects.f_19597_, MobEffects.f_19619_,
                ADEffects.OVERWEIGHT.get());
        // only speed, the beneficial effect, stays; the milk is not used up
        assertTrue(player.m_21023_(MobEffects.f_19596_));
        assertEquals(1, player.m_21220_().size());
        assertSame(milk, player.m_21205_());
    }

    @Test
    void drinks()
    {
        eat(ModItem.FURIOUS_COCKTAIL.get(), 1);
        // The cocktail gives 13 effects; the second drink raises the total to 27 and empties its
        // own stack.
        assertEquals(13, player.m_21220_().size());
        assertTrue(eat(ModItem.HOW_DID_WE_GET_HERE.get(), 1).m_41619_());
        assertEquals(27, player.m_21220_().size());
    }
}
