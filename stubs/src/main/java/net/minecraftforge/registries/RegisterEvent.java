// Stand-in for Forge's RegisterEvent: posted on the mod bus once per registry key.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event
{
    private final ResourceKey<? extends Registry<?>> registryKey;

    public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey)
    {
        this.registryKey = registryKey;
    }

    public ResourceKey<? extends Registry<?>> getRegistryKey()
    {
        return registryKey;
    }

    @SuppressWarnings("unchecked")
    public <T> Registry<T> getRegistry()
    {
        return (Registry<T>) BuiltInRegistries.byKey(registryKey);
    }
}
