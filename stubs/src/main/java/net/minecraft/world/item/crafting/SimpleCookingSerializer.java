// Stand-in for Minecraft's SimpleCookingSerializer: reads cooking recipes from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SimpleCookingSerializer<T extends AbstractCookingRecipe> implements RecipeSerializer<T> {
    private final CookieBaker<T> factory;
    private final int defaultCookingTime;

    public SimpleCookingSerializer(CookieBaker<T> factory, int defaultCookingTime) {
        this.factory = factory;
        this.defaultCookingTime = defaultCookingTime;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        JsonElement result = json.get("result");
        ItemStack resultStack = result.isJsonObject() ? ShapedRecipe.m_151274_(result.getAsJsonObject()) : new ItemStack(Items.byId(new ResourceLocation(result.getAsString())));
        // Category is always FOOD and experience 0, while Minecraft reads both from JSON.
        return factory.create(id, GsonHelper.m_13851_(json, "group", ""), CookingBookCategory.FOOD, Ingredient.m_43917_(json.get("ingredient")), resultStack, 0.0F, GsonHelper.m_13824_(json, "cookingtime", defaultCookingTime));
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        // This gives null and the writer below is empty, while Minecraft sends recipes through the
        // buffer.
        return null;
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {
    }

    @FunctionalInterface
    public interface CookieBaker<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
