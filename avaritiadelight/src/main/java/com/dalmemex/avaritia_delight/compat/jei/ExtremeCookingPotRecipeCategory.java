/*
 * Describes how JEI draws the extreme cooking category. It takes any Recipe and handles three
 * kinds: shaped and shapeless extreme cooking pot recipes, and CookingPotRecipe. setRecipe picks
 * the kind with instanceof and lays the ingredients out either as a shaped grid or as a nine-wide
 * sequential grid. It then adds the result, an optional container and a second result slot in a
 * column at x 168. draw paints the background and an arrow just left of the result, and getTooltip
 * reads the cook time through the same instanceof chain while the pointer is over that arrow.
 */
package com.dalmemex.avaritia_delight.compat.jei;

import com.dalmemex.avaritia_delight.all.ModBlock;
import com.dalmemex.avaritia_delight.recipe.ExtremeCookingPotShapedRecipe;
import com.dalmemex.avaritia_delight.recipe.ExtremeCookingPotShapelessRecipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

public final class ExtremeCookingPotRecipeCategory implements IRecipeCategory<Recipe<?>> {
    private final IDrawable background;
    private final IDrawable icon;
    private final IDrawableAnimated arrow;
    private final Component title;

    public ExtremeCookingPotRecipeCategory(IGuiHelper helper) {
        this.title = Component.m_237115_("jei.category.avaritia_delight.extreme_cooking");
        ResourceLocation backgroundImage = new ResourceLocation("avaritia_delight",
                "textures/gui/jei/extreme_cooking_pot.png");
        ResourceLocation interfaceImage = new ResourceLocation("avaritia_delight",
                "textures/gui/extreme_cooking_pot.png");
        // At 190 by 163, the background leaves room for a nine by nine grid of 18-pixel slots
        // starting at 2, which ends at 164, plus the result column at 168.
        this.background = helper.createDrawable(backgroundImage, 0, 0, 190, 163);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK,
                new ItemStack(ModBlock.EXTREME_COOKING_POT.get()));
        // Cut at (234, 15), 21 by 17, from the pot's GUI texture and filled from the left over a
        // 200-tick cycle.
        this.arrow = helper.drawableBuilder(interfaceImage, 234, 15, 21, 17)
                .buildAnimated(200, IDrawableAnimated.StartDirection.LEFT, false);
    }

    public RecipeType<Recipe<?>> getRecipeType() {
        return ADJeiRecipeTypes.EXTREME_COOKING;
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

    public void setRecipe(IRecipeLayoutBuilder builder, Recipe<?> recipe,
            IFocusGroup focuses) {
        List<Ingredient> ingredients = new ArrayList<>();
        // Each matching branch below replaces these defaults.
        ItemStack resultStack = ItemStack.f_41583_;
        ItemStack containerStack = ItemStack.f_41583_;
        if (recipe instanceof ExtremeCookingPotShapedRecipe shaped) {
            ingredients.addAll(shaped.m_7527_());
            // The result needs the client level's m_9598_ value, so without a level the slot shows
            // f_41583_; the other two branches do the same.
            resultStack = Minecraft.m_91087_().f_91073_ != null
                    ? shaped.m_8043_(Minecraft.m_91087_().f_91073_.m_9598_())
                    : ItemStack.f_41583_;
            containerStack = shaped.getOutputContainer();
            // Shaped recipes pass their width and height so ingredients land where the recipe
            // places them, while the two shapeless kinds share the sequential layout.
            addIngredientGrid(builder, ingredients, shaped.width(), shaped.height());
        } else if (recipe instanceof ExtremeCookingPotShapelessRecipe shapeless) {
            ingredients.addAll(shapeless.m_7527_());
            resultStack = Minecraft.m_91087_().f_91073_ != null
                    ? shapeless.m_8043_(Minecraft.m_91087_().f_91073_.m_9598_())
                    : ItemStack.f_41583_;
            containerStack = shapeless.getOutputContainer();
            addShapelessGrid(builder, ingredients);
        } else if (recipe instanceof CookingPotRecipe normalRecipe) {
            ingredients.addAll(normalRecipe.m_7527_());
            resultStack = Minecraft.m_91087_().f_91073_ != null
                    ? normalRecipe.m_8043_(Minecraft.m_91087_().f_91073_.m_9598_())
                    : ItemStack.f_41583_;
            containerStack = normalRecipe.getOutputContainer();
            addShapelessGrid(builder, ingredients);
        } else {
            // Any other recipe type gets no slots at all, not even the result.
            return;
        }

        // Result slot
        builder.addSlot(RecipeIngredientRole.OUTPUT, 168, 74)
                .addItemStack(resultStack);
        // Container slot, only when the recipe needs one
        if (!containerStack.m_41619_()) {
            builder.addSlot(RecipeIngredientRole.CATALYST, 168, 99)
                    .addItemStack(containerStack);
        }
        // Second display of the result
        builder.addSlot(RecipeIngredientRole.OUTPUT, 168, 137)
                .addItemStack(resultStack);
    }

    /**
     * Uses the row-major index i = x + y * width: for width 3, the cell at x 1, y 2 reads
     * ingredient 7 and sits at pixel (20, 38). The i < size check skips cells when the list is
     * shorter than width times height.
     */
    private static void addIngredientGrid(IRecipeLayoutBuilder builder,
            List<Ingredient> ingredients, int width, int height) {
        // Lays the shaped ingredients out row by row, 18 pixels apart
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = x + y * width;
                if (i < ingredients.size()) {
                    builder.addSlot(RecipeIngredientRole.INPUT, x * 18 + 2, y * 18 + 2)
                            .addItemStacks(Arrays.asList(ingredients.get(i).m_43908_()));
                }
            }
        }
    }

    /**
     * Index i maps to row i / 9 and column i % 9, so ingredient 10 sits at row 1, column 1, pixel
     * (20, 20); ingredients past the 81st are not shown.
     */
    private static void addShapelessGrid(IRecipeLayoutBuilder builder,
            List<Ingredient> ingredients) {
        // For shapeless: show ingredients in sequential grid positions
        for (int i = 0; i < ingredients.size() && i < 81; i++) {
            // Up to 81 ingredients shown in a 9x9 grid
            int row = i / 9;
            int col = i % 9;
            builder.addSlot(RecipeIngredientRole.INPUT, col * 18 + 2, row * 18 + 2)
                    .addItemStacks(Arrays.asList(ingredients.get(i).m_43908_()));
        }
    }

    public void draw(Recipe<?> recipe, IRecipeSlotsView slotsView, GuiGraphics graphics,
            double mouseX, double mouseY) {
        this.background.draw(graphics, 0, 0);
        // Sits right beside the result slot at (168, 74); any move must be mirrored in the bounds
        // checked in getTooltip.
        this.arrow.draw(graphics, 147, 73);
    }

    public void getTooltip(ITooltipBuilder tooltip, Recipe<?> recipe, IRecipeSlotsView slotsView, double mouseX, double mouseY) {
        // Hover region for the cook time tooltip: the 21x17 arrow, (147,73) to (168,90)
        if (mouseX >= 147.0 && mouseX < 168.0 && mouseY >= 73.0 && mouseY < 90.0) {
            // Stays 0 for any other recipe type, so no line is added.
            int cookTime = 0;
            if (recipe instanceof ExtremeCookingPotShapedRecipe shaped) {
                cookTime = shaped.getCookTime();
            } else if (recipe instanceof ExtremeCookingPotShapelessRecipe shapeless) {
                cookTime = shapeless.getCookTime();
            } else if (recipe instanceof CookingPotRecipe normalRecipe) {
                cookTime = normalRecipe.getCookTime();
            }
            if (cookTime > 0) {
                // Integer division gives whole seconds: a cook time of 200 shows 10, and 250 shows
                // 12.
                tooltip.add(Component.m_237110_("gui.jei.category.smelting.time.seconds", cookTime / 20));
            }
        }
    }
}
