/*
 * A beneficial mob effect that pulls nearby mobs toward its carrier on the server every tick. Each
 * tick it collects live entities within a range that grows with the amplifier. Each Mob among them
 * that is more than 2 blocks away is pathed toward the carrier and made to look at it. A static
 * damage listener, registered on the Forge bus through the annotation, hands another effect to
 * anything the carrier damages.
 */
package com.dalmemex.avaritia_delight.registry;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "avaritia_delight")
public class FlowerFragranceEffect extends MobEffect {

    /**
     * Base search radius at amplifier 0.
     */
    private static final double ATTRACT_RANGE = 10.0;

    public FlowerFragranceEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // 每tick都生效
        return true;
    }

    /**
     * Runs each tick the effect is active, because m_6584_ always returns true.
     */
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        Level level = entity.m_9236_();
        // Pathing is driven only from the server copy of the level; the client copy returns at
        // once.
        if (level.f_46443_) return;

        // Radius grows 1.5 per amplifier level, e.g. amplifier 2 gives 10 + 3 = 13.
        double range = ATTRACT_RANGE + (amplifier * 1.5);

        // The carrier itself and dead entities are excluded, so a lone carrier gets an empty list
        // and nothing happens.
        List<LivingEntity> entities = level.m_6443_(LivingEntity.class,
                entity.m_20191_().m_82400_(range),
                e -> e != entity && e.m_6084_());

        for (LivingEntity target : entities) {
            double dist = target.m_20270_(entity);

            if (dist > 2.0) { // 保持两格安全距离
                // Non-Mob living entities, such as other players, are found by the search but left
                // untouched.
                if (target instanceof Mob mob) {
                    // 修改寻路，让怪物主动走向玩家
                    double speed = 1.0 + (amplifier * 0.15);
                    // Speed multiplier rises 0.15 per level, e.g. amplifier 2 gives 1.3; a new
                    // path order is issued every tick while the mob is beyond 2 blocks.
                    mob.m_21573_().m_5624_(entity, speed);

                    // 让怪物看向玩家
                    mob.m_21563_().m_24960_(entity, 30.0F, 30.0F);
                }
            }
        }
    }

    /**
     * Fires for any damage; the check below limits it to attackers carrying this effect.
     */
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // m_7639_ of the source must be a living entity, so damage without such an entity behind
        // it never triggers this.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            if (attacker.m_21023_(ADEffects.FLOWER_FRAGRANCE.get())) {
                // Gives the damaged entity MobEffects.f_19615_ for 100 ticks (5 seconds) at
                // amplifier 1, the effect's level II.
                event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
            }
        }
    }
}
