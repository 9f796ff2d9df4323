// Stand-in for JEI's IRecipeCategory.
package mezz.jei.api.recipe.category;

import javax.annotation.Nullable;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * There are six methods here; JEI's category also has width, height and input-handling defaults.
 */
public interface IRecipeCategory<T> {
    RecipeType<T> getRecipeType();

    Component getTitle();

    @Nullable
    IDrawable getIcon();

    IDrawable getBackground();

    void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);

    default void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX,
            double mouseY) {
    }

    default void getTooltip(ITooltipBuilder tooltip, T recipe, IRecipeSlotsView recipeSlotsView, double mouseX,
            double mouseY) {
    }
}
