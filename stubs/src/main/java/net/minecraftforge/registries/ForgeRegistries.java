// Stand-in for Forge's ForgeRegistries: the item registry, where a missing id gives air.
package net.minecraftforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

import java.util.Objects;

public class ForgeRegistries
{
    public static final IForgeRegistry<Item> ITEMS =
            key -> Objects.requireNonNullElse(BuiltInRegistries.f_257033_.get(key), Items.f_41852_);
}
