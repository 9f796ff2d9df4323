/*
 * Registers four custom recipe types and four matching serializers, one of each per recipe class,
 * under the avaritia_delight namespace. The types and the serializers sit in two separate deferred
 * registers. Because of that, each type/serializer pair can reuse the same path name without a
 * clash. Every supplier returns a static INSTANCE held by the recipe class, so the registered
 * object and that INSTANCE are the same object. register attaches both deferred registers to the
 * mod bus and must run once at mod construction.
 */
package com.dalmemex.avaritia_delight.registry;

import com.dalmemex.avaritia_delight.recipe.CropExtractorRecipe;
import com.dalmemex.avaritia_delight.recipe.ExtremeCookingPotShapedRecipe;
import com.dalmemex.avaritia_delight.recipe.ExtremeCookingPotShapelessRecipe;
import com.dalmemex.avaritia_delight.recipe.ExtremeSmithingRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Mod 配方类型与序列化器注册表。
 */
public final class ADRecipes {

    /**
     * Holds the recipe types, which are what recipe lookups filter by.
     */
    public static final DeferredRegister<RecipeType<?>> TYPE_REGISTRY =
            DeferredRegister.create(Registries.f_256954_, "avaritia_delight");

    /**
     * Holds the serializers; their registry names are the ids recipe data files use in their type
     * field, e.g. avaritia_delight:crop_extractor.
     */
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZER_REGISTRY =
            DeferredRegister.create(Registries.f_256764_, "avaritia_delight");

    /**
     * The supplier returns a prebuilt singleton rather than a new object, so code can compare
     * against either Type.INSTANCE or EXTREME_COOKING_SHAPED.get().
     */
    public static final RegistryObject<RecipeType<ExtremeCookingPotShapedRecipe>> EXTREME_COOKING_SHAPED =
            TYPE_REGISTRY.register("extreme_cooking_shaped", () -> ExtremeCookingPotShapedRecipe.Type.INSTANCE);

    public static final RegistryObject<RecipeType<ExtremeCookingPotShapelessRecipe>> EXTREME_COOKING_SHAPELESS =
            TYPE_REGISTRY.register("extreme_cooking_shapeless", () -> ExtremeCookingPotShapelessRecipe.Type.INSTANCE);

    public static final RegistryObject<RecipeType<CropExtractorRecipe>> CROP_EXTRACTOR =
            TYPE_REGISTRY.register("crop_extractor", () -> CropExtractorRecipe.Type.INSTANCE);

    public static final RegistryObject<RecipeType<ExtremeSmithingRecipe>> EXTREME_SMITHING =
            TYPE_REGISTRY.register("extreme_smithing", () -> ExtremeSmithingRecipe.Type.INSTANCE);

    /**
     * Same path name as the shaped recipe type above; this works only because it lives in the
     * other register.
     */
    public static final RegistryObject<RecipeSerializer<ExtremeCookingPotShapedRecipe>> EXTREME_COOKING_SHAPED_SERIALIZER =
            SERIALIZER_REGISTRY.register("extreme_cooking_shaped", () -> ExtremeCookingPotShapedRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<ExtremeCookingPotShapelessRecipe>> EXTREME_COOKING_SHAPELESS_SERIALIZER =
            SERIALIZER_REGISTRY.register("extreme_cooking_shapeless", () -> ExtremeCookingPotShapelessRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<CropExtractorRecipe>> CROP_EXTRACTOR_SERIALIZER =
            SERIALIZER_REGISTRY.register("crop_extractor", () -> CropExtractorRecipe.Serializer.INSTANCE);

    public static final RegistryObject<RecipeSerializer<ExtremeSmithingRecipe>> EXTREME_SMITHING_SERIALIZER =
            SERIALIZER_REGISTRY.register("extreme_smithing", () -> ExtremeSmithingRecipe.Serializer.INSTANCE);

    private ADRecipes() {}

    /**
     * Both registers must be attached: without the serializer register, no recipe file of these
     * types can be parsed; without the type register, the recipes have no type to be found by.
     */
    public static void register(IEventBus modEventBus) {
        TYPE_REGISTRY.register(modEventBus);
        SERIALIZER_REGISTRY.register(modEventBus);
    }
}
