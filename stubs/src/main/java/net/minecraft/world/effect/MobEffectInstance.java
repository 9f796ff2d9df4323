// Stand-in for Minecraft's MobEffectInstance: an effect with duration, amplifier and display flags.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    public MobEffectInstance(MobEffect effect, int duration) {
        this(effect, duration, 0);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffect m_19544_() {
        return this.effect;
    }

    public int m_19557_() {
        return this.duration;
    }

    public int m_19564_() {
        return this.amplifier;
    }

    public boolean m_19571_() {
        return this.ambient;
    }

    public boolean m_19572_() {
        return this.visible;
    }

    public boolean m_19575_() {
        return this.showIcon;
    }

    /**
     * Keeps only a stronger or longer instance; Minecraft also saves the weaker one as a hidden
     * effect to resume later and updates the ambient and display flags.
     */
    public boolean m_19558_(MobEffectInstance other) {
        if (other.amplifier > this.amplifier || other.amplifier == this.amplifier && other.duration > this.duration) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
            return true;
        }
        return false;
    }

    public boolean tick(LivingEntity entity) {
        if (this.duration > 0) {
            if (this.effect.m_6584_(this.duration, this.amplifier)) {
                this.effect.m_6742_(entity, this.amplifier);
            }
            this.duration--;
        }
        return this.duration > 0;
    }
}
