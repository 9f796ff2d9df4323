/*
 * Client-only setup helpers, stripped from the server by @OnlyIn. They assign a render layer to
 * nine blocks, bind renderers to two block entity types and bind screens to three menu types.
 * Every method calls get() on entries from ModBlock, ADBlockEntities or ADScreenHandlers. They may
 * therefore only be called after registration has finished, typically from client setup.
 */
package com.dalmemex.avaritia_delight.registry;

import com.dalmemex.avaritia_delight.all.ModBlock;
import com.dalmemex.avaritia_delight.render.ExtremeSkilletBlockEntityRenderer;
import com.dalmemex.avaritia_delight.render.ExtremeStoveBlockEntityRenderer;
import com.dalmemex.avaritia_delight.screen.gui.CropExtractorScreen;
import com.dalmemex.avaritia_delight.screen.gui.ExtremeCookingPotScreen;
import com.dalmemex.avaritia_delight.screen.gui.InfinityContainerScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Mod 客户端渲染相关注册表。
 */
@OnlyIn(Dist.CLIENT)
public final class ADRenderers {

    /**
     * Puts each listed block in the layer returned by RenderType.m_110463_(); a block left out of
     * this list keeps the default layer.
     */
    public static void registerRenderLayers() {
        // All nine blocks share one layer, so a new crop or appliance block that needs the same
        // look must be added here as well.
        ItemBlockRenderTypes.setRenderLayer(ModBlock.BLAZE_TOMATO.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.BUDDING_BLAZE_TOMATO.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.CRYSTAL_CABBAGE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.DIAMOND_LATTICE_POTATO.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.EXTREME_COOKING_POT.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.EXTREME_SKILLET.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.EXTREME_STOVE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.INFINITY_BASKET.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlock.NEUTRONIUM_WHEAT.get(), RenderType.m_110463_());
    }

    /**
     * Only the skillet and stove get renderers; any other block entity type of the mod is drawn by
     * its block model alone.
     */
    public static void registerBlockEntityRenderers() {
        // The constructor reference is a provider; renderers are built from it later with a
        // renderer context, not inside this call.
        BlockEntityRenderers.m_173590_(ADBlockEntities.EXTREME_SKILLET.get(), ExtremeSkilletBlockEntityRenderer::new);
        BlockEntityRenderers.m_173590_(ADBlockEntities.EXTREME_STOVE.get(), ExtremeStoveBlockEntityRenderer::new);
    }

    /**
     * Each factory gets the menu as the handler class its MenuType in ADScreenHandlers is declared
     * with, so a screen that does not fit that class fails to compile.
     */
    public static void registerScreenFactories() {
        // Crop extractor screen, opened when the server opens a menu of this type.
        MenuScreens.m_96206_(
                ADScreenHandlers.CROP_EXTRACTOR.get(),
                (menu, inventory, title) -> new CropExtractorScreen(menu, inventory, title));

        // Cooking pot screen; its handler is built from the extra data the server sends, as set up
        // in ADScreenHandlers.
        MenuScreens.m_96206_(
                ADScreenHandlers.EXTREME_COOKING_POT.get(),
                (menu, inventory, title) -> new ExtremeCookingPotScreen(menu, inventory, title));

        // The registry entry is named infinity_cabinet but opens InfinityContainerScreen.
        MenuScreens.m_96206_(
                ADScreenHandlers.INFINITY_CABINET.get(),
                (menu, inventory, title) -> new InfinityContainerScreen(menu, inventory, title));
    }

    /**
     * Holds only static methods, so it is never instantiated.
     */
    private ADRenderers() {}
}
