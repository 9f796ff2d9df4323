// Stand-in for JEI's IRecipeSlotsView: a type only.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
