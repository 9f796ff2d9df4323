// Stand-in for JEI itself: runs a plugin's registrations and keeps its categories and recipes.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class JeiStandIn implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration,
        IJeiHelpers, IGuiHelper {
    private static final Drawable DRAWABLE = new Drawable();

    private final IModPlugin plugin;
    private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public JeiStandIn(IModPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Only these three plugin hooks run, in this order; JEI runs more plugin hooks than these.
     */
    public static JeiStandIn run(IModPlugin plugin) {
        JeiStandIn jei = new JeiStandIn(plugin);
        plugin.registerCategories(jei);
        plugin.registerRecipes(jei);
        plugin.registerRecipeCatalysts(jei);
        return jei;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            this.categories.put(category.getRecipeType().getUid(), category);
        }
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipeList) {
        this.recipes.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).addAll(recipeList);
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> type : recipeTypes) {
            this.catalysts.computeIfAbsent(type.getUid(), uid -> new ArrayList<>()).add(ingredient);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    /**
     * Every drawable request returns one shared object that draws nothing and ignores the texture,
     * offsets and size, unlike JEI, which builds a drawable from them.
     */
    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return DRAWABLE;
    }

    @Override
    public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
        return DRAWABLE;
    }

    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return DRAWABLE;
    }

    @Override
    public IDrawableStatic createBlankDrawable(int width, int height) {
        return DRAWABLE;
    }

    public IModPlugin plugin() {
        return this.plugin;
    }

    public Map<ResourceLocation, IRecipeCategory<?>> categories() {
        return this.categories;
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> recipeType) {
        return (List<T>) this.recipes.getOrDefault(recipeType.getUid(), List.of());
    }

    public List<ItemStack> catalysts(RecipeType<?> recipeType) {
        return this.catalysts.getOrDefault(recipeType.getUid(), List.of());
    }

    @SuppressWarnings("unchecked")
    private <T> IRecipeCategory<T> category(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) this.categories.get(recipeType.getUid());
    }

    public <T> Layout layout(RecipeType<T> recipeType, T recipe) {
        Layout layout = new Layout(new ArrayList<>());
        // Passes null for the focus group, where JEI passes one.
        category(recipeType).setRecipe(layout, recipe, null);
        return layout;
    }

    public <T> Tooltip tooltip(RecipeType<T> recipeType, T recipe, double mouseX, double mouseY) {
        Tooltip tooltip = new Tooltip(new ArrayList<>());
        // Passes null for the slots view, which JEI supplies.
        category(recipeType).getTooltip(tooltip, recipe, null, mouseX, mouseY);
        return tooltip;
    }

    public record Layout(List<Slot> slots) implements IRecipeLayoutBuilder {
        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(x, y, new ArrayList<>());
            this.slots.add(slot);
            return slot;
        }
    }

    public record Slot(int x, int y, List<ItemStack> stacks) implements IRecipeSlotBuilder {
        @Override
        public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
            this.stacks.add(itemStack);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addItemStacks(List<ItemStack> itemStacks) {
            this.stacks.addAll(itemStacks);
            return this;
        }

        @Override
        public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
            return addItemStacks(Arrays.asList(ingredient.m_43908_()));
        }
    }

    public record Tooltip(List<FormattedText> lines) implements ITooltipBuilder {
        @Override
        public void add(FormattedText line) {
            this.lines.add(line);
        }
    }

    private static class Drawable implements IDrawableStatic, IDrawableAnimated, IDrawableBuilder {
        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }

        @Override
        public IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection,
                boolean inverted) {
            return this;
        }
    }
}
