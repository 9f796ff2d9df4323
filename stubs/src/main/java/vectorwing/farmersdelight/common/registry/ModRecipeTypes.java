// Stand-in for Farmer's Delight's ModRecipeTypes: the cooking type, registered when this class initialises.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

public class ModRecipeTypes {
    public static final RegistryObject<RecipeType<CookingPotRecipe>> COOKING = register("cooking");

    private static <T extends Recipe<?>> RegistryObject<RecipeType<T>> register(String name) {
        ResourceLocation id = new ResourceLocation("farmersdelight", name);
        RecipeType<T> type = new RecipeType<T>() {
            @Override
            public String toString() {
                return id.toString();
            }
        };
        return RegistryObject.bound(id, BuiltInRegistries.f_256990_.register(id, type));
    }
}
