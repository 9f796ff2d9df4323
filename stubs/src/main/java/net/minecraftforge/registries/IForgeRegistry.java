// Stand-in for Forge's IForgeRegistry: a lookup view over one built-in registry.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;

public interface IForgeRegistry<V>
{
    ResourceKey<Registry<V>> getRegistryKey();

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    boolean containsKey(ResourceLocation key);

    Collection<V> getValues();
}
