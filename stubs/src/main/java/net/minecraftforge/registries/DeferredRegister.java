// Stand-in for Forge's DeferredRegister: entries kept in order, registered when the mod bus posts its RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DeferredRegister<T>
{
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modid)
    {
        this.registryKey = registryKey;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid)
    {
        return new DeferredRegister<>(key, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup)
    {
        RegistryObject<I> holder = new RegistryObject<>(new ResourceLocation(modid, name));
        // Forge rejects a duplicate name and any call after its RegisterEvent; this stub checks
        // neither.
        entries.put((RegistryObject<T>) holder, sup);
        return holder;
    }

    public void register(IEventBus bus)
    {
        bus.addListener(RegisterEvent.class, this::addEntries);
    }

    public Collection<RegistryObject<T>> getEntries()
    {
        // Forge returns an unmodifiable view; this key set allows removal.
        return entries.keySet();
    }

    private void addEntries(RegisterEvent event)
    {
        if (event.getRegistryKey().location().equals(registryKey.location()))
        {
            Registry<T> registry = event.getRegistry();
            entries.forEach((holder, supplier) -> holder.bind(registry.register(holder.getId(), supplier.get())));
        }
    }
}
