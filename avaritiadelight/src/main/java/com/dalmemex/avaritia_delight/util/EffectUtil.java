/*
 * Builds food properties in which each listed effect applies at probability 1.0 for one shared
 * duration, and attaches them to the given item settings.
 */
package com.dalmemex.avaritia_delight.util;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public final class EffectUtil {

    private EffectUtil() {
    }


    public static Item.Properties applyEffects(Item.Properties settings, List<MobEffect> effects, int duration) {
        // Shorthand for the overload with alwaysEdible set to false.
        return applyEffects(settings, effects, duration, false);
    }

    public static Item.Properties applyEffects(Item.Properties settings, List<MobEffect> effects, int duration, boolean alwaysEdible) {
        FoodProperties.Builder food = new FoodProperties.Builder();
        for (MobEffect eff : effects) {
            // The supplier makes a new MobEffectInstance on each call, so eaten items do not share
            // one instance; an empty list adds no effects.
            food.effect(() -> new MobEffectInstance(eff, duration), 1.0F);
        }

        if (alwaysEdible) food.m_38765_();

        return settings.m_41489_(food.m_38767_());
    }

}
