// Stand-in for Minecraft's AbstractContainerMenu: slots over containers, the carried stack, clicks and quick moves.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    /**
     * Empty here; Minecraft throws IllegalArgumentException when the container has fewer slots
     * than minSize.
     */
    protected static void m_38869_(Container container, int minSize) {
    }

    /**
     * Empty here; Minecraft throws IllegalArgumentException when the data holds fewer values than
     * minSize.
     */
    protected static void m_38886_(ContainerData data, int minSize) {
    }

    /**
     * Does nothing here; Minecraft adds a synced data slot for each value.
     */
    protected void m_38884_(ContainerData data) {
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
        if (!carried.m_41619_() && !player.m_150109_().m_36054_(carried)) {
            player.m_36176_(carried, false);
        }
        carried = ItemStack.f_41583_;
    }

    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        if (slotId == -999 && clickType == ClickType.PICKUP && !carried.m_41619_()) {
            player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
            if (button == 0) {
                carried = ItemStack.f_41583_;
            }
        }
        if (slotId < 0) {
            return;
        }
        Slot slot = f_38839_.get(slotId);
        ItemStack inSlot = slot.m_7993_();
        if (!inSlot.m_41619_() && !slot.m_8010_(player)) {
            return;
        }
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) {
                moved = m_7648_(player, slotId);
            }
        } else if (inSlot.m_41619_()) {
            if (!carried.m_41619_() && slot.m_5857_(carried)) {
                slot.m_269060_(carried.m_41620_(Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried))));
            }
        } else if (carried.m_41619_()) {
            carried = slot.m_6201_(button == 0 ? inSlot.m_41613_() : inSlot.m_41613_() - inSlot.m_41613_() / 2);
            slot.m_6654_();
        } else if (slot.m_5857_(carried)) {
            if (ItemStack.m_150942_(inSlot, carried)) {
                int count = Math.max(0, Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried) - inSlot.m_41613_()));
                carried.m_41774_(count);
                inSlot.m_41769_(count);
                slot.m_6654_();
            } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                slot.m_269060_(carried);
                carried = inSlot;
            }
        }
    }

    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        for (int n = 0; n < endIndex - startIndex && stack.m_41753_() && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
            ItemStack inSlot = slot.m_7993_();
            int count = Math.min(stack.m_41613_(), slot.m_5866_(stack) - inSlot.m_41613_());
            if (!inSlot.m_41619_() && ItemStack.m_150942_(stack, inSlot) && count > 0) {
                stack.m_41774_(count);
                inSlot.m_41769_(count);
                slot.m_6654_();
                moved = true;
            }
        }
        for (int n = 0; n < endIndex - startIndex && !stack.m_41619_(); n++) {
            Slot slot = f_38839_.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_269060_(stack.m_41620_(slot.m_5866_(stack)));
                return true;
            }
        }
        return moved;
    }
}
