// Stand-in for Minecraft's Inventory: 36 main slots (0-8 hotbar) and the offhand as slot 36, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    public ItemStack m_36056_() {
        return this.f_35974_.get(this.f_35977_);
    }

    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) {
            return false;
        }
        int before = stack.m_41613_();
        for (ItemStack slot : this.f_35974_) {
            if (!slot.m_41619_() && ItemStack.m_150942_(slot, stack)) {
                int moved = Math.max(0, Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_()));
                slot.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < this.f_35974_.size() && !stack.m_41619_(); i++) {
            if (this.f_35974_.get(i).m_41619_()) {
                this.f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
            }
        }
        if (stack.m_41613_() == before && this.f_35978_.m_7500_()) {
            stack.m_41764_(0);
            return true;
        }
        return stack.m_41613_() < before;
    }

    /**
     * Gives 37 here, because Minecraft's Inventory also counts four armor slots and gives 41.
     */
    public int m_6643_() {
        return this.f_35974_.size() + this.f_35976_.size();
    }

    public boolean m_7983_() {
        return this.f_35974_.stream().allMatch(ItemStack::m_41619_) && this.f_35976_.get(0).m_41619_();
    }

    public ItemStack m_8020_(int slot) {
        return slot < this.f_35974_.size() ? this.f_35974_.get(slot) : this.f_35976_.get(slot - this.f_35974_.size());
    }

    public void m_6836_(int slot, ItemStack stack) {
        if (slot < this.f_35974_.size()) {
            this.f_35974_.set(slot, stack);
        } else {
            this.f_35976_.set(slot - this.f_35974_.size(), stack);
        }
    }

    public void m_6596_() {
    }

    /**
     * Always true here; Minecraft's Inventory returns false once its player is removed or more
     * than 8 blocks away.
     */
    public boolean m_6542_(Player player) {
        return true;
    }
}
