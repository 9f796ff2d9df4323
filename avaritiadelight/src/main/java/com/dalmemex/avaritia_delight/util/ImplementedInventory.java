/*
 * Default Container methods that read and write the list from getItems directly, so the
 * implementer's list is the only storage. Each method indexes into it without bounds checks of its
 * own.
 */
package com.dalmemex.avaritia_delight.util;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A Container whose members all work over the list getItems returns; implementers supply only that
 * list.
 */
public interface ImplementedInventory extends Container {

    NonNullList<ItemStack> getItems();

    @Override
    default int m_6643_() {
        return getItems().size();
    }

    @Override
    default boolean m_7983_() {
        for (ItemStack stack : getItems()) {
            if (!stack.m_41619_()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default ItemStack m_8020_(int slot) {
        return getItems().get(slot);
    }

    @Override
    default ItemStack m_7407_(int slot, int count) {
        ItemStack stack = getItems().get(slot);
        // A count of 0 or less, or an m_41619_ stack, returns f_41583_. Otherwise the result comes
        // from m_41620_ on the stored stack, and only a non-empty result calls m_6596_.
        ItemStack result = stack.m_41619_() || count <= 0 ? ItemStack.f_41583_ : stack.m_41620_(count);
        if (!result.m_41619_()) {
            m_6596_();
        }
        return result;
    }

    @Override
    default ItemStack m_8016_(int slot) {
        ItemStack stack = getItems().get(slot);
        // Unlike m_7407_, this removal never calls m_6596_.
        getItems().set(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    default void m_6836_(int slot, ItemStack stack) {
        getItems().set(slot, stack);
    }

    @Override
    default void m_6211_() {
        getItems().clear();
    }

    /**
     * A no-op, so the change notice from m_7407_ does nothing unless an implementer overrides it.
     */
    @Override
    default void m_6596_() {
    }

    @Override
    default boolean m_6542_(Player player) {
        return true;
    }
}
