/*
 * Block item whose constructor changes the given properties to a stack limit of one before handing
 * them to BlockItem; it adds no other behaviour.
 */
package com.dalmemex.avaritia_delight.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * 最大堆叠数为 1 的可放置方块食物物品。
 */
public class InfinityBlockFoodItem extends BlockItem {
    public InfinityBlockFoodItem(Block block, Item.Properties properties) {
        super(block, properties.m_41487_(1));
    }
}
