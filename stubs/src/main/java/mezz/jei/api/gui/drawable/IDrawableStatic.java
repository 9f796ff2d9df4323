// Stand-in for JEI's IDrawableStatic.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
