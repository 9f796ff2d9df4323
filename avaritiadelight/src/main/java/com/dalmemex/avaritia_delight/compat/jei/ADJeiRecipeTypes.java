/*
 * Defines three JEI recipe type keys in the avaritia_delight namespace, each tied to the recipe
 * class its category displays. Each category returns one of them from getRecipeType, and the
 * private constructor leaves the class holding only constants.
 */
package com.dalmemex.avaritia_delight.compat.jei;

import com.dalmemex.avaritia_delight.recipe.CropExtractorRecipe;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;

public final class ADJeiRecipeTypes {
    public static final RecipeType<CropExtractorRecipe> CROP_EXTRACTOR =
            RecipeType.create("avaritia_delight", "crop_extractor", CropExtractorRecipe.class);

    public static final RecipeType<Recipe<?>> EXTREME_COOKING =
            RecipeType.create("avaritia_delight", "extreme_cooking", Recipe.class);

    public static final RecipeType<CampfireCookingRecipe> EXTREME_STOVE =
            RecipeType.create("avaritia_delight", "extreme_stove", CampfireCookingRecipe.class);

    private ADJeiRecipeTypes() {
    }
}
