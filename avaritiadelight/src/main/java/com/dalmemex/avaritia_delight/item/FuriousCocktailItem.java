/*
 * Drinkable item that stacks to one. Its properties come from EffectUtil.applyEffects, which
 * receives a list of thirteen MobEffects along with Integer.MAX_VALUE and true.
 */
package com.dalmemex.avaritia_delight.item;

import com.dalmemex.avaritia_delight.util.EffectUtil;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class FuriousCocktailItem extends Item {
    public FuriousCocktailItem() {
        // The list order and values passed here are the only inputs this item gives EffectUtil.
        // Every effect in it also appears in HowDidWeGetHereItem's list.
        super(EffectUtil.applyEffects(
                new Properties()
                        .m_41487_(1),
                List.of(MobEffects.f_19607_, MobEffects.f_19609_, MobEffects.f_19603_, MobEffects.f_19611_,
                        MobEffects.f_19614_, MobEffects.f_19605_, MobEffects.f_19606_,
                        MobEffects.f_19591_, MobEffects.f_19597_, MobEffects.f_19596_, MobEffects.f_19600_,
                        MobEffects.f_19608_, MobEffects.f_19613_),
                Integer.MAX_VALUE,
                true
        ));

    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        // Using the item plays the drink animation.
        return UseAnim.DRINK;
    }
}
