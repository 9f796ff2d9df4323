// Stand-in for Forge's ForgeRegistry: reads the built-in registry of its key; a missing id gives the default entry.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

import java.util.Collection;
import java.util.stream.Collectors;

public class ForgeRegistry<V> implements IForgeRegistry<V>
{
    private final ResourceKey<Registry<V>> registryKey;
    private final ResourceLocation defaultKey;

    public ForgeRegistry(ResourceKey<Registry<V>> registryKey, ResourceLocation defaultKey)
    {
        this.registryKey = registryKey;
        this.defaultKey = defaultKey;
    }

    @SuppressWarnings("unchecked")
    private Registry<V> registry()
    {
        return (Registry<V>) BuiltInRegistries.byKey(registryKey);
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey()
    {
        return registryKey;
    }

    @Override
    public V getValue(ResourceLocation key)
    {
        V value = registry().get(key);
        return value == null && defaultKey != null ? registry().get(defaultKey) : value;
    }

    @Override
    public ResourceLocation getKey(V value)
    {
        return registry().getKey(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key)
    {
        return registry().get(key) != null;
    }

    @Override
    public Collection<V> getValues()
    {
        return registry().m_123024_().collect(Collectors.toList());
    }
}
