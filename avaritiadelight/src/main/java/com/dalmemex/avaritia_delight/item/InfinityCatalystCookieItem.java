/*
 * Item used like food: m_7203_ starts use through ItemUtils.m_150959_, use lasts 32 ticks with the
 * EAT animation, and m_5922_ does the work at the end. In m_5922_ a server player gets the
 * criteria trigger and the use stat; then, where level.f_46443_ is false, every effect the entity
 * has is swapped for a copy one level stronger. The tooltip adds one translated line after the
 * inherited ones.
 */
package com.dalmemex.avaritia_delight.item;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class InfinityCatalystCookieItem extends Item {
    public InfinityCatalystCookieItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        if (livingEntity instanceof ServerPlayer serverPlayerEntity) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayerEntity, stack);
            serverPlayerEntity.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        if (!level.f_46443_) {
            // The effects are copied into a list first, so the loop does not walk the same
            // collection that m_21195_ and m_7292_ change inside it.
            final List<MobEffectInstance> effects = livingEntity.m_21220_().stream().toList();
            effects.forEach(mobEffectInstance -> {
                // The copy keeps every field but the amplifier, which goes up by one: an amplifier
                // of 0 (level I) becomes 1 (level II).
                final MobEffectInstance effect = new MobEffectInstance(
                        mobEffectInstance.m_19544_(),
                        mobEffectInstance.m_19557_(),
                        mobEffectInstance.m_19564_() + 1,
                        mobEffectInstance.m_19571_(),
                        mobEffectInstance.m_19572_(),
                        mobEffectInstance.m_19575_()
                );
                // The old instance is removed before the stronger copy is added, so the entity
                // ends up holding only the new one.
                livingEntity.m_21195_(mobEffectInstance.m_19544_());
                livingEntity.m_7292_(effect);
            });
        }
        // The stack comes back as passed; nothing in this method uses up the item.
        return stack;
    }

    public int getUseDuration(ItemStack stack, LivingEntity livingEntity) { return 32; }

    public UseAnim m_6164_(ItemStack stack) { return UseAnim.EAT; }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        tooltipComponents.add(Component.m_237115_("item.avaritia_delight.infinity_catalyst_cookie.tooltip"));
    }
}
