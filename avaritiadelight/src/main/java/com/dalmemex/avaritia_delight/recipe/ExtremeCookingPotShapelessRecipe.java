/*
 * Shapeless recipe with a result, an optional container stack and a cook time, whose m_8042_ stack
 * is the EXTREME_COOKING_POT block; JSON allows 1 to 81 ingredients. m_5818_ first requires the
 * number of occupied slots among the first 81 to equal the ingredient count. It then gives each
 * ingredient its own slot by augmenting-path matching in matchesIngredient. The Serializer reads
 * the JSON keys "group", "ingredients", "result", "container" and "cookingtime" (default 200), and
 * writes and reads the same fields on a FriendlyByteBuf in one fixed order.
 */
package com.dalmemex.avaritia_delight.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dalmemex.avaritia_delight.all.ModBlock;

import java.util.Arrays;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

public class ExtremeCookingPotShapelessRecipe implements ExtremeCookingPotRecipe {
    public static final ResourceLocation ID = new ResourceLocation("avaritia_delight", "extreme_cooking_shapeless");
    private final ResourceLocation id;
    private final String group;
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    private final ItemStack container;
    private final int cookTime;

    public ExtremeCookingPotShapelessRecipe(ResourceLocation id, String group, NonNullList<Ingredient> inputItems, ItemStack output, ItemStack container, int cookTime) {
        this.id = id;
        this.group = group;
        this.inputItems = inputItems;
        this.output = output;
        // Container choice: a non-empty given container wins, else the output's crafting
        // remainder, else the empty stack; e.g. no JSON container and an output with no remainder
        // leaves it empty.
        if (!container.m_41619_()) {
            this.container = container;
        } else if (output.hasCraftingRemainingItem()) {
            this.container = output.getCraftingRemainingItem();
        } else {
            this.container = ItemStack.f_41583_;
        }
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
        // Returns the stored stack itself; m_5874_ is the one that hands out a copy.
        return this.output;
    }

    @Override
    public ItemStack getOutputContainer() {
        return this.container;
    }

    @Override
    public ItemStack m_5874_(Container inv, RegistryAccess access) {
        return this.output.m_41777_();
    }

    @Override
    public int getCookTime() {
        return this.cookTime;
    }

    @Override
    public boolean shapeless() {
        return true;
    }

    @Override
    public int width() {
        // Together with height this gives the 9×9 grid of 81 slots that m_5818_ scans.
        return 9;
    }

    @Override
    public int height() {
        return 9;
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Count check before searching. Example: 3 ingredients with 4 occupied slots returns false
        // without any search.
        int nonEmpty = 0;
        // The ingredient index that has claimed each slot, -1 for none, so no slot serves two
        // ingredients.
        int[] used = new int[81];
        Arrays.fill(used, -1);
        // Slots 0 to 80 are read, so the container must hold at least 81 slots.
        for (int i = 0; i < 81; i++) {
            if (!inv.m_8020_(i).m_41619_()) {
                nonEmpty++;
            }
        }
        if (nonEmpty != this.inputItems.size()) {
            return false;
        }
        // Each ingredient gets a fresh visited array, while used carries over, so an earlier
        // ingredient can be moved when a later one needs its slot. Example: A accepts wheat or
        // carrot, B only wheat, slot 0 holds wheat and slot 1 carrot; A takes slot 0, then B finds
        // slot 0, recurses into A, which moves to slot 1, and B takes slot 0.
        for (int i = 0; i < this.inputItems.size(); i++) {
            if (!matchesIngredient(i, inv, used, new boolean[81])) {
                return false;
            }
        }
        return true;
    }

    // 增广路匹配：为材料寻找一个格子，必要时让已占用该格子的材料改用别的格子
    private boolean matchesIngredient(int ingredientIndex, Container inv, int[] used, boolean[] visited) {
        // Returns true once the ingredient holds a slot in used, and false when every slot it
        // accepts is already visited or its owner cannot move elsewhere.
        Ingredient ingredient = this.inputItems.get(ingredientIndex);
        // Each slot is tried at most once per search, so the work stays polynomial even when many
        // ingredients accept the same items.
        for (int slot = 0; slot < 81; slot++) {
            if (!visited[slot] && ingredient.test(inv.m_8020_(slot))) {
                visited[slot] = true;
                // A free slot is taken at once; a claimed slot is taken only if the recursive call
                // can rehome its current ingredient, which marks more slots visited.
                if (used[slot] < 0 || matchesIngredient(used[slot], inv, used, visited)) {
                    used[slot] = ingredientIndex;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Passes when the grid has at least as many cells as ingredients; e.g. 3×3 = 9 fits up to
        // nine ingredients.
        return width * height >= this.inputItems.size();
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    @Override
    public ItemStack m_8042_() {
        return new ItemStack(ModBlock.EXTREME_COOKING_POT.get());
    }

    public enum Type implements RecipeType<ExtremeCookingPotShapelessRecipe> {
        INSTANCE;
    }

    public enum Serializer implements RecipeSerializer<ExtremeCookingPotShapelessRecipe> {
        INSTANCE;

        @Override
        public ExtremeCookingPotShapelessRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            final String groupIn = GsonHelper.m_13851_(json, "group", "");
            final NonNullList<Ingredient> inputItemsIn = readIngredients(GsonHelper.m_13933_(json, "ingredients"));
            // Both limits follow the 81 slots: with zero ingredients, m_5818_ would match an empty
            // pot (0 occupied equals 0 needed), and more than 81 could never fit.
            if (inputItemsIn.isEmpty()) {
                throw new JsonParseException("No ingredients for cooking recipe");
            } else if (inputItemsIn.size() > 81) {
                throw new JsonParseException("Too many ingredients for cooking recipe! The max is 81");
            } else {
                final ItemStack outputIn = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
                // The container key is optional; when it is absent, the empty stack lets the
                // constructor fall back to the output's remainder.
                final ItemStack container = GsonHelper.m_13900_(json, "container") ? ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "container")) : ItemStack.f_41583_;
                final int cookTimeIn = GsonHelper.m_13824_(json, "cookingtime", 200);
                return new ExtremeCookingPotShapelessRecipe(recipeId, groupIn, inputItemsIn, outputIn, container, cookTimeIn);
            }
        }

        private static NonNullList<Ingredient> readIngredients(JsonArray ingredientArray) {
            NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
            for (int i = 0; i < ingredientArray.size(); ++i) {
                final Ingredient ingredient = Ingredient.m_43917_(ingredientArray.get(i));
                // Entries for which m_43947_() is true are left out, so they neither count toward
                // the limits nor take a slot.
                if (!ingredient.m_43947_()) {
                    ingredients.add(ingredient);
                }
            }
            return ingredients;
        }

        @Override
        public ExtremeCookingPotShapelessRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buf) {
            final String groupIn = buf.m_130277_();
            // Read order must mirror m_6178_: group, count, ingredients, output, container, cook
            // time. The list is prefilled with Ingredient.f_43901_ so it has the right size before
            // each set.
            final NonNullList<Ingredient> inputItemsIn = NonNullList.m_122780_(buf.m_130242_(), Ingredient.f_43901_);
            for (int i = 0; i < inputItemsIn.size(); ++i) {
                inputItemsIn.set(i, Ingredient.m_43940_(buf));
            }
            final ItemStack outputIn = buf.m_130267_();
            final ItemStack container = buf.m_130267_();
            final int cookTimeIn = buf.m_130242_();
            return new ExtremeCookingPotShapelessRecipe(recipeId, groupIn, inputItemsIn, outputIn, container, cookTimeIn);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ExtremeCookingPotShapelessRecipe recipe) {
            buf.m_130070_(recipe.group);
            buf.m_130130_(recipe.inputItems.size());
            for (Ingredient ingredient : recipe.inputItems) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.output);
            buf.m_130055_(recipe.container);
            // Cook time goes out with m_130130_ and is read back with m_130242_, the same pair
            // used for the ingredient count.
            buf.m_130130_(recipe.cookTime);
        }
    }
}
