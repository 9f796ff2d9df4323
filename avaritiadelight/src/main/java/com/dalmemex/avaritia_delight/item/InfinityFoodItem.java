/*
 * Plain Item whose constructor applies m_41487_(1) to the given properties.
 */
package com.dalmemex.avaritia_delight.item;

import net.minecraft.world.item.Item;

public class InfinityFoodItem extends Item {
    public InfinityFoodItem(Properties properties) {
        super(properties.m_41487_(1));
    }
}
