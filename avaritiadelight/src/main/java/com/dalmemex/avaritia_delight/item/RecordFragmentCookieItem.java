/*
 * Item used like food over 32 ticks with the EAT animation, with use started through
 * ItemUtils.m_150959_. Its m_5922_ fires the criteria trigger and use stat for a server player.
 * Then, for a player where level.f_46443_ is false, it applies the food values held by
 * ADFoodItem.RECORD_FRAGMENT_COOKIE through m_38707_ and plays one sound picked at random from
 * every registered sound event. Last, it removes one item from the stack unless the player's
 * m_150110_().f_35937_ flag is set.
 */
package com.dalmemex.avaritia_delight.item;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RecordFragmentCookieItem extends Item {
    public RecordFragmentCookieItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entityLiving) {
        if (entityLiving instanceof ServerPlayer serverplayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverplayer, stack);
            serverplayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // 播放随机声音
        if (!level.f_46443_ && entityLiving instanceof Player player) {
            // 提供高饱和度恢复
            player.m_36324_().m_38707_(ADFoodItem.RECORD_FRAGMENT_COOKIE.m_38744_(), ADFoodItem.RECORD_FRAGMENT_COOKIE.m_38745_());
            
            // 获取所有已注册的声音事件
            List<SoundEvent> allSounds = BuiltInRegistries.f_256894_.m_123024_().toList();
            // An empty list is skipped because there would be no index to pick.
            if (!allSounds.isEmpty()) {
                // Pitch is 0.8 plus the random value times 0.4; a value of 0.5 gives 0.8 + 0.2 =
                // 1.0.
                RandomSource random = level.m_213780_();
                // 随机选择一个声音
                SoundEvent randomSound = allSounds.get(random.m_188503_(allSounds.size()));
                
                // 在玩家位置播放声音
                level.m_6263_(null, 
                    player.m_20185_(), 
                    player.m_20186_(), 
                    player.m_20189_(), 
                    randomSound, 
                    SoundSource.PLAYERS, 
                    1.0F, 
                    0.8F + random.m_188501_() * 0.4F  // 音调在0.8-1.2之间变化
                );
            }
        }
        // This check sits outside the f_46443_ branch, so the shrink runs on both sides; entities
        // that are not players keep the stack whole.
        if (entityLiving instanceof Player player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return stack;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    public int getUseDuration(ItemStack stack, LivingEntity livingEntity) {
        return 32;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.EAT;
    }


}
