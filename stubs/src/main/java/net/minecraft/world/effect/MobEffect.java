// Stand-in for Minecraft's MobEffect: a category and colour; ticks do nothing unless a subclass says so.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_19486_() {
        return this.category == MobEffectCategory.BENEFICIAL;
    }

    public MobEffectCategory m_19483_() {
        return this.category;
    }

    public int m_19484_() {
        return this.color;
    }

    public Component m_19481_() {
        ResourceLocation id = BuiltInRegistries.f_256974_.getKey(this);
        return Component.m_237115_(id == null ? "effect.unregistered" : "effect." + id.m_135827_() + "." + id.m_135815_());
    }
}
