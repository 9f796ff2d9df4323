/*
 * Defines a three-input recipe that matches when the container's entries at indices 0, 1 and 2
 * pass the template, base and addition ingredients, and then yields a fixed result stack. The
 * nested Serializer builds instances from recipe JSON and moves them over a FriendlyByteBuf, and
 * the Type singleton ties them to their own recipe type. The recipe holds no mutable state of its
 * own: every field is set once in the constructor.
 */
package com.dalmemex.avaritia_delight.recipe;

import com.google.gson.JsonObject;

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

public class ExtremeSmithingRecipe implements Recipe<Container> {

    private final ResourceLocation id;
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;
    private final ItemStack result;

    public ExtremeSmithingRecipe(ResourceLocation id, Ingredient template, Ingredient base, Ingredient addition, ItemStack result) {
        this.id = id;
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {
        // Checks are positional and short-circuit, so a stack that would satisfy base but sits at
        // index 0 fails the template test, and the recipe does not match.
        return template.test(inv.m_8020_(0)) &&
                base.test(inv.m_8020_(1)) &&
                addition.test(inv.m_8020_(2));
    }

    @Override
    public ItemStack m_5874_(Container inv, RegistryAccess access) {
        // Hands out the result through m_41777_, whereas m_8043_ below returns the stored stack
        // object itself, so changes made to that return would reach the field.
        return this.result.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid of at least three cells fits: 1x3 gives 3 and passes, 2x1 gives 2 and fails,
        // which lines up with the three indices read in m_5818_.
        return width * height >= 3;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return this.result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ExtremeSmithingRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ExtremeSmithingRecipe.Type.INSTANCE;
    }

    public enum Type implements RecipeType<ExtremeSmithingRecipe> {
        INSTANCE;
    }


    public enum Serializer implements RecipeSerializer<ExtremeSmithingRecipe> {
        INSTANCE;

        @Override
        public ExtremeSmithingRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            // Each of the four keys is read as a JSON object, so template, base, addition and
            // result must all be present in the recipe file.
            Ingredient template = Ingredient.m_43917_(GsonHelper.m_13930_(json, "template"));
            Ingredient base     = Ingredient.m_43917_(GsonHelper.m_13930_(json, "base"));
            Ingredient addition = Ingredient.m_43917_(GsonHelper.m_13930_(json, "addition"));
            ItemStack result    = CraftingHelper.getItemStack(GsonHelper.m_13930_(json, "result"), true, true);

            return new ExtremeSmithingRecipe(recipeId, template, base, addition, result);
        }

        @Override
        public ExtremeSmithingRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buf) {
            Ingredient template = Ingredient.m_43940_(buf);
            Ingredient base     = Ingredient.m_43940_(buf);
            Ingredient addition = Ingredient.m_43940_(buf);
            ItemStack result    = buf.m_130267_();

            return new ExtremeSmithingRecipe(recipeId, template, base, addition, result);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ExtremeSmithingRecipe recipe) {
            // Written in the same order that m_8005_ reads them (template, base, addition, then
            // result), so reordering either side desynchronises the buffer.
            recipe.template.m_43923_(buf);
            recipe.base.m_43923_(buf);
            recipe.addition.m_43923_(buf);
            buf.m_130055_(recipe.result);
        }
    }
}
