/*
 * Stew block that, on a server-side click, feeds the player and applies eight long effects. It
 * then hands the click to AbstractStewBlock's own handling, which runs on the client as well.
 */
package com.dalmemex.avaritia_delight.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MobsStewBlock extends AbstractStewBlock {
    public MobsStewBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.f_46443_) {
            // 饱腹+2/饱和度 0.2
            pPlayer.m_36324_().m_38707_(2, 0.2F);
            // Every effect lasts 72000 ticks. Amplifiers count from zero, so 2 is level III and 1
            // is level II.
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 72000, 2));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 72000, 0));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 72000, 2));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 72000, 0));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 72000, 0));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 72000, 1));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 72000, 0));
            pPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 72000, 0));
        }
        // The superclass runs on both sides, after the effects, and its value is the result.
        return super.m_6227_(pState, pLevel, pPos, pPlayer, pHand, pHit);
    }
}
