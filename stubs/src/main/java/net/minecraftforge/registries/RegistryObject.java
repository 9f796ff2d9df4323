// Stand-in for Forge's RegistryObject: a holder bound to its entry when the registry event runs.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

import java.util.Objects;
import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T>
{
    /**
     * Forge holders are equal by this id; here, with no equals, by identity.
     */
    private final ResourceLocation id;
    private T value;

    RegistryObject(ResourceLocation id)
    {
        this.id = id;
    }

    public static <R, T extends R> RegistryObject<T> register(Registry<R> registry, ResourceLocation id, T value)
    {
        RegistryObject<T> holder = new RegistryObject<>(id);
        holder.bind(registry.register(id, value));
        return holder;
    }

    void bind(T value)
    {
        this.value = value;
    }

    @Override
    public T get()
    {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }

    public ResourceLocation getId()
    {
        return id;
    }
}
