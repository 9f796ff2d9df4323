// Stand-in for JEI's RecipeType: a uid and a recipe class, equal by both.
package mezz.jei.api.recipe;

import java.util.Objects;
import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;
    private final Class<? extends T> recipeClass;

    public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass) {
        this.uid = uid;
        this.recipeClass = recipeClass;
    }

    @SuppressWarnings("unchecked")
    public static <T> RecipeType<T> create(String nameSpace, String path, Class<?> recipeClass) {
        return new RecipeType<>(new ResourceLocation(nameSpace, path), (Class<? extends T>) recipeClass);
    }

    public ResourceLocation getUid() {
        return this.uid;
    }

    public Class<? extends T> getRecipeClass() {
        return this.recipeClass;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RecipeType<?> other && this.uid.equals(other.uid) && this.recipeClass == other.recipeClass;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.uid, this.recipeClass);
    }

    @Override
    public String toString() {
        return "RecipeType[" + this.uid + "]";
    }
}
