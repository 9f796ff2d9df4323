/*
 * Registers three menu types with IForgeMenuType.create. Each factory receives a window id, the
 * player inventory and an extra data buffer sent when the menu is opened. Only the cooking pot
 * factory passes that buffer on to its handler. ADRenderers binds a screen to each of these types.
 */
package com.dalmemex.avaritia_delight.registry;

import com.dalmemex.avaritia_delight.screen.handler.CropExtractorScreenHandler;
import com.dalmemex.avaritia_delight.screen.handler.ExtremeCookingPotScreenHandler;
import com.dalmemex.avaritia_delight.screen.handler.InfinityContainerScreenHandler;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Mod 容器菜单注册表。
 */
public final class ADScreenHandlers {

    /**
     * Typed to MenuType, so entries land in the menu registry under avaritia_delight.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY =
            DeferredRegister.create(Registries.f_256798_, "avaritia_delight");

    /**
     * Ignores data, so the crop extractor handler is built from window id and inventory alone.
     */
    public static final RegistryObject<MenuType<CropExtractorScreenHandler>> CROP_EXTRACTOR =
            REGISTRY.register("crop_extractor",
                    () -> IForgeMenuType.create((windowId, inv, data) -> new CropExtractorScreenHandler(windowId, inv)));

    /**
     * The handler reads data, so whatever opens this menu must write that buffer in the form the
     * constructor reads it.
     */
    public static final RegistryObject<MenuType<ExtremeCookingPotScreenHandler>> EXTREME_COOKING_POT =
            REGISTRY.register("extreme_cooking_pot",
                    () -> IForgeMenuType.create((windowId, inv, data) -> new ExtremeCookingPotScreenHandler(windowId, inv, data)));

    /**
     * Also ignores data; the registry name infinity_cabinet is what ADRenderers looks up through
     * this field.
     */
    public static final RegistryObject<MenuType<InfinityContainerScreenHandler>> INFINITY_CABINET =
            REGISTRY.register("infinity_cabinet",
                    () -> IForgeMenuType.create((windowId, inv, data) -> new InfinityContainerScreenHandler(windowId, inv)));

    private ADScreenHandlers() {}

    /**
     * Attach once during mod construction, before ADRenderers calls get() on these entries.
     */
    public static void register(IEventBus modEventBus) {
        REGISTRY.register(modEventBus);
    }
}
