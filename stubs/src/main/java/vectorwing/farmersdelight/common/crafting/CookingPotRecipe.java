// Stand-in for Farmer's Delight's CookingPotRecipe: up to six ingredients matched shapelessly in slots 0-5.
package vectorwing.farmersdelight.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import vectorwing.farmersdelight.common.registry.ModRecipeSerializers;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CookingPotRecipe implements Recipe<RecipeWrapper> {
    public static final int INPUT_SLOTS = 6;

    private final ResourceLocation id;
    private final String group;
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ItemStack container;
    private final float experience;
    private final int cookTime;

    public CookingPotRecipe(ResourceLocation id, String group, NonNullList<Ingredient> inputItems, ItemStack output,
            ItemStack container, float experience, int cookTime) {
        this.id = id;
        this.group = group;
        this.inputItems = inputItems;
        this.output = output;
        this.container = container;
        this.experience = experience;
        this.cookTime = cookTime;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public String m_6076_() {
        return this.group;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.inputItems;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.output;
    }

    public ItemStack getOutputContainer() {
        return this.container;
    }

    public float getExperience() {
        return this.experience;
    }

    public int getCookTime() {
        return this.cookTime;
    }

    @Override
    public boolean m_5818_(RecipeWrapper inv, Level level) {
        List<ItemStack> inputs = new ArrayList<>();
        for (int slot = 0; slot < INPUT_SLOTS && slot < inv.m_6643_(); slot++) {
            ItemStack stack = inv.m_8020_(slot);
            if (!stack.m_41619_()) {
                inputs.add(stack);
            }
        }
        return inputs.size() == this.inputItems.size() && assign(inputs, new boolean[inputs.size()], 0);
    }

    private boolean assign(List<ItemStack> inputs, boolean[] used, int ingredientIndex) {
        if (ingredientIndex == this.inputItems.size()) {
            return true;
        }
        Ingredient ingredient = this.inputItems.get(ingredientIndex);
        for (int i = 0; i < inputs.size(); i++) {
            if (!used[i] && ingredient.test(inputs.get(i))) {
                used[i] = true;
                if (assign(inputs, used, ingredientIndex + 1)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    public ItemStack assemble(RecipeWrapper inv, RegistryAccess access) {
        return this.output.m_41777_();
    }

    @Override
    public ItemStack m_5874_(Container inv, RegistryAccess access) {
        return this.output.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return width * height >= this.inputItems.size();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.COOKING.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.COOKING.get();
    }

    public static class Serializer implements RecipeSerializer<CookingPotRecipe> {
        @Override
        public CookingPotRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = GsonHelper.m_13851_(json, "group", "");
            NonNullList<Ingredient> inputItems = readIngredients(GsonHelper.m_13933_(json, "ingredients"));
            if (inputItems.isEmpty()) {
                throw new JsonParseException("No ingredients for cooking recipe");
            }
            if (inputItems.size() > INPUT_SLOTS) {
                throw new JsonParseException("Too many ingredients for cooking recipe! The max is " + INPUT_SLOTS);
            }
            ItemStack output = CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "result"), true, true);
            ItemStack container = GsonHelper.m_13900_(json, "container")
                    ? CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "container"), true, true)
                    : ItemStack.f_41583_;
            float experience = GsonHelper.getAsFloat(json, "experience", 0.0F);
            int cookTime = GsonHelper.m_13824_(json, "cookingtime", 200);
            return new CookingPotRecipe(id, group, inputItems, output, container, experience, cookTime);
        }

        private static NonNullList<Ingredient> readIngredients(JsonArray array) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (JsonElement element : array) {
                Ingredient ingredient = Ingredient.m_43917_(element);
                if (!ingredient.m_43947_()) {
                    ingredients.add(ingredient);
                }
            }
            return ingredients;
        }

        @Override
        public CookingPotRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.m_130277_();
            int size = buffer.m_130242_();
            NonNullList<Ingredient> inputItems = NonNullList.m_122780_(size, Ingredient.f_43901_);
            for (int i = 0; i < size; i++) {
                inputItems.set(i, Ingredient.m_43940_(buffer));
            }
            ItemStack output = buffer.m_130267_();
            ItemStack container = buffer.m_130267_();
            float experience = buffer.readFloat();
            int cookTime = buffer.m_130242_();
            return new CookingPotRecipe(id, group, inputItems, output, container, experience, cookTime);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, CookingPotRecipe recipe) {
            buffer.m_130070_(recipe.group);
            buffer.m_130130_(recipe.inputItems.size());
            for (Ingredient ingredient : recipe.inputItems) {
                ingredient.m_43923_(buffer);
            }
            buffer.m_130055_(recipe.output);
            buffer.m_130055_(recipe.container);
            buffer.writeFloat(recipe.experience);
            buffer.m_130130_(recipe.cookTime);
        }
    }
}
