/*
 * Builds the mod's single creative tab, whose contents are the item entries in the shared ITEMS
 * list at the moment the tab's contents are generated. Other code fills ITEMS, and register(bus)
 * attaches the tab register to the mod bus.
 */
package com.dalmemex.avaritia_delight.all;

import com.dalmemex.avaritia_delight.AvaritiaDelightMod;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry holder for Avaritia Delight item creative tabs.
 */
public final class ModCreativeModeTabs
{
    // Registration entry list
    public static final DeferredRegister<CreativeModeTab> REGISTRY =
            DeferredRegister.create(Registries.f_279569_, AvaritiaDelightMod.MODID);
    /**
     * Insertion order is display order in the tab; an entry added twice would be offered twice.
     */
    public static final List<RegistryObject<? extends Item>> ITEMS = new LinkedList<>();

    /**
     * The title key is formatted to itemGroup.avaritia_delight.main, and the icon supplier
     * resolves INFINITY_APPLE only when the icon is first needed, after items exist.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = register("main", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.%s.main".formatted(AvaritiaDelightMod.MODID)))
            .m_257737_(() -> new ItemStack(ModItem.INFINITY_APPLE.get()))
            .m_257501_((parameters, output) ->
            {
                // Each handle is resolved with get(), turned into a stack by the item's m_7968_
                // and passed to output; ITEMS is read each time this runs, so later additions
                // still show.
                ITEMS.stream()
                        .map(Supplier::get)
                        .map(Item::m_7968_)
                        .forEach(output::m_246342_);
            })
            .m_257652_());

    // Constructors
    private ModCreativeModeTabs()
    {
    }

    public static void register(IEventBus bus)
    {
        REGISTRY.register(bus);
    }

    public static RegistryObject<CreativeModeTab> register(String name, Supplier<CreativeModeTab> tab)
    {
        return REGISTRY.register(name, tab);
    }
}
