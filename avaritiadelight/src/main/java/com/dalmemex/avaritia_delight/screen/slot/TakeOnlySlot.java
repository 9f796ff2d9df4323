package com.dalmemex.avaritia_delight.screen.slot;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * A slot items can only be taken from; nothing can be placed in it.
 */
public class TakeOnlySlot extends Slot {

    public TakeOnlySlot(Container inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return false;
    }
}
