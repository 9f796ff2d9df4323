/*
 * Harmful effect that keeps its bearer from rising on each tick, with a nested jump listener that
 * cancels the jump and deals damage. m_6742_ runs on every effect tick because m_6584_ returns
 * true. Its steps apply in order, and each one reads the motion left by the step before.
 */
package com.dalmemex.avaritia_delight.effect;

import com.dalmemex.avaritia_delight.registry.ADEffects;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 超重效果。
 * <p>
 * 效果主体负责移动约束，事件处理器负责跳跃惩罚。
 * </p>
 */
@Mod.EventBusSubscriber(modid = "avaritia_delight")
public class OverWeightEffect extends MobEffect {
	public OverWeightEffect() {
		super(MobEffectCategory.HARMFUL, 0x000000);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Vec3 motion = entity.m_20184_();
		// 禁止向上速度，限制跳跃/爬升。
		if (motion.f_82480_ > 0) {
			// Any positive vertical speed is zeroed first, so the later steps start from zero or a
			// downward value.
			entity.m_20334_(motion.f_82479_, 0, motion.f_82481_);
		}
		// 水中强制下沉。
		if (entity.m_20069_()) {
			// In water the vertical speed is set outright to -0.08, replacing whatever the first
			// step left.
			entity.m_20334_(entity.m_20184_().f_82479_, -0.08D, entity.m_20184_().f_82481_);
		}
		// 攀爬限制。
		if (entity.m_6147_()) {
			// min keeps a faster descent. A climb at 0.2 becomes 0 in the first step and then
			// -0.15 here, while a fall already at -0.3 stays at -0.3.
			entity.m_20334_(entity.m_20184_().f_82479_, Math.min(entity.m_20184_().f_82480_, -0.15D), entity.m_20184_().f_82481_);
		}
		// Set false on every tick, regardless of the checks above.
		entity.f_19812_ = false;
	}

	/**
	 * 跳跃事件监听。
	 */
	@Mod.EventBusSubscriber(modid = "avaritia_delight")
	public static final class JumpHandler {
		private JumpHandler() {
		}

		@SubscribeEvent
		public static void onLivingJump(LivingEvent.LivingJumpEvent event) {
			LivingEntity entity = event.getEntity();
			if (entity.m_21023_(ADEffects.OVERWEIGHT.get())) {
				Vec3 motion = entity.m_20184_();
				DamageSource damageSource = entity.m_9236_().m_269111_().m_269483_();
				// 超重时跳跃无效，并受到伤害。
				entity.m_20334_(motion.f_82479_, 0, motion.f_82481_);
				entity.m_6469_(damageSource, 1.0F);
			}
		}
	}
}
