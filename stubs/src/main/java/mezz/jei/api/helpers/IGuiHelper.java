// Stand-in for JEI's IGuiHelper: makes drawables.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.resources.ResourceLocation;

/**
 * There are only four makers here; JEI's helper also makes slot drawables and more.
 */
public interface IGuiHelper {
    IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);

    <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);

    IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height);

    IDrawableStatic createBlankDrawable(int width, int height);
}
