package com.dalmemex.avaritia_delight.item;

import com.dalmemex.avaritia_delight.entity.EndestEggEntity;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Thrown like an egg: the egg starts at the player and flies along the player's look.
 */
public class EndestEggItem extends Item {
    public EndestEggItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Only the server spawns the egg; the client just plays the use.
        if (!level.f_46443_) {
            EndestEggEntity egg = new EndestEggEntity(level, player);
            egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(egg);
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // A creative player keeps the egg.
        if (!player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
