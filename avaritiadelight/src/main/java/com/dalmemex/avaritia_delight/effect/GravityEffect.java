/*
 * Beneficial effect that softens falls and speeds up airborne movement each tick. A nested
 * listener class cancels fall events and boosts jumps while the effect is present. m_6584_
 * returning true makes m_6742_ run on every effect tick, and both listeners check for the effect
 * through ADEffects.GRAVITY.
 */
package com.dalmemex.avaritia_delight.effect;

import com.dalmemex.avaritia_delight.registry.ADEffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 重力效果。
 * <p>
 * 效果主体负责修正下坠与浮空手感，事件处理器负责免疫摔落与增强跳跃。
 * </p>
 */
@Mod.EventBusSubscriber(modid = "avaritia_delight")
public class GravityEffect extends MobEffect {
	public GravityEffect() {
		super(MobEffectCategory.BENEFICIAL, 0xC7D2FF);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Vec3 motion = entity.m_20184_();

		// 下落时降低下坠速度，增强飘浮感。
		if (!entity.m_20096_() && motion.f_82480_ < 0) {
			// A downward speed of -0.5 becomes -0.35 on this tick, and the scaling repeats on
			// every airborne tick.
			entity.m_20334_(motion.f_82479_, motion.f_82480_ * 0.7D, motion.f_82481_);
		}

		// 持续效果下，水平速度保持轻微增益。
		if (!entity.m_20096_()) {
			// Reads the motion again after the vertical change. The 1.04 factor compounds on each
			// airborne tick, so this factor alone reaches about 1.48 over ten ticks.
			entity.m_20256_(entity.m_20184_().m_82542_(1.04D, 1.0D, 1.04D));
		}
	}

	@Mod.EventBusSubscriber(modid = "avaritia_delight")
	public static final class Handler {
		private Handler() {
		}

		@SubscribeEvent
		public static void onFall(LivingFallEvent event) {
			if (!event.getEntity().m_21023_(ADEffects.GRAVITY.get())) {
				return;
			}

			// 受重力效果时直接免疫摔落伤害。
			event.setCanceled(true);
		}

		@SubscribeEvent
		public static void onJump(LivingEvent.LivingJumpEvent event) {
			LivingEntity entity = event.getEntity();
			if (!entity.m_21023_(ADEffects.GRAVITY.get())) {
				return;
			}

			// 在原版跳跃基础上追加向上速度。
			Vec3 motion = entity.m_20184_();
			// Adds 0.5 on top of whatever upward speed the jump already set, independent of the
			// amplifier.
			entity.m_20334_(motion.f_82479_, motion.f_82480_ + 0.5D, motion.f_82481_);
		}
	}
}
