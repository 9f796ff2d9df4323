// Stand-in for Farmer's Delight's CookingPotRecipe: up to six ingredients matched shapelessly in slots 0-5.
package vectorwing.farmersdelight.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

    /**
     * Farmer's Delight also keeps a recipe group and a recipe book tab; this stub has neither.
     */
    private final ResourceLocation id;
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ItemStack container;
    private final float experience;
    private final int cookTime;

    public CookingPotRecipe(ResourceLocation id, NonNullList<Ingredient> inputItems, ItemStack output, ItemStack container,
            float experience, int cookTime) {
        this.id = id;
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
            if (!inv.m_8020_(slot).m_41619_()) {
                inputs.add(inv.m_8020_(slot));
            }
        }
        return inputs.size() == this.inputItems.size() && assign(inputs, new boolean[inputs.size()], 0);
    }

    private boolean assign(List<ItemStack> inputs, boolean[] used, int ingredientIndex) {
        if (ingredientIndex == this.inputItems.size()) {
            return true;
        }
        for (int i = 0; i < inputs.size(); i++) {
            if (!used[i] && this.inputItems.get(ingredientIndex).test(inputs.get(i))) {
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
            NonNullList<Ingredient> inputItems = NonNullList.m_122779_();
            // Farmer's Delight leaves out ingredients that test empty; this stub keeps every one.
            for (JsonElement element : GsonHelper.m_13933_(json, "ingredients")) {
                inputItems.add(Ingredient.m_43917_(element));
            }
            ItemStack output = CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "result"), true, true);
            ItemStack container = GsonHelper.m_13900_(json, "container")
                    ? CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "container"), true, true)
                    : ItemStack.f_41583_;
            float experience = json.has("experience") ? json.get("experience").getAsFloat() : 0.0F;
            // Farmer's Delight throws for no ingredients or more than six; this stub builds the
            // recipe anyway.
            return new CookingPotRecipe(id, inputItems, output, container, experience,
                    GsonHelper.m_13824_(json, "cookingtime", 200));
        }

        @Override
        public CookingPotRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            NonNullList<Ingredient> inputItems = NonNullList.m_122779_();
            for (int i = buffer.m_130242_(); i > 0; i--) {
                inputItems.add(Ingredient.m_43940_(buffer));
            }
            return new CookingPotRecipe(id, inputItems, buffer.m_130267_(), buffer.m_130267_(), buffer.readFloat(),
                    buffer.m_130242_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, CookingPotRecipe recipe) {
            // Farmer's Delight writes the recipe group first; this stub starts at the ingredient
            // count, so its buffers do not match the mod's.
            buffer.m_130130_(recipe.inputItems.size());
            recipe.inputItems.forEach(ingredient -> ingredient.m_43923_(buffer));
            buffer.m_130055_(recipe.output);
            buffer.m_130055_(recipe.container);
            buffer.writeFloat(recipe.experience);
            buffer.m_130130_(recipe.cookTime);
        }
    }
}
