/*
 * Menu for the extreme cooking pot. The buffer constructor reads the pot's position, finds the
 * block entity, and pairs it with a new two-value SimpleContainerData. The full constructor adds
 * slots in the fixed order the class comment gives, and m_7648_ relies on that order through
 * POT_SLOTS. The two data values feed getCookProgressionScaled.
 */
package com.dalmemex.avaritia_delight.screen.handler;

import com.dalmemex.avaritia_delight.block.entity.ExtremeCookingPotBlockEntity;
import com.dalmemex.avaritia_delight.registry.ADScreenHandlers;
import com.dalmemex.avaritia_delight.screen.slot.TakeOnlySlot;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Menu slot order is fixed: 0–80 the 9x9 inputs, 81 the meal, 82 the containers, 83 the output,
 * 84–110 the player's main rows and 111–119 the hotbar.
 */
public class ExtremeCookingPotScreenHandler extends AbstractContainerMenu {
    /**
     * 81 grid slots plus the meal, container and output slots. Menu indices below 84 belong to the
     * pot, and 84 onward to the player's 36.
     */
    private static final int POT_SLOTS = 84;
    private final ExtremeCookingPotBlockEntity blockEntity;
    private final Container inventory;
    private final ContainerData data;

    public ExtremeCookingPotScreenHandler(int syncId, Inventory playerInventory, FriendlyByteBuf buf) {
        this(syncId, getBlockEntity(playerInventory, buf), playerInventory);
    }

    private ExtremeCookingPotScreenHandler(int syncId, ExtremeCookingPotBlockEntity blockEntity, Inventory playerInventory) {
        // Here the block entity serves as both the pot and the Container, while the two data
        // values start in a new SimpleContainerData.
        this(syncId, blockEntity, playerInventory, blockEntity, new SimpleContainerData(2));
    }

    public ExtremeCookingPotScreenHandler(int syncId, ExtremeCookingPotBlockEntity blockEntity, Inventory playerInventory, Container inventory, ContainerData data) {
        super(ADScreenHandlers.EXTREME_COOKING_POT.get(), syncId);
        m_38869_(inventory, POT_SLOTS);
        m_38886_(data, 2);
        this.blockEntity = blockEntity;
        this.inventory = inventory;
        this.data = data;
        this.m_38884_(data);
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Input k sits at row k / 9 and column k % 9; index 40 is row 4, column 4, drawn
                // at (80, 90).
                this.m_38897_(new Slot(inventory, j + i * 9, 8 + j * 18, 18 + i * 18));
            }
        }
        // The meal slot only shows the meal: meals leave through the container slot into the output.
        this.m_38897_(new TakeOnlySlot(inventory, ExtremeCookingPotBlockEntity.RESULT_SLOT, 202, 54) {
            @Override
            public boolean m_8010_(Player player) {
                return false;
            }
        });
        this.m_38897_(new Slot(inventory, ExtremeCookingPotBlockEntity.CONTAINER_SLOT, 202, 90));
        this.m_38897_(new TakeOnlySlot(inventory, ExtremeCookingPotBlockEntity.RESULT_WITH_CONTAINER_SLOT, 202, 126));
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player indices start at 9 because 0–8 are the hotbar added below; row 0, column
                // 0 is index 9, drawn at (35, 196).
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 35 + j * 18, 196 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(playerInventory, i, 35 + i * 18, 254));
        }
    }

    /**
     * The open request holds only the pot's position, written by saveExtraData.
     */
    private static ExtremeCookingPotBlockEntity getBlockEntity(Inventory playerInventory, FriendlyByteBuf buf) {
        BlockEntity blockEntity = playerInventory.f_35978_.m_9236_().m_7702_(buf.m_130135_());
        if (blockEntity instanceof ExtremeCookingPotBlockEntity cookingPot) {
            return cookingPot;
        }
        // A lookup that finds no block entity also ends here, since instanceof is false for null.
        throw new IllegalStateException("Block entity is not an extreme cooking pot: " + blockEntity);
    }

    @Override
    public ItemStack m_7648_(Player player, int invSlot) {
        ItemStack newStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(invSlot);
        if (slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            newStack = originalStack.m_41777_();
            // From the pot to the player; from the player, a fitting container goes to the
            // container slot first, everything else to the inputs.
            if (invSlot < POT_SLOTS) {
                // With true as the last argument, the 36 player slots are filled from the far end,
                // so the hotbar (menu 111–119) is tried before the main rows.
                if (!this.m_38903_(originalStack, POT_SLOTS, POT_SLOTS + 36, true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!(this.blockEntity.isContainerValid(originalStack)
                    && this.m_38903_(originalStack, ExtremeCookingPotBlockEntity.CONTAINER_SLOT, ExtremeCookingPotBlockEntity.CONTAINER_SLOT + 1, false))
                    && !this.m_38903_(originalStack, 0, ExtremeCookingPotBlockEntity.RESULT_SLOT, false)) {
                // Reached when the container-slot merge was skipped or moved nothing and the grid
                // merge also moved nothing. A partial move into the container slot leaves the rest
                // in place without trying the grid. The constants are used as menu indices, so
                // they must match menu positions 82 and 81.
                return ItemStack.f_41583_;
            }

            // An emptied stack is written back as f_41583_; otherwise m_6654_ marks the partly
            // moved slot.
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

    /**
     * Arrow width in pixels, 0 to 21.
     */
    public int getCookProgressionScaled() {
        int cookTime = this.data.m_6413_(0);
        int cookTimeTotal = this.data.m_6413_(1);
        // A cookTime of 100 out of 200 gives 100 * 21 / 200 = 10, with integer division dropping
        // the half. A zero total or a zero time returns 0 before any division.
        return cookTimeTotal != 0 && cookTime != 0 ? cookTime * 21 / cookTimeTotal : 0;
    }

    public boolean isHeated() {
        return this.blockEntity.isHeated();
    }
}
