// Stand-in for Minecraft's RecipeSerializer: reads recipes from JSON and buffers; vanilla ones register under minecraft ids.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    SimpleCookingSerializer<CampfireCookingRecipe> f_44091_ = m_44098_("campfire_cooking", new SimpleCookingSerializer<>(CampfireCookingRecipe::new, 100));

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);

    static <S extends RecipeSerializer<T>, T extends Recipe<?>> S m_44098_(String name, S serializer) {
        return BuiltInRegistries.f_256769_.register(new ResourceLocation("minecraft", name), serializer);
    }

    static RecipeSerializer<?> byId(ResourceLocation id) {
        return BuiltInRegistries.f_256769_.get(id);
    }
}
