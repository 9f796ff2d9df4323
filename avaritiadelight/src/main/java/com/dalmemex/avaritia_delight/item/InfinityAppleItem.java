/*
 * An edible item that, once eating finishes, records the use for server players, restores hunger
 * and applies seven hour-long effects. It stacks to one and the stack is returned as it was.
 * Right-clicking starts the use through ItemUtils, and the use shows the eating animation.
 */
package com.dalmemex.avaritia_delight.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class InfinityAppleItem extends Item {
    /**
     * 72000 ticks, which is 60 minutes at 20 ticks per second.
     */
    private static final int DURATION = 72000;

    /**
     * The food properties set here are read again in m_5922_ for the nutrition and saturation
     * given, so editing ADFoodItem.INFINITY_APPLE changes both places at once.
     */
    public InfinityAppleItem() {
        super(
                new Item.Properties()
                        .m_41487_(1)
                        .m_41489_(ADFoodItem.INFINITY_APPLE)
        );
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        // The advancement trigger and use stat are recorded only for server players.
        if (livingEntity instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // Amplifiers count from 0: 1 means level II and 4 means level V. Food and effects are given
        // only where f_46443_ is false.
        if (!level.f_46443_) {
            if (livingEntity instanceof Player player) {
                // Only players get food, because the food data lives on Player. Other living
                // entities still receive the effects below.
                player.m_36324_().m_38707_(ADFoodItem.INFINITY_APPLE.m_38744_(), ADFoodItem.INFINITY_APPLE.m_38745_());
            }
            // Each effect names the eater as its own source, and all seven share the DURATION
            // length, differing only by type and amplifier.
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19605_, DURATION, 1), livingEntity);
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19596_, DURATION, 1), livingEntity);
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19618_, DURATION, 0), livingEntity);
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19606_, DURATION, 4), livingEntity);
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19607_, DURATION, 0), livingEntity);
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19600_, DURATION, 4), livingEntity);
            livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19617_, DURATION, 4), livingEntity);
        }
        // Returns the stack as given. Nothing in this method removes an item from it.
        return stack;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Delegates to ItemUtils, which begins using the item in the given hand; when the use
        // completes, m_5922_ runs.
        return ItemUtils.m_150959_(level, player, hand);
    }

    public int getUseDuration(ItemStack stack, LivingEntity livingEntity) {
        return 32;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }
}
