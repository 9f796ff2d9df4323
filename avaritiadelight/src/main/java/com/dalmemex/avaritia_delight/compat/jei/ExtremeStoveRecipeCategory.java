/*
 * Describes how JEI shows campfire cooking recipes for the extreme stove: one input slot and one
 * output slot on a blank 82 by 42 area. There is no texture or arrow, and no tooltip is defined.
 * getRecipeType returns EXTREME_STOVE, which is bound to CampfireCookingRecipe.
 */
package com.dalmemex.avaritia_delight.compat.jei;

import com.dalmemex.avaritia_delight.all.ModBlock;

import javax.annotation.Nullable;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;

public final class ExtremeStoveRecipeCategory implements IRecipeCategory<CampfireCookingRecipe> {
    private final IDrawable background;
    private final IDrawable icon;
    private final Component title;

    public ExtremeStoveRecipeCategory(IGuiHelper helper) {
        this.title = Component.m_237115_("jei.category.avaritia_delight.extreme_stove");
        this.background = helper.createBlankDrawable(82, 42);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlock.EXTREME_STOVE.get()));
    }

    public RecipeType<CampfireCookingRecipe> getRecipeType() {
        return ADJeiRecipeTypes.EXTREME_STOVE;
    }

    public Component getTitle() {
        return this.title;
    }

    public @Nullable IDrawable getIcon() {
        return this.icon;
    }

    public IDrawable getBackground() {
        return this.background;
    }

    public void setRecipe(IRecipeLayoutBuilder builder, CampfireCookingRecipe recipe, IFocusGroup focuses) {
        // Only the first ingredient is shown, so the recipe must have at least one; get(0) on an
        // empty list throws.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 11).addIngredients(recipe.m_7527_().get(0));
        // The output needs the client level's m_9598_ value, and with no level loaded the slot
        // gets f_41583_. The output at x 41 sits on the same row as the input at x 1.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 41, 11).addItemStack(Minecraft.m_91087_().f_91073_ != null ? recipe.m_8043_(Minecraft.m_91087_().f_91073_.m_9598_()) : ItemStack.f_41583_);
    }

    public void draw(CampfireCookingRecipe recipe, IRecipeSlotsView slotsView, GuiGraphics graphics, double mouseX, double mouseY) {
        // The background is blank, so nothing visible is painted behind the slots.
        this.background.draw(graphics, 0, 0);
    }
}
