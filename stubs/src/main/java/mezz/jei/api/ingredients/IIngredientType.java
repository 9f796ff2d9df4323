// Stand-in for JEI's IIngredientType: a type only.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
