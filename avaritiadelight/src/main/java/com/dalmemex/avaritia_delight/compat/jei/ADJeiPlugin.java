/*
 * Through the @JeiPlugin annotation, JEI finds this class and calls its hooks. The categories are
 * registered first. The recipe lists and the catalyst blocks are then bound to those categories
 * through the matching keys in ADJeiRecipeTypes. Each key must be the same one a category reports,
 * or its recipes and catalysts have no category to join.
 */
package com.dalmemex.avaritia_delight.compat.jei;

import com.dalmemex.avaritia_delight.all.ModBlock;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * JEI entry point: registers the crop extractor, extreme cooking and extreme stove categories,
 * their recipes and the blocks that make them.
 */
@JeiPlugin
public final class ADJeiPlugin implements IModPlugin {
    /**
     * JEI tells plugins apart by this id, so it must not clash with any other plugin's id.
     */
    private static final ResourceLocation UID = new ResourceLocation("avaritia_delight", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        IGuiHelper helper = registration.getJeiHelpers().getGuiHelper();
        // The three categories share one IGuiHelper, taken from JEI's helpers, for their
        // drawables.
        registration.addRecipeCategories(
                new CropExtractorRecipeCategory(helper),
                new ExtremeCookingPotRecipeCategory(helper),
                new ExtremeStoveRecipeCategory(helper));
    }

    /**
     * Reads the recipes from the client level's recipe manager, so a world must be open (see
     * ADJeiRecipes).
     */
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        ADJeiRecipes recipes = new ADJeiRecipes();
        registration.addRecipes(ADJeiRecipeTypes.CROP_EXTRACTOR, recipes.getAllCropExtractorRecipes());
        registration.addRecipes(ADJeiRecipeTypes.EXTREME_COOKING, recipes.getAllCookingRecipes());
        // The extreme stove category is fed campfire recipes, which matches the stove block entity
        // cooking campfire recipes.
        registration.addRecipes(ADJeiRecipeTypes.EXTREME_STOVE, recipes.getAllCampfireRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each catalyst is a one-item stack of the block, shown beside the category whose key it
        // is given.
        registration.addRecipeCatalyst(new ItemStack(ModBlock.CROP_EXTRACTOR.get()), ADJeiRecipeTypes.CROP_EXTRACTOR);
        registration.addRecipeCatalyst(new ItemStack(ModBlock.EXTREME_COOKING_POT.get()), ADJeiRecipeTypes.EXTREME_COOKING);
        registration.addRecipeCatalyst(new ItemStack(ModBlock.EXTREME_STOVE.get()), ADJeiRecipeTypes.EXTREME_STOVE);
    }
}
