// Stand-in for Forge's InvWrapper: an item handler over a vanilla Container.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable
{
    private final Container inv;

    public InvWrapper(Container inv)
    {
        this.inv = inv;
    }

    public Container getInv()
    {
        return inv;
    }

    @Override
    public int getSlots()
    {
        return inv.m_6643_();
    }

    @Override
    public ItemStack getStackInSlot(int slot)
    {
        return inv.m_8020_(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
    {
        if (stack.m_41619_() || !inv.m_7013_(slot, stack))
        {
            return stack;
        }
        ItemStack existing = inv.m_8020_(slot);
        int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!existing.m_41619_())
        {
            if (!ItemStack.m_150942_(stack, existing))
            {
                return stack;
            }
            limit -= existing.m_41613_();
        }
        if (limit <= 0)
        {
            return stack;
        }
        int moved = Math.min(limit, stack.m_41613_());
        if (!simulate)
        {
            if (existing.m_41619_())
            {
                inv.m_6836_(slot, copyWithCount(stack, moved));
            }
            else
            {
                ItemStack grown = existing.m_41777_();
                grown.m_41769_(moved);
                inv.m_6836_(slot, grown);
            }
            inv.m_6596_();
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : copyWithCount(stack, stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate)
    {
        ItemStack existing = inv.m_8020_(slot);
        if (amount <= 0 || existing.m_41619_())
        {
            return ItemStack.f_41583_;
        }
        int taken = Math.min(amount, existing.m_41613_());
        if (!simulate)
        {
            inv.m_6836_(slot, existing.m_41613_() == taken ? ItemStack.f_41583_ : copyWithCount(existing, existing.m_41613_() - taken));
            inv.m_6596_();
        }
        return copyWithCount(existing, taken);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack)
    {
        inv.m_6836_(slot, stack);
    }

    @Override
    public int getSlotLimit(int slot)
    {
        return inv.m_6893_();
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack)
    {
        return inv.m_7013_(slot, stack);
    }

    private static ItemStack copyWithCount(ItemStack stack, int count)
    {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(count);
        return copy;
    }
}
