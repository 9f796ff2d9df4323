/*
 * A beneficial MobEffect defined only by the category and colour it passes to MobEffect; every
 * other behaviour is inherited.
 */
package com.dalmemex.avaritia_delight.registry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * 终末效果：仅有类别与颜色，没有每刻逻辑。
 */
public class EndestEffect extends MobEffect {

    public EndestEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x2B0F45);
    }
}
