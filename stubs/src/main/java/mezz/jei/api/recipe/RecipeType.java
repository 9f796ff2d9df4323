// Stand-in for JEI's RecipeType: the uid a category and its recipes are filed under.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T> {
    private final ResourceLocation uid;

    private RecipeType(ResourceLocation uid) {
        this.uid = uid;
    }

    public static <T> RecipeType<T> create(String nameSpace, String path, Class<?> recipeClass) {
        return new RecipeType<>(new ResourceLocation(nameSpace, path));
    }

    public ResourceLocation getUid() {
        return this.uid;
    }
}
