/*
 * Milk bucket subclass built with m_41487_(1) and epic rarity. Its m_5922_ does not call super. It
 * fires the criteria trigger and use stat for a server player. Then, where world.f_46443_ is
 * false, it goes through every holder in BuiltInRegistries.f_256974_ and calls m_21195_ on the
 * user for each entry whose m_19486_() is false.
 */
package com.dalmemex.avaritia_delight.item;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MilkBucketItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * 无限牛奶桶 - 饮用后不消耗，清除所有负面效果
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class InfinityMilkItem extends MilkBucketItem {

    public InfinityMilkItem() {
        super(new Properties().m_41487_(1).m_41497_(Rarity.EPIC));
    }

    /**
     * 喝完牛奶后：清除所有负面效果
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity user) {
        if (user instanceof ServerPlayer serverPlayerEntity) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayerEntity, stack);
            serverPlayerEntity.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // 清除所有负面效果
        if (!world.f_46443_) {
            BuiltInRegistries.f_256974_.m_203611_().forEach(holder -> {
                if(!holder.m_203334_().m_19486_()) user.m_21195_(holder.m_203334_());
            });
        }

        // Returning the same stack unshrunk leaves the item in hand after use.
        return stack;
    }
}
