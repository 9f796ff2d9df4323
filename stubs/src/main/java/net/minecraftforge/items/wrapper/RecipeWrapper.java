// Stand-in for Forge's RecipeWrapper: a vanilla Container over an item handler, for recipe matching.
package net.minecraftforge.items.wrapper;

import java.util.stream.IntStream;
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
    public void m_6836_(int slot, ItemStack stack)
    {
        inv.setStackInSlot(slot, stack);
    }

    @Override
    public boolean m_7983_()
    {
        return IntStream.range(0, inv.getSlots()).allMatch(slot -> inv.getStackInSlot(slot).m_41619_());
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
}
