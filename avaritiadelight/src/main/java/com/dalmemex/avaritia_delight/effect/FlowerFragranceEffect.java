/*
 * Beneficial effect that, on each effect tick, steers nearby mobs toward its bearer, plus a damage
 * listener that gives wither to anything the bearer hurts. m_6584_ returning true lets m_6742_ run
 * on every effect tick. The static onLivingDamage is registered through the EventBusSubscriber
 * annotation and checks the attacker for this effect via ADEffects.
 */
package com.dalmemex.avaritia_delight.effect;

import com.dalmemex.avaritia_delight.registry.ADEffects;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 花香效果。
 * <p>
 * 持续效果会吸引附近生物，造成伤害后给受击者追加凋零。
 * </p>
 */
@Mod.EventBusSubscriber(modid = "avaritia_delight")
public class FlowerFragranceEffect extends MobEffect {
	private static final double ATTRACT_RANGE = 10.0D;

	public FlowerFragranceEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xFFFFFF);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Returns at once when the level's f_46443_ flag is set, skipping the search entirely.
		if (entity.m_9236_().f_46443_) {
			return;
		}

		// 影响范围按效果等级线性增长。
		double range = ATTRACT_RANGE + (amplifier * 1.5D);
		// Example: amplifier 2 gives a range of 13.0. The search is a box grown by that much on
		// each side, and it excludes the bearer and any candidate failing m_6084_.
		List<LivingEntity> nearbyEntities = entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(range),
				candidate -> candidate != entity && candidate.m_6084_());

		for (LivingEntity target : nearbyEntities) {
			double distance = target.m_20270_(entity);
			// Targets within 2.0 of the bearer are left alone, so mobs already beside it are not
			// given a new path.
			if (distance <= 2.0D) {
				continue;
			}

			// 仅对可寻路生物施加拉取逻辑（玩家不会进入该分支）。
			if (target instanceof Mob mob) {
				// Amplifier 2 gives a speed of 1.3.
				double speed = 1.0D + (amplifier * 0.15D);
				mob.m_21573_().m_5624_(entity, speed);
				mob.m_21563_().m_24960_(entity, 30.0F, 30.0F);
			}
		}
	}

	@SubscribeEvent
	public static void onLivingDamage(LivingDamageEvent event) {
		if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) {
			return;
		}
		if (!attacker.m_21023_(ADEffects.FLOWER_FRAGRANCE.get())) {
			return;
		}

		// 造成伤害后给受击者追加短时凋零。
		event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 1));
	}
}
