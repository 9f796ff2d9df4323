// Stand-in for Farmer's Delight's ModRecipeSerializers: the cooking serializer, registered when this class initialises.
package vectorwing.farmersdelight.common.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.RegistryObject;
import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;

public class ModRecipeSerializers {
    public static final RegistryObject<RecipeSerializer<CookingPotRecipe>> COOKING = RegistryObject.register(
            BuiltInRegistries.f_256769_, new ResourceLocation("farmersdelight", "cooking"), new CookingPotRecipe.Serializer());
}
