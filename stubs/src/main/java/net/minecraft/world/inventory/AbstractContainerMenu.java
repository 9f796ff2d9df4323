// Stand-in for Minecraft's AbstractContainerMenu: slots over containers, the carried stack, clicks and quick moves.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected static void m_38869_(Container container, int minSize) {
        if (container.m_6643_() < minSize) {
            throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + minSize);
        }
    }

    protected static void m_38886_(ContainerData data, int minSize) {
        if (data.m_6499_() < minSize) {
            throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + minSize);
        }
    }

    protected void m_38884_(ContainerData data) {
        dataSlots.add(data);
    }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack stack) {
        carried = stack;
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            if (!player.m_150109_().m_36054_(carried)) {
                player.m_36176_(carried, false);
            }
            carried = ItemStack.f_41583_;
        }
    }

    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        if (clickType == ClickType.QUICK_MOVE) {
            if (slotId < 0) {
                return;
            }
            Slot slot = f_38839_.get(slotId);
            if (!slot.m_8010_(player)) {
                return;
            }
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved)) {
                moved = m_7648_(player, slotId);
            }
        } else if (clickType == ClickType.PICKUP) {
            if (slotId == -999) {
                if (!carried.m_41619_()) {
                    player.m_36176_(button == 0 ? carried : carried.m_41620_(1), true);
                    if (button == 0) {
                        carried = ItemStack.f_41583_;
                    }
                }
                return;
            }
            if (slotId < 0) {
                return;
            }
            Slot slot = f_38839_.get(slotId);
            ItemStack inSlot = slot.m_7993_();
            if (inSlot.m_41619_()) {
                if (!carried.m_41619_() && slot.m_5857_(carried)) {
                    int count = Math.min(button == 0 ? carried.m_41613_() : 1, slot.m_5866_(carried));
                    slot.m_269060_(carried.m_41620_(count));
                }
            } else if (slot.m_8010_(player)) {
                if (carried.m_41619_()) {
                    ItemStack taken = slot.m_6201_(button == 0 ? inSlot.m_41613_() : (int) (((long) inSlot.m_41613_() + 1) / 2));
                    carried = taken;
                    slot.m_142406_(player, taken);
                } else if (slot.m_5857_(carried)) {
                    if (ItemStack.m_150942_(inSlot, carried)) {
                        long room = (long) slot.m_5866_(carried) - inSlot.m_41613_();
                        int count = (int) Math.max(0, Math.min(button == 0 ? carried.m_41613_() : 1, room));
                        carried.m_41774_(count);
                        inSlot.m_41769_(count);
                        slot.m_6654_();
                    } else if (carried.m_41613_() <= slot.m_5866_(carried)) {
                        slot.m_269060_(carried);
                        carried = inSlot;
                    }
                }
            }
        }
    }

    protected boolean m_38903_(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        int i = reverseDirection ? endIndex - 1 : startIndex;
        if (stack.m_41753_()) {
            while (!stack.m_41619_() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = f_38839_.get(i);
                ItemStack inSlot = slot.m_7993_();
                if (!inSlot.m_41619_() && ItemStack.m_150942_(stack, inSlot)) {
                    int max = slot.m_5866_(stack);
                    long total = (long) inSlot.m_41613_() + stack.m_41613_();
                    if (total <= max) {
                        stack.m_41764_(0);
                        inSlot.m_41764_((int) total);
                        slot.m_6654_();
                        moved = true;
                    } else if (inSlot.m_41613_() < max) {
                        stack.m_41774_(max - inSlot.m_41613_());
                        inSlot.m_41764_(max);
                        slot.m_6654_();
                        moved = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.m_41619_()) {
            i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = f_38839_.get(i);
                if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                    slot.m_269060_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                    slot.m_6654_();
                    moved = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}
