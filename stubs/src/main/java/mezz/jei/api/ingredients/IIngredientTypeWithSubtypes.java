// Stand-in for JEI's IIngredientTypeWithSubtypes: a type only.
package mezz.jei.api.ingredients;

public interface IIngredientTypeWithSubtypes<B, I> extends IIngredientType<I> {
}
