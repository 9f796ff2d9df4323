/*
 * Sets up the mod. The constructor hands the mod event bus to each registry holder, so their
 * deferred entries are created when registration fires. A Forge-bus listener adds a second set of
 * drops for some crops, and a mod-bus listener wires rendering and screens during client setup.
 * The break listener reads ModBlock.SOUL_RICH_SOIL_FARMLAND, so it relies on the block register
 * having been filled before any block is broken.
 */
package com.dalmemex.avaritia_delight;

import com.dalmemex.avaritia_delight.all.ModBlock;
import com.dalmemex.avaritia_delight.all.ModCreativeModeTabs;
import com.dalmemex.avaritia_delight.all.ModItem;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.registry.ADEffects;
import com.dalmemex.avaritia_delight.registry.ADEntities;
import com.dalmemex.avaritia_delight.registry.ADRecipes;
import com.dalmemex.avaritia_delight.registry.ADRenderers;
import com.dalmemex.avaritia_delight.registry.ADScreenHandlers;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Entry point of the Avaritia Delight mod.
 */
@Mod(AvaritiaDelightMod.MODID)
public class AvaritiaDelightMod
{
    public static final String MODID = "avaritia_delight";

    public AvaritiaDelightMod()
    {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlock.register(bus);
        ModItem.register(bus);
        ADEffects.register(bus);
        ADEntities.register(bus);
        ADBlockEntities.register(bus);
        ADRecipes.register(bus);
        ADScreenHandlers.register(bus);
        ModCreativeModeTabs.register(bus);
    }

    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static final class ForgeEvents
    {
        private ForgeEvents()
        {
        }

        @SubscribeEvent
        public static void onBlockBreak(BlockEvent.BreakEvent event)
        {
            // Each guard below returns without touching the event, so the break is never cancelled
            // and the normal drops still happen; the extra drop is added only when all three
            // checks pass.
            Level level = event.getPlayer().m_9236_();
            BlockPos pos = event.getPos();
            BlockState broken = event.getState();

            // Mature crops broken on soul rich farmland drop their resources once more
            BlockState below = level.m_8055_(pos.m_7495_());
            if (!below.m_60713_(ModBlock.SOUL_RICH_SOIL_FARMLAND.get())) return;

            // The pattern binds crop only for CropBlock subclasses, which include
            // AvaritiaDelightCropBlock and DiamondLatticePotatoBlock; any other broken block
            // returns here.
            if (!(broken.m_60734_() instanceof CropBlock crop)) return;

            if (!crop.m_52307_(broken)) return;

            // The drops come from broken, the state captured by the event, at the same pos. For
            // example, a crop that passes the check on that farmland yields its usual drops plus
            // this second set.
            Block.m_49950_(broken, level, pos);
        }
    }

    /**
     * Client setup is posted on the mod bus. It binds screens and renderers once every registry
     * entry exists.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static final class ClientEvents
    {
        private ClientEvents()
        {
        }

        /**
         * Runs once on the client, after the deferred registers have created their entries; these
         * calls read registered objects, which do not yet exist when the constructor runs.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            ADRenderers.registerRenderLayers();
            ADRenderers.registerBlockEntityRenderers();
            ADRenderers.registerScreenFactories();
            ADEntities.onClientSetup();
        }
    }
}
