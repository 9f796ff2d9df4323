// Stand-in for Forge's IForgeRegistry: a lookup view over one built-in registry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V>
{
    V getValue(ResourceLocation key);
}
