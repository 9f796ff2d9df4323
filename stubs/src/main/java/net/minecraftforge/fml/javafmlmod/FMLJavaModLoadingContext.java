// Stand-in for Forge's FMLJavaModLoadingContext: the mod bus of the mod being loaded.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext
{
    private static FMLJavaModLoadingContext current;

    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus)
    {
        this.modEventBus = modEventBus;
    }

    public static void enter(IEventBus modEventBus)
    {
        current = new FMLJavaModLoadingContext(modEventBus);
    }

    /**
     * Null until enter runs; Forge instead sets it per mod while loading.
     */
    public static FMLJavaModLoadingContext get()
    {
        return current;
    }

    public IEventBus getModEventBus()
    {
        return modEventBus;
    }
}
