/*
 * Describes how JEI draws crop extractor recipes: one input slot and up to four outputs in a two
 * by two block, on a textured background with an animated arrow. The constructor prepares the
 * drawables once. setRecipe places the slots, draw paints the background and then the arrow, and
 * getTooltip shows the processing time while the pointer is over that arrow.
 */
package com.dalmemex.avaritia_delight.compat.jei;

import com.dalmemex.avaritia_delight.all.ModBlock;
import com.dalmemex.avaritia_delight.recipe.CropExtractorRecipe;

import java.util.Arrays;

import javax.annotation.Nullable;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class CropExtractorRecipeCategory implements IRecipeCategory<CropExtractorRecipe> {
    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableAnimated arrow;
    private final Component title;

    public CropExtractorRecipeCategory(IGuiHelper helper) {
        this.title = Component.m_237115_("jei.category.avaritia_delight.crop_extractor");
        ResourceLocation backgroundImage = new ResourceLocation("avaritia_delight", "textures/gui/jei/crop_extractor.png");
        ResourceLocation interfaceImage = new ResourceLocation("avaritia_delight", "textures/gui/crop_extractor.png");
        // Takes the 170 by 63 region at the texture's origin, which also sets the size of the
        // recipe area.
        this.background = helper.createDrawable(backgroundImage, 0, 0, 170, 63);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlock.CROP_EXTRACTOR.get()));
        // Cut from the machine's own GUI texture at (177, 47), 25 by 17 pixels, and filled from
        // the left over a 200-tick cycle.
        this.arrow = helper.drawableBuilder(interfaceImage, 177, 47, 25, 17)
                .buildAnimated(200, IDrawableAnimated.StartDirection.LEFT, false);
    }

    public RecipeType<CropExtractorRecipe> getRecipeType() {
        return ADJeiRecipeTypes.CROP_EXTRACTOR;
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

    public void setRecipe(IRecipeLayoutBuilder builder, CropExtractorRecipe recipe, IFocusGroup focuses) {
        // Passes every stack in the input's m_43908_ array, so JEI can cycle through them in one
        // slot.
        builder.addSlot(RecipeIngredientRole.INPUT, 36, 21).addItemStacks(Arrays.asList(recipe.getInput().m_43908_()));
        // Outputs fill a two by two grid at x 99 and 117, y 12 and 30, in list order. Missing
        // entries become f_41583_, so a recipe with three outputs gets f_41583_ in the lower right
        // slot, and outputs past the fourth are not shown.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 99, 12).addItemStack(recipe.getOutputs().size() > 0 ? recipe.getOutputs().get(0) :  ItemStack.f_41583_);
        builder.addSlot(RecipeIngredientRole.OUTPUT, 117, 12).addItemStack(recipe.getOutputs().size() > 1 ? recipe.getOutputs().get(1) :  ItemStack.f_41583_);
        builder.addSlot(RecipeIngredientRole.OUTPUT, 99, 30).addItemStack(recipe.getOutputs().size() > 2 ? recipe.getOutputs().get(2) :  ItemStack.f_41583_);
        builder.addSlot(RecipeIngredientRole.OUTPUT, 117, 30).addItemStack(recipe.getOutputs().size() > 3 ? recipe.getOutputs().get(3) :  ItemStack.f_41583_);
    }

    public void draw(CropExtractorRecipe recipe, IRecipeSlotsView slotsView, GuiGraphics graphics, double mouseX, double mouseY) {
        // The background goes first so the arrow at (64, 24) paints over it.
        this.background.draw(graphics, 0, 0);
        this.arrow.draw(graphics, 64, 24);
    }

    public void getTooltip(ITooltipBuilder tooltip, CropExtractorRecipe recipe, IRecipeSlotsView slotsView, double mouseX, double mouseY) {
        // These bounds cover the arrow drawn at (64, 24), 25 by 17; moving the arrow in draw means
        // moving these bounds too.
        if(mouseX >= 64.0 && mouseX < 90.0 && mouseY >= 24.0 && mouseY < 41.0) {
            int time = recipe.getTime();
            if(time > 0) {
                // Integer division by 20 turns ticks into whole seconds, so a time of 30 shows 1;
                // a zero or negative time adds no line.
                tooltip.add(Component.m_237110_("gui.jei.category.smelting.time.seconds", time / 20));
            }
        }
    }
}
