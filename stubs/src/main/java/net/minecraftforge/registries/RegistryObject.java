// Stand-in for Forge's RegistryObject: a holder bound to its entry when the registry event runs.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T>
{
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id)
    {
        this.id = id;
    }

    public static <T> RegistryObject<T> bound(ResourceLocation id, T value)
    {
        RegistryObject<T> holder = new RegistryObject<>(id);
        holder.bind(value);
        return holder;
    }

    void bind(T value)
    {
        this.value = value;
    }

    @Override
    public T get()
    {
        if (value == null)
        {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return value;
    }

    public ResourceLocation getId()
    {
        return id;
    }

    public boolean isPresent()
    {
        return value != null;
    }
}
