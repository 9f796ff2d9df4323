/*
 * A slot with both of its limits raised to Integer.MAX_VALUE.
 */
package com.dalmemex.avaritia_delight.screen.slot;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * 无限槽位：单格可容纳 Integer.MAX_VALUE 个物品，不受物品自身堆叠上限限制。
 */
public class InfinitySlot extends Slot {
    public InfinitySlot(Container inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public int m_6641_() {
        return Integer.MAX_VALUE;
    }

    /**
     * InfinityContainerScreenHandler's merge reads this value as maxCount, so its container slots
     * take counts beyond the item's own limit.
     */
    @Override
    public int m_5866_(ItemStack stack) {
        return Integer.MAX_VALUE;
    }
}
