package com.dalmemex.avaritia_delight.util;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * Saves a slot list under one key per slot index. ItemStack.m_41739_ writes Count as a byte, so
 * each stack is saved from a one-item copy and its real count kept as an int, up to
 * Integer.MAX_VALUE.
 */
public final class InventoryHelper {

    private InventoryHelper() {
    }

    public static CompoundTag writeNbt(CompoundTag nbt, NonNullList<ItemStack> stacks) {
        for (int i = 0; i < stacks.size(); i++) {
            ItemStack stack = stacks.get(i);
            if (!stack.m_41619_()) {
                ItemStack single = stack.m_41777_();
                single.m_41764_(1);
                CompoundTag itemTag = single.m_41739_(new CompoundTag());
                itemTag.m_128405_("IntCount", stack.m_41613_());
                nbt.m_128365_(Integer.toString(i), itemTag);
            }
        }
        return nbt;
    }

    /**
     * Slots without a key are left as they are; callers clear the list first.
     */
    public static void readNbt(CompoundTag nbt, NonNullList<ItemStack> stacks) {
        for (int i = 0; i < stacks.size(); i++) {
            if (nbt.m_128425_(Integer.toString(i), 10)) {
                CompoundTag itemTag = nbt.m_128469_(Integer.toString(i));
                ItemStack stack = ItemStack.m_41712_(itemTag);
                if (!stack.m_41619_()) {
                    stack.m_41764_(itemTag.m_128451_("IntCount"));
                }
                stacks.set(i, stack);
            }
        }
    }
}
