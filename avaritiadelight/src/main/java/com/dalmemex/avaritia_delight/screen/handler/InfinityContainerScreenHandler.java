/*
 * Backs an infinity cabinet screen over a 243-slot container shown as 9 rows of 27 InfinitySlots,
 * with the player's inventory placed below the grid and shifted right. It replaces the stock merge
 * routine so container slots can hold counts far beyond normal stack sizes. That routine first
 * tops up matching stacks using long arithmetic, then puts what is left into at most one empty
 * slot. Quick moves use it to route player items into any container slot and container items into
 * the 36 player slots.
 */
package com.dalmemex.avaritia_delight.screen.handler;

import com.dalmemex.avaritia_delight.registry.ADScreenHandlers;
import com.dalmemex.avaritia_delight.screen.slot.InfinitySlot;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class InfinityContainerScreenHandler extends AbstractContainerMenu {
    private final Container inventory;
    private final Inventory playerInventory;

    public InfinityContainerScreenHandler(int syncId, Inventory playerInventory) {
        // Used when only a sync id is given, as an anonymous 243-slot container whose m_6893_
        // returns Integer.MAX_VALUE.
        this(syncId, new SimpleContainer(243) {

            @Override
            public int m_6893_() {
                return Integer.MAX_VALUE;
            }
        }, playerInventory);
    }

    public InfinityContainerScreenHandler(int syncId, Container inventory, Inventory playerInventory) {
        super(ADScreenHandlers.INFINITY_CABINET.get(), syncId);
        m_38869_(inventory, 243);
        this.inventory = inventory;
        inventory.m_5856_(playerInventory.f_35978_);
        this.playerInventory = playerInventory;

        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 27; ++j) {
                // j + i * 27 numbers slots row by row, so menu slots 0 to 242 match container
                // indices, with x running 8 to 476 and y running 18 to 162.
                this.m_38897_(new InfinitySlot(inventory, j + i * 27, 8 + j * 18, 18 + i * 18));
            }
        }
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Main rows start at player index 9, sit 162 pixels right of the grid's left edge
                // at y 194 and below, and become menu slots 243 to 269, with the hotbar as 270 to
                // 278.
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 8 + 162 + j * 18, 176 + 18 + i * 18));
            }
        }

        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + 162 + i * 18, 176 + 76));
        }

        inventory.m_6596_();

    }

    /**
     * Quick move操作
     *
     * @param player  player
     * @param invSlot slot
     * @return result
     */
    @Override
    public ItemStack m_7648_(Player player, int invSlot) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(invSlot);
        if (slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();
            if (this.inventory.m_6643_() <= invSlot && invSlot < this.inventory.m_6643_() + this.playerInventory.m_6643_()) {
                // Player items may land in any container slot 0 to 242, while container items go
                // to menu slots 243 to 278.
                if (!this.m_38903_(originalStack, 0, this.inventory.m_6643_(), false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(originalStack, this.inventory.m_6643_(), this.inventory.m_6643_() + 36, false)) {
                return ItemStack.f_41583_;
            }

            if (originalStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return newStack;
    }

    /**
     * Returns the backing container itself, the same object every InfinitySlot reads and writes.
     */
    public Container getInventory() {
        return inventory;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.inventory.m_6542_(player);
    }


    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.inventory.m_5785_(player);
    }

    @Override
    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean fromLast) {
        // Merge into matching stacks first (container slots are unbounded), then fill one empty slot
        boolean ret = false;
        int i = startIndex;
        if (fromLast) {
            // When fromLast is set, both passes walk backwards from endIndex - 1 down to
            // startIndex.
            i = endIndex - 1;
        }
        // The top-up pass only runs when m_41753_ is true for the stack, and otherwise control
        // goes straight to the empty-slot pass.
        if (stack.m_41753_()) {
            while (!stack.m_41619_() && (fromLast ? i >= startIndex : i < endIndex)) {
                Slot slot = f_38839_.get(i);
                ItemStack itemStack = slot.m_7993_();

                if (!itemStack.m_41619_() && ItemStack.m_150942_(stack, itemStack)) {
                    // Player slots cap at the item's own stack size, while container slots take
                    // up to Integer.MAX_VALUE.
                    int maxCount = slot.m_5866_(stack);
                    // Summing as a long keeps counts near Integer.MAX_VALUE from wrapping, so
                    // 2,147,483,000 plus 1,000 exceeds a cap of Integer.MAX_VALUE and only 647
                    // move.
                    long total = (long) itemStack.m_41613_() + stack.m_41613_();
                    if (total <= maxCount) {
                        stack.m_41764_(0);
                        itemStack.m_41764_((int) total);
                        slot.m_6654_();
                        ret = true;
                    } else if (itemStack.m_41613_() < maxCount) {
                        stack.m_41774_(maxCount - itemStack.m_41613_());
                        itemStack.m_41764_(maxCount);
                        slot.m_6654_();
                        ret = true;
                    }
                }

                if (fromLast) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        // The empty-slot pass runs only if the top-up pass left items behind.
        if (!stack.m_41619_()) {
            if (fromLast) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }
            while (fromLast ? i >= startIndex : i < endIndex) {
                Slot slot = f_38839_.get(i);
                ItemStack itemStack = slot.m_7993_();
                // Only empty slots whose m_5857_ accepts the stack are used, and the loop breaks
                // after the first one, so any excess over its cap stays with the caller.
                if (itemStack.m_41619_() && slot.m_5857_(stack)) {
                    // At most m_5866_ items go into the slot, and the rest stays in the stack.
                    if (stack.m_41613_() > slot.m_5866_(stack)) {
                        slot.m_269060_(stack.m_41620_(slot.m_5866_(stack)));
                    } else {
                        slot.m_269060_(stack.m_41620_(stack.m_41613_()));
                    }
                    slot.m_6654_();
                    ret = true;
                    break;
                }

                if (fromLast) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        // True when any items moved, and quick move returns empty on false so the click changes
        // nothing.
        return ret;
    }
}
