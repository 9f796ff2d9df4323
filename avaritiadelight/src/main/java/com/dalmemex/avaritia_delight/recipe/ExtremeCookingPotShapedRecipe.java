/*
 * Holds one shaped recipe for the extreme cooking pot. Serializer.m_6729_ parses it from JSON,
 * m_6178_ writes it to the network, and m_8005_ rebuilds it from that buffer in the same field
 * order. m_5818_ slides the pattern over every offset that fits the 9x9 grid, and matchesAt checks
 * all 81 slots at each offset. The result, the container left behind and the cook time are fixed
 * when the recipe is built. Type and Serializer are single-instance enums returned by m_6671_ and
 * m_7707_.
 */
package com.dalmemex.avaritia_delight.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dalmemex.avaritia_delight.all.ModBlock;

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

/**
 * Shaped recipe for a 9x9 grid. The pattern may stand anywhere in the grid, and every slot outside
 * it must be empty.
 */
public class ExtremeCookingPotShapedRecipe implements ExtremeCookingPotRecipe {
    public static final ResourceLocation ID = new ResourceLocation("avaritia_delight", "extreme_cooking_shaped");
    private final ResourceLocation id;
    private final String group;
    /**
     * When parsed from JSON, width and height are each between 1 and 9. The network reader does
     * not check them.
     */
    private final int width;
    private final int height;
    /**
     * width * height cells row by row; an empty cell is Ingredient.f_43901_.
     */
    private final NonNullList<Ingredient> inputItems;
    private final ItemStack output;
    /**
     * Resolved once in the constructor, and may be empty.
     */
    private final ItemStack container;
    /**
     * Set to 200 when the JSON has no "cookingtime".
     */
    private final int cookTime;

    public ExtremeCookingPotShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> inputItems, ItemStack output, ItemStack container, int cookTime) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.inputItems = inputItems;
        this.output = output;
        // Same fallback as the shapeless recipe: an explicit container, else the output's
        // crafting remainder, else empty.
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
        // Returns the stored stack itself, so a caller must copy it before changing it. m_5874_
        // already hands out a copy.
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
        return false;
    }

    @Override
    public int width() {
        return this.width;
    }

    @Override
    public int height() {
        return this.height;
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Tries every position of the pattern inside the 9x9 grid.
        for (int left = 0; left + this.width <= 9; left++) {
            for (int top = 0; top + this.height <= 9; top++) {
                if (matchesAt(inv, left, top)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This expects the container to have at least 81 slots, laid out row by row, 9 to a row.
     */
    private boolean matchesAt(Container inv, int left, int top) {
        for (int slot = 0; slot < 81; slot++) {
            // For example, slot 40 is column 4, row 4. With left 3 and top 2, that gives pattern
            // cell x = 1, y = 2.
            int x = slot % 9 - left;
            int y = slot / 9 - top;
            ItemStack stack = inv.m_8020_(slot);
            // A slot outside the pattern counts as an empty ingredient, so any item there makes
            // the match fail.
            Ingredient ingredient = x >= 0 && x < this.width && y >= 0 && y < this.height
                    ? this.inputItems.get(x + y * this.width)
                    : Ingredient.f_43901_;
            // An empty ingredient requires an empty slot, whether it is a space cell or lies
            // outside the pattern. Any other ingredient must accept the stack through test.
            if (ingredient.m_43947_() ? !stack.m_41619_() : !ingredient.test(stack)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // The grid fits when it is at least as wide and as high as the pattern, so a 9x9 grid fits
        // every pattern that parsed from JSON.
        return width >= this.width && height >= this.height;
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
        // Builds a new stack of the cooking pot block on each call.
        return new ItemStack(ModBlock.EXTREME_COOKING_POT.get());
    }

    public enum Type implements RecipeType<ExtremeCookingPotShapedRecipe> {
        INSTANCE;
    }

    public enum Serializer implements RecipeSerializer<ExtremeCookingPotShapedRecipe> {
        INSTANCE;

        @Override
        public ExtremeCookingPotShapedRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            final String groupIn = GsonHelper.m_13851_(json, "group", "");
            final JsonArray pattern = GsonHelper.m_13933_(json, "pattern");
            final JsonObject key = GsonHelper.m_13930_(json, "key");
            // Rows of key characters, a space for an empty cell. All rows share the first row's
            // width, and the pattern fits the 9x9 grid.
            final int heightIn = pattern.size();
            // The width is taken from the first row. Each row is compared against it in the loop
            // below.
            final int widthIn = heightIn == 0 ? 0 : pattern.get(0).getAsString().length();
            if (heightIn == 0 || widthIn == 0) {
                throw new JsonParseException("Empty pattern for cooking recipe");
            } else if (heightIn > 9 || widthIn > 9) {
                throw new JsonParseException("Pattern too big for cooking recipe! The max is 9x9");
            }
            // Every cell starts as the empty ingredient, so a space cell needs no write.
            final NonNullList<Ingredient> inputItemsIn = NonNullList.m_122780_(widthIn * heightIn, Ingredient.f_43901_);
            for (int y = 0; y < heightIn; y++) {
                String row = pattern.get(y).getAsString();
                if (row.length() != widthIn) {
                    throw new JsonParseException("Pattern rows must be the same width");
                }
                for (int x = 0; x < widthIn; x++) {
                    // Each cell is one character, so a key entry whose name is longer than one
                    // character is never looked up.
                    String symbol = row.substring(x, x + 1);
                    if (symbol.equals(" ")) {
                        continue;
                    }
                    if (!key.has(symbol)) {
                        throw new JsonParseException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                    }
                    // The index is row-major, the same layout matchesAt reads. In a 3-wide
                    // pattern, row 1, column 2 is index 5.
                    inputItemsIn.set(x + y * widthIn, Ingredient.m_43917_(key.get(symbol)));
                }
            }
            final ItemStack outputIn = ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "result"));
            // Without "container", the stack is empty and the constructor falls back to the
            // output's crafting remainder.
            final ItemStack container = GsonHelper.m_13900_(json, "container") ? ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, "container")) : ItemStack.f_41583_;
            final int cookTimeIn = GsonHelper.m_13824_(json, "cookingtime", 200);
            return new ExtremeCookingPotShapedRecipe(recipeId, groupIn, widthIn, heightIn, inputItemsIn, outputIn, container, cookTimeIn);
        }

        @Override
        public ExtremeCookingPotShapedRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buf) {
            // Read order mirrors m_6178_: group, width, height, cells, output, container, cook time.
            final String groupIn = buf.m_130277_();
            final int widthIn = buf.m_130242_();
            final int heightIn = buf.m_130242_();
            // Width times height decides how many ingredients are read, so it must equal the count
            // m_6178_ wrote.
            final NonNullList<Ingredient> inputItemsIn = NonNullList.m_122780_(widthIn * heightIn, Ingredient.f_43901_);
            for (int i = 0; i < inputItemsIn.size(); ++i) {
                inputItemsIn.set(i, Ingredient.m_43940_(buf));
            }
            final ItemStack outputIn = buf.m_130267_();
            final ItemStack container = buf.m_130267_();
            final int cookTimeIn = buf.m_130242_();
            return new ExtremeCookingPotShapedRecipe(recipeId, groupIn, widthIn, heightIn, inputItemsIn, outputIn, container, cookTimeIn);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ExtremeCookingPotShapedRecipe recipe) {
            buf.m_130070_(recipe.group);
            buf.m_130130_(recipe.width);
            buf.m_130130_(recipe.height);
            // All width * height cells are written, empty ones included, so the reader's count
            // lines up.
            for (Ingredient ingredient : recipe.inputItems) {
                ingredient.m_43923_(buf);
            }
            buf.m_130055_(recipe.output);
            // The resolved container is written, so the client's recipe holds the same stack after
            // the constructor's fallback.
            buf.m_130055_(recipe.container);
            buf.m_130130_(recipe.cookTime);
        }
    }
}
