// Stand-in for Minecraft's MobEffect: a category; ticks do nothing unless a subclass says so.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_19486_() {
        return this.category == MobEffectCategory.BENEFICIAL;
    }
}
