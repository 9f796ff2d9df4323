/*
 * Backs the crop extractor's screen, with one input slot, four take-only output slots and the
 * player's inventory laid over a five-slot container. It also exposes a progress ratio read from
 * two synced integers. Shift-clicks send player items only to the input slot, and send container
 * items into the 36 player slots. The click override also calls m_6654_ on any clicked slot with a
 * non-negative index.
 */
package com.dalmemex.avaritia_delight.screen.handler;

import com.dalmemex.avaritia_delight.registry.ADScreenHandlers;
import com.dalmemex.avaritia_delight.screen.slot.TakeOnlySlot;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class CropExtractorScreenHandler extends AbstractContainerMenu {
    /**
     * Five-slot container behind menu slots 0 to 4, where index 0 is the input and indices 1 to 4
     * are the outputs.
     */
    private final Container inventory;
    private final Inventory playerInventory;
    /**
     * Two synced values, where getPercentage divides index 0 by index 1.
     */
    private final ContainerData delegate;

    public CropExtractorScreenHandler(int syncId, Inventory playerInventory) {
        // Builds a fresh five-slot container and two-value data so sizes match what the full
        // constructor expects.
        this(syncId, new SimpleContainer(5), playerInventory, new SimpleContainerData(2));
    }

    public CropExtractorScreenHandler(int syncId, Container inventory, Inventory playerInventory, ContainerData delegate) {
        super(ADScreenHandlers.CROP_EXTRACTOR.get(), syncId);
        m_38869_(inventory, 5);
        m_38886_(delegate, 2);
        this.inventory = inventory;
        inventory.m_5856_(playerInventory.f_35978_);
        this.playerInventory = playerInventory;
        this.delegate = delegate;
        this.m_38884_(this.delegate);
        this.m_38897_(new Slot(inventory, 0, 44, 35));
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                // j + i * 2 + 1 yields container indices 1, 2, 3 and 4 in a 2x2 grid at x 107/125
                // and y 26/44.
                this.m_38897_(new TakeOnlySlot(inventory, j + i * 2 + 1, 107 + j * 18, 26 + i * 18));
            }
        }
        // Main rows use player indices 9 to 35 as menu slots 5 to 31, and the hotbar below uses 0
        // to 8 as menu slots 32 to 40.
        for (int i = 0; i < 3; ++i) {
            for (int k = 0; k < 9; ++k) {
                this.m_38897_(new Slot(playerInventory, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 8 + i * 18, 142));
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
            // Menu slots from the container size upward are player slots, and they merge only into
            // slot 0, so shift-click never fills the outputs.
            if (this.inventory.m_6643_() <= invSlot && invSlot < this.inventory.m_6643_() + this.playerInventory.m_6643_()) {
                if (!this.m_38903_(originalStack, 0, 1, false)) {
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

    @Override
    public boolean m_6875_(Player player) {
        return this.inventory.m_6542_(player);
    }


    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.inventory.m_5785_(player);
    }

    /**
     * 获取进度，正在工作0到1，否则0
     *
     * @return progress
     */
    public double getPercentage() {
        // Multiplying by 1.0 forces floating division, so values 30 and 120 give 0.25, and a zero
        // in index 1 returns 0 instead of dividing by zero.
        return this.delegate.m_6413_(1) == 0 ? 0 : 1.0 * this.delegate.m_6413_(0) / this.delegate.m_6413_(1);
    }

    @Override
    public void m_150399_(int slot, int dragType, ClickType clickTypeIn, Player player) {
        super.m_150399_(slot, dragType, clickTypeIn, player);
        // Negative slot values are skipped because f_38839_.get would throw on them.
        if (slot >= 0) {
            f_38839_.get(slot).m_6654_();
        }
    }
}
