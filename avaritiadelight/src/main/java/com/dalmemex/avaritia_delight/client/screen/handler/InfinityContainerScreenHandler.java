/*
 * Menu that pairs a 243-slot cabinet container with the player's 36 inventory slots and moves
 * stacks between them past normal stack limits. The constructor adds cabinet slots first (menu
 * indices 0–242), then the main inventory (243–269), then the hotbar (270–278). m_7648_ relies on
 * that order to pick a target range. It then hands the stack to the overridden m_38903_, which
 * first merges into matching stacks using long arithmetic and then fills a single empty slot. The
 * container is kept in a field so that m_6875_ and m_6877_ forward to it.
 */
package com.dalmemex.avaritia_delight.client.screen.handler;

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

/**
 * 无限柜容器菜单。
 * <p>
 * 封装无限槽位容器的展示与物品搬运逻辑。
 * 功能：
 * - 提供无限槽位容器与玩家物品栏槽位布局；
 * - 实现无限柜特有的快速搬运物品逻辑（支持大于原版堆叠上限的数量）。
 * </p>
 */
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class InfinityContainerScreenHandler extends AbstractContainerMenu {
    private final Container inventory;

    private final Inventory playerInventory;

    public InfinityContainerScreenHandler(int syncId, Inventory playerInventory) {
        // Backs the menu with a fresh 243-slot container whose m_6893_ is raised to
        // Integer.MAX_VALUE, matching the size the main constructor lays out.
        this(syncId, new SimpleContainer(9 * 27) {
            @Override
            public int m_6893_() {
                return Integer.MAX_VALUE;
            }
        }, playerInventory);
    }

    public InfinityContainerScreenHandler(int syncId, Container inventory, Inventory playerInventory) {
        super(ADScreenHandlers.INFINITY_CABINET.get(), syncId);
        // Called with the same 9*27 count that the slot loops below index into, before any slot
        // exists.
        m_38869_(inventory, 9 * 27);
        this.inventory = inventory;
        // m_6877_ later makes the matching m_5785_ call on this same container.
        inventory.m_5856_(playerInventory.f_35978_);
        this.playerInventory = playerInventory;

        // 无限柜槽位布局：9 行 x 27 列。
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 27; ++j) {
                // Container index runs row-major as j + i*27, so row 1 starts at index 27; x spans
                // 8 to 8+26*18 = 476 and y spans 18 to 162.
                this.m_38897_(new InfinitySlot(inventory, j + i * 27, 8 + j * 18, 18 + i * 18));
            }
        }

        // 玩家物品栏槽位布局。
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Uses player indices 9–35, offset by 9 past the hotbar, shifted to x 170 so the
                // rows sit below the cabinet grid at y 194, 212 and 230.
                this.m_38897_(new Slot(playerInventory, j + i * 9 + 9, 170 + j * 18, 194 + i * 18));
            }
        }

        // 快捷栏槽位布局。
        for (int i = 0; i < 9; ++i) {
            // The hotbar uses player indices 0–8 and is added last, so it occupies menu indices
            // 270–278.
            this.m_38897_(new Slot(playerInventory, i, 170 + i * 18, 252));
        }

        inventory.m_6596_();
    }

    @Override
    public ItemStack m_7648_(Player player, int invSlot) {
        ItemStack newStack = ItemStack.f_41583_;
        // invSlot is a menu index, not a container index; the order in which slots were added
        // decides which range it falls in.
        Slot slot = this.f_38839_.get(invSlot);
        if (slot.m_6657_()) {
            ItemStack originalStack = slot.m_7993_();
            // The copy captures the stack before the move and is what gets returned, while
            // originalStack itself is shrunk in place by m_38903_.
            newStack = originalStack.m_41777_();

            // Indices from 243 up to 243 plus the player inventory size count as player slots and
            // move into cabinet range 0–242; anything else, such as a cabinet slot, moves into the
            // 36 player slots 243–278.
            if (inventory.m_6643_() <= invSlot && invSlot < this.inventory.m_6643_() + playerInventory.m_6643_()) {
                if (!this.m_38903_(originalStack, 0, this.inventory.m_6643_(), false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(originalStack, this.inventory.m_6643_(), this.inventory.m_6643_() + 36, false)) {
                return ItemStack.f_41583_;
            }

            // originalStack was mutated by the move, so an emptied source slot is cleared and a
            // partly moved one is only marked changed.
            if (originalStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return newStack;
    }

    public Container getInventory() {
        return this.inventory;
    }

    public boolean m_6875_(Player player) {
        // Validity is delegated entirely to the cabinet container.
        return this.inventory.m_6542_(player);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Runs after super and pairs with the m_5856_ call made in the constructor.
        this.inventory.m_5785_(player);
    }

    /**
     * 无限柜专属快速移动逻辑：支持 >64（可到 Integer.MAX_VALUE 上限）的堆叠聚合。
     */
    @Override
    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean fromLast) {
        // Becomes true as soon as any count is transferred, even a partial one.
        boolean moved = false;
        int i = startIndex;

        if (fromLast) {
            i = endIndex - 1;
        }

        // Merging applies only to stackable items; other items go straight to the empty-slot pass.
        if (stack.m_41753_()) {
            while (!stack.m_41619_() && (fromLast ? i >= startIndex : i < endIndex)) {
                Slot slot = this.f_38839_.get(i);
                ItemStack itemStack = slot.m_7993_();
                if (!itemStack.m_41619_() && ItemStack.m_150942_(stack, itemStack)) {
                    // Player slots are capped at the item's own stack size; cabinet slots at
                    // Integer.MAX_VALUE.
                    int maxCount = slot.m_5866_(stack);
                    // Summing as long avoids int overflow. A cabinet slot of 2,000,000,000 plus a
                    // stack of 500,000,000 gives 2,500,000,000, above the 2,147,483,647 cap, so
                    // the partial branch fills the slot to the cap and leaves 352,516,353 in
                    // stack.
                    long total = (long) itemStack.m_41613_() + stack.m_41613_();
                    if (total <= maxCount) {
                        stack.m_41764_(0);
                        // The cast cannot overflow, because total was just checked against an int
                        // cap.
                        itemStack.m_41764_((int) total);
                        slot.m_6654_();
                        moved = true;
                    } else if (itemStack.m_41613_() < maxCount) {
                        // Partial fill, e.g. slot 60 and stack 10 in a player slot of 64: the slot
                        // takes 4, leaving 6 to carry on.
                        stack.m_41774_(maxCount - itemStack.m_41613_());
                        itemStack.m_41764_(maxCount);
                        slot.m_6654_();
                        moved = true;
                    }
                }

                if (fromLast) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // Any leftover goes to the first empty slot accepted by m_5857_, scanning from the same
        // end as the merge pass.
        if (!stack.m_41619_()) {
            if (fromLast) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }

            while ((!fromLast && i < endIndex) || (fromLast && i >= startIndex)) {
                Slot slot = this.f_38839_.get(i);
                ItemStack itemStack = slot.m_7993_();
                if (itemStack.m_41619_() && slot.m_5857_(stack)) {
                    // Places at most m_5866_() items, then stops. Only one empty slot is filled
                    // per call, and any overflow stays in stack.
                    if (stack.m_41613_() > slot.m_5866_(stack)) {
                        // Example: moving 100 items from the cabinet into an empty player slot
                        // capped at 64 puts 64 there and leaves 36 in stack, which stay in the
                        // source slot.
                        slot.m_269060_(stack.m_41620_(slot.m_5866_(stack)));
                    } else {
                        slot.m_269060_(stack.m_41620_(stack.m_41613_()));
                    }

                    slot.m_6654_();
                    moved = true;
                    break;
                }

                if (fromLast) {
                    --i;
                } else {
                    ++i;
                }
            }
        }

        // m_7648_ treats false as nothing moved and returns an empty stack.
        return moved;
    }
}
