// Stand-in for Minecraft's RecipeSerializer: reads recipes from JSON and buffers; the vanilla one registers under a minecraft id.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    SimpleCookingSerializer<CampfireCookingRecipe> f_44091_ = BuiltInRegistries.f_256769_.register(new ResourceLocation("minecraft", "campfire_cooking"), new SimpleCookingSerializer<>(CampfireCookingRecipe::new, 100));

    T m_6729_(ResourceLocation id, JsonObject json);

    T m_8005_(ResourceLocation id, FriendlyByteBuf buffer);

    void m_6178_(FriendlyByteBuf buffer, T recipe);
}
