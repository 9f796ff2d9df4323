/*
 * Recipe that maps one input ingredient to a list of output stacks and a processing time, with the
 * CROP_EXTRACTOR block as its m_8042_ stack. m_5818_ checks only slot 0 of a RecipeWrapper.
 * Callers read results from getOutputs and the time from getTime, because assemble returns an
 * empty stack. The nested Serializer builds recipes from the JSON keys "ingredient", "results" and
 * "time" (default 200), and writes and reads them on a FriendlyByteBuf in one fixed order. Type
 * and Serializer are single-constant enums returned by m_6671_ and m_7707_.
 */
package com.dalmemex.avaritia_delight.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalmemex.avaritia_delight.all.ModBlock;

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
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;

/**
 * 作物提取器配方
 * 输入：任意物品
 * 输出：多个物品
 */
public class CropExtractorRecipe implements Recipe<RecipeWrapper> {
    public static final ResourceLocation ID = new ResourceLocation("avaritia_delight", "crop_extractor");
    
    private final ResourceLocation id;
    private final Ingredient input;
    /**
     * Holds whatever list the serializer built; getOutputs returns it without copying, and the
     * JSON path supplies a list from stream().toList(), which cannot be modified.
     */
    private final List<ItemStack> outputs;
    private final int time;

    public CropExtractorRecipe(ResourceLocation id, Ingredient input, List<ItemStack> outputs, int time) {
        this.id = id;
        this.input = input;
        this.outputs = outputs;
        this.time = time;
    }

    @Override
    public boolean m_5818_(RecipeWrapper inventory, Level world) {
        // Only the first slot is tested, so other items in the wrapper never affect the match.
        return input.test(inventory.m_8020_(0));
    }

    public ItemStack assemble(RecipeWrapper inventory, RegistryAccess registryManager) {
        // 输出通过 getOutputs 获取，此处返回空
        return ItemStack.f_41583_;
    }

    public Ingredient getInput() {
        return input;
    }

    public List<ItemStack> getOutputs() {
        return outputs;
    }
    
    public int getTime() {
        return time;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        // Any grid with at least one cell passes, e.g. 1×1 gives 1 > 0; only a zero width or
        // height fails.
        return width * height > 0;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryManager) {
        // The first output is copied so callers get their own stack rather than the stored one; an
        // empty outputs list gives the empty stack.
        return outputs.isEmpty() ? ItemStack.f_41583_ : outputs.get(0).m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return CropExtractorRecipe.Serializer.INSTANCE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return CropExtractorRecipe.Type.INSTANCE;
    }

    @Override
    public ItemStack m_8042_() {
        return new ItemStack(ModBlock.CROP_EXTRACTOR.get());
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        // The container must be a RecipeWrapper, otherwise the cast throws ClassCastException.
        return this.assemble((RecipeWrapper) container, access);
    }

    public enum Type implements RecipeType<CropExtractorRecipe> {
        INSTANCE;
    }

    public enum Serializer implements RecipeSerializer<CropExtractorRecipe> {
        INSTANCE;

        @Override
        public CropExtractorRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // 解析输入材料
            Ingredient input = Ingredient.m_43917_(GsonHelper.m_13930_(json, "ingredient"));
            
            // 解析输出物品（可以是多个）
            List<ItemStack> outputs = GsonHelper.m_13933_(json, "results").asList().stream()
                    .map(JsonElement::getAsJsonObject)
                    .map(ShapedRecipe::m_151274_)
                    .toList();
            
            // 解析处理时间
            final int time = GsonHelper.m_13824_(json, "time", 200);
            
            return new CropExtractorRecipe(id, input, outputs, time);
        }

        @Override
        public CropExtractorRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            Ingredient input = Ingredient.m_43940_(buf);
            
            // The count read here is the one m_6178_ writes with m_130130_, so the list is sized
            // before each stack is filled in.
            NonNullList<ItemStack> outputs = NonNullList.m_122780_(buf.m_130242_(), ItemStack.f_41583_);
            for (int i = 0; i < outputs.size(); ++i) {
                outputs.set(i, buf.m_130267_());
            }
            // The time is read with readInt because m_6178_ writes it with writeInt; both sides
            // must keep the same order: ingredient, count, stacks, time.
            final int cookTimeIn = buf.readInt();

            return new CropExtractorRecipe(id, input, outputs, cookTimeIn);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, CropExtractorRecipe recipe) {
            recipe.input.m_43923_(buf);
            
            buf.m_130130_(recipe.outputs.size());
            for (ItemStack stack : recipe.outputs) {
                buf.m_130055_(stack);
            }
            buf.writeInt(recipe.time);
        }
    }
}
