/*
 * Registers six block entity types under the avaritia_delight namespace through one
 * DeferredRegister, each built lazily from its block entity constructor and its matching ModBlock
 * entry. The suppliers run only after register hands REGISTRY to the mod event bus. Until then,
 * get() on a field such as EXTREME_STOVE has nothing bound to return.
 */
package com.dalmemex.avaritia_delight.registry;

import com.dalmemex.avaritia_delight.all.ModBlock;
import com.dalmemex.avaritia_delight.block.entity.CropExtractorBlockEntity;
import com.dalmemex.avaritia_delight.block.entity.ExtremeCookingPotBlockEntity;
import com.dalmemex.avaritia_delight.block.entity.ExtremeSkilletBlockEntity;
import com.dalmemex.avaritia_delight.block.entity.ExtremeStoveBlockEntity;
import com.dalmemex.avaritia_delight.block.entity.InfinityBasketBlockEntity;
import com.dalmemex.avaritia_delight.block.entity.InfinityCabinetBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Mod 方块实体类型注册表。
 */
public final class ADBlockEntities {

    /**
     * Each type is built for its one block, so block registration must have run before these
     * suppliers do.
     */
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY =
            DeferredRegister.create(Registries.f_256922_, "avaritia_delight");

    /**
     * Every entry has the same shape: a registry name, the block entity constructor reference and
     * one ModBlock entry. That entry's get() is called inside the lambda, so the block is looked
     * up when the supplier runs, not when this class loads.
     */
    public static final RegistryObject<BlockEntityType<ExtremeCookingPotBlockEntity>> EXTREME_COOKING_POT =
            REGISTRY.register("extreme_cooking_pot",
                    () -> BlockEntityType.Builder.m_155273_(ExtremeCookingPotBlockEntity::new, ModBlock.EXTREME_COOKING_POT.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<ExtremeStoveBlockEntity>> EXTREME_STOVE =
            REGISTRY.register("extreme_stove",
                    () -> BlockEntityType.Builder.m_155273_(ExtremeStoveBlockEntity::new, ModBlock.EXTREME_STOVE.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<ExtremeSkilletBlockEntity>> EXTREME_SKILLET =
            REGISTRY.register("extreme_skillet",
                    () -> BlockEntityType.Builder.m_155273_(ExtremeSkilletBlockEntity::new, ModBlock.EXTREME_SKILLET.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<InfinityCabinetBlockEntity>> INFINITY_CABINET =
            REGISTRY.register("infinity_cabinet",
                    () -> BlockEntityType.Builder.m_155273_(InfinityCabinetBlockEntity::new, ModBlock.INFINITY_CABINET.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<InfinityBasketBlockEntity>> INFINITY_BASKET =
            REGISTRY.register("infinity_basket",
                    () -> BlockEntityType.Builder.m_155273_(InfinityBasketBlockEntity::new, ModBlock.INFINITY_BASKET.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<CropExtractorBlockEntity>> CROP_EXTRACTOR =
            REGISTRY.register("crop_extractor",
                    () -> BlockEntityType.Builder.m_155273_(CropExtractorBlockEntity::new, ModBlock.CROP_EXTRACTOR.get()).m_58966_(null));

    /**
     * No instances: the class only holds static registry fields.
     */
    private ADBlockEntities() {}

    /**
     * Must be called with the mod event bus during mod setup; without it none of the six suppliers
     * run and every RegistryObject here stays unbound.
     */
    public static void register(IEventBus modEventBus) {
        REGISTRY.register(modEventBus);
    }
}
