/*
 * Drinkable item that stacks to one. Its properties are built by EffectUtil.applyEffects from a
 * list of twenty-seven MobEffects, Integer.MAX_VALUE and true, the same arguments
 * FuriousCocktailItem uses apart from the list.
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
public class HowDidWeGetHereItem extends Item {

    public HowDidWeGetHereItem() {
        // The list contains all thirteen effects of FuriousCocktailItem plus fourteen more. The
        // call always passes Integer.MAX_VALUE and true, so only the list differs between the two
        // items.
        super(EffectUtil.applyEffects(
                new Properties()
                        .m_41487_(1),
                List.of(MobEffects.f_19617_,
                        MobEffects.f_19594_,
                        MobEffects.f_19610_,
                        MobEffects.f_19592_,
                        MobEffects.f_216964_,
                        MobEffects.f_19593_,
                        MobEffects.f_19607_,
                        MobEffects.f_19619_,
                        MobEffects.f_19598_,
                        MobEffects.f_19595_,
                        MobEffects.f_19612_,
                        MobEffects.f_19609_,
                        MobEffects.f_19603_,
                        MobEffects.f_19620_,
                        MobEffects.f_19599_,
                        MobEffects.f_19604_,
                        MobEffects.f_19611_,
                        MobEffects.f_19614_,
                        MobEffects.f_19605_,
                        MobEffects.f_19606_,
                        MobEffects.f_19591_,
                        MobEffects.f_19597_,
                        MobEffects.f_19596_,
                        MobEffects.f_19600_,
                        MobEffects.f_19608_,
                        MobEffects.f_19613_,
                        MobEffects.f_19615_),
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
