// Stand-in for Minecraft's SimpleCookingSerializer: JSON and buffer form of cooking recipes.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Locale;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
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
        String group = GsonHelper.m_13851_(json, "group", "");
        CookingBookCategory category = CookingBookCategory.valueOf(GsonHelper.m_13851_(json, "category", "misc").toUpperCase(Locale.ROOT));
        JsonElement ingredientJson = json.get("ingredient");
        Ingredient ingredient = Ingredient.m_43917_(ingredientJson);
        if (!json.has("result")) {
            throw new JsonSyntaxException("Missing result, expected to find a string or object");
        }
        ItemStack result;
        if (json.get("result").isJsonObject()) {
            result = ShapedRecipe.m_151274_(json.getAsJsonObject("result"));
        } else {
            String resultId = json.get("result").getAsString();
            Item item = Items.byId(new ResourceLocation(resultId));
            if (item == null) {
                throw new IllegalStateException("Item: " + resultId + " does not exist");
            }
            result = new ItemStack(item);
        }
        float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
        int cookingTime = GsonHelper.m_13824_(json, "cookingtime", defaultCookingTime);
        return factory.create(id, group, category, ingredient, result, experience, cookingTime);
    }

    @Override
    public T m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
        String group = buffer.m_130277_();
        CookingBookCategory category = CookingBookCategory.values()[buffer.m_130242_()];
        Ingredient ingredient = Ingredient.m_43940_(buffer);
        ItemStack result = buffer.m_130267_();
        float experience = buffer.readFloat();
        int cookingTime = buffer.m_130242_();
        return factory.create(id, group, category, ingredient, result, experience, cookingTime);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buffer, T recipe) {
        buffer.m_130070_(recipe.f_43732_);
        buffer.m_130130_(recipe.category.ordinal());
        recipe.f_43733_.m_43923_(buffer);
        buffer.m_130055_(recipe.f_43734_);
        buffer.writeFloat(recipe.f_43735_);
        buffer.m_130130_(recipe.f_43736_);
    }

    @FunctionalInterface
    public interface CookieBaker<T extends AbstractCookingRecipe> {
        T create(ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime);
    }
}
