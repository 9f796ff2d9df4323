// Stand-in for Minecraft's RecipeType (with Forge's simple(..)): vanilla types register under minecraft ids.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CampfireCookingRecipe> f_44111_ = m_44119_("campfire_cooking");

    static <T extends Recipe<?>> RecipeType<T> m_44119_(String name) {
        return BuiltInRegistries.f_256990_.register(new ResourceLocation("minecraft", name), simple(new ResourceLocation("minecraft", name)));
    }

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation name) {
        String id = name.toString();
        return new RecipeType<T>() {
            @Override
            public String toString() {
                return id;
            }
        };
    }
}
