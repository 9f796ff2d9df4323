// Stand-in for Forge's LazyOptional: holds the supplier of a capability until invalidated.
package net.minecraftforge.common.util;

public class LazyOptional<T>
{
    private NonNullSupplier<T> supplier;

    private LazyOptional(NonNullSupplier<T> supplier)
    {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier)
    {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty()
    {
        return new LazyOptional<>(null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast()
    {
        return (LazyOptional<X>) this;
    }

    public void invalidate()
    {
        supplier = null;
    }
}
