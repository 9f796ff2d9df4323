// Stand-in for Forge's IClientItemExtensions: an item's client hooks, bound per item when the loader runs client setup.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;

import java.util.HashMap;
import java.util.Map;

public interface IClientItemExtensions
{
    Map<Item, IClientItemExtensions> BOUND = new HashMap<>();

    static void bind(Item item, IClientItemExtensions extensions)
    {
        BOUND.put(item, extensions);
    }

    default BlockEntityWithoutLevelRenderer getCustomRenderer()
    {
        return null;
    }
}
