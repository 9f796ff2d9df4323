/*
 * Collects recipe lists from the client level's recipe manager, one getter per JEI category. The
 * manager is captured once in the constructor, so an instance can only be built while a client
 * level exists.
 */
package com.dalmemex.avaritia_delight.compat.jei;

import com.dalmemex.avaritia_delight.recipe.CropExtractorRecipe;
import com.dalmemex.avaritia_delight.registry.ADRecipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;

import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public final class ADJeiRecipes {
    private final RecipeManager recipeManager;

    public ADJeiRecipes() {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        // Fails at construction rather than storing a null manager that every getter would later
        // dereference.
        if(level == null) {
            throw new IllegalStateException("Client level is not available.");
        }
        this.recipeManager = level.m_7465_();
    }

    public List<CropExtractorRecipe> getAllCropExtractorRecipes() {
        return this.recipeManager.m_44013_(ADRecipes.CROP_EXTRACTOR.get());
    }

    public List<Recipe<?>> getAllCookingRecipes() {
        // Concatenates three recipe types into a fresh list in call order, so one extreme cooking
        // category shows all of them; that category tells them apart with instanceof checks.
        List<Recipe<?>> recipes = new ArrayList<>();
        recipes.addAll(this.recipeManager.m_44013_(ModRecipeTypes.COOKING.get()));
        recipes.addAll(this.recipeManager.m_44013_(ADRecipes.EXTREME_COOKING_SHAPED.get()));
        recipes.addAll(this.recipeManager.m_44013_(ADRecipes.EXTREME_COOKING_SHAPELESS.get()));
        return recipes;
    }

    public List<CampfireCookingRecipe> getAllCampfireRecipes() {
        return this.recipeManager.m_44013_(RecipeType.f_44111_);
    }
}
