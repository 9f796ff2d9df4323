// Stand-in for Forge's RecipeWrapper: a vanilla Container over an item handler, for recipe matching.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class RecipeWrapper implements Container
{
    protected final IItemHandlerModifiable inv;

    public RecipeWrapper(IItemHandlerModifiable inv)
    {
        this.inv = inv;
    }

    @Override
    public int m_6643_()
    {
        return inv.getSlots();
    }

    @Override
    public ItemStack m_8020_(int slot)
    {
        return inv.getStackInSlot(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int count)
    {
        ItemStack stack = inv.getStackInSlot(slot);
        return stack.m_41619_() ? ItemStack.f_41583_ : stack.m_41620_(count);
    }

    @Override
    public ItemStack m_8016_(int slot)
    {
        ItemStack stack = inv.getStackInSlot(slot);
        inv.setStackInSlot(slot, ItemStack.f_41583_);
        return stack;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack)
    {
        inv.setStackInSlot(slot, stack);
    }

    @Override
    public boolean m_7983_()
    {
        for (int i = 0; i < inv.getSlots(); i++)
        {
            if (!inv.getStackInSlot(i).m_41619_())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void m_6596_()
    {
    }

    @Override
    public boolean m_6542_(Player player)
    {
        return false;
    }

    @Override
    public void m_6211_()
    {
        for (int i = 0; i < inv.getSlots(); i++)
        {
            inv.setStackInSlot(i, ItemStack.f_41583_);
        }
    }
}
