// Stand-in for Minecraft's RecipeType: the vanilla type registers under a minecraft id.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CampfireCookingRecipe> f_44111_ = BuiltInRegistries.f_256990_.register(new ResourceLocation("minecraft", "campfire_cooking"), new RecipeType<>() {
        @Override
        public String toString() {
            return "minecraft:campfire_cooking";
        }
    });
}
