// Stand-in for Farmer's Delight's ModRecipeTypes: the cooking type, registered when this class initialises.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

public class ModRecipeTypes {
    public static final RegistryObject<RecipeType<CookingPotRecipe>> COOKING = RegistryObject.register(
            BuiltInRegistries.f_256990_, new ResourceLocation("farmersdelight", "cooking"), new RecipeType<CookingPotRecipe>() {
            });
}
