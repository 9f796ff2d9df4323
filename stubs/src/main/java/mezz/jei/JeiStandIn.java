// Stand-in for JEI itself: runs a plugin's registrations and keeps what it registered.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.builder.ITooltipBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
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
        IJeiHelpers {
    public static final IFocusGroup NO_FOCUS = new IFocusGroup() {
    };
    public static final IRecipeSlotsView NO_SLOTS = new IRecipeSlotsView() {
    };

    private final IModPlugin plugin;
    private final GuiHelper guiHelper = new GuiHelper();
    private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();

    public JeiStandIn(IModPlugin plugin) {
        this.plugin = plugin;
    }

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
        for (RecipeType<?> recipeType : recipeTypes) {
            this.catalysts.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).add(ingredient);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this.guiHelper;
    }

    public IModPlugin plugin() {
        return this.plugin;
    }

    public Map<ResourceLocation, IRecipeCategory<?>> categories() {
        return Collections.unmodifiableMap(this.categories);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> IRecipeCategory<T> category(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) this.categories.get(recipeType.getUid());
    }

    public Map<ResourceLocation, List<Object>> recipes() {
        return Collections.unmodifiableMap(this.recipes);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> recipeType) {
        return Collections.unmodifiableList((List<T>) this.recipes.getOrDefault(recipeType.getUid(), List.of()));
    }

    public Map<ResourceLocation, List<ItemStack>> catalysts() {
        return Collections.unmodifiableMap(this.catalysts);
    }

    public List<ItemStack> catalysts(RecipeType<?> recipeType) {
        return Collections.unmodifiableList(this.catalysts.getOrDefault(recipeType.getUid(), List.of()));
    }

    public <T> Layout layout(RecipeType<T> recipeType, T recipe) {
        Layout layout = new Layout();
        category(recipeType).setRecipe(layout, recipe, NO_FOCUS);
        return layout;
    }

    public <T> Tooltip tooltip(RecipeType<T> recipeType, T recipe, double mouseX, double mouseY) {
        Tooltip tooltip = new Tooltip();
        category(recipeType).getTooltip(tooltip, recipe, NO_SLOTS, mouseX, mouseY);
        return tooltip;
    }

    public static class Layout implements IRecipeLayoutBuilder {
        private final List<Slot> slots = new ArrayList<>();

        @Override
        public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            this.slots.add(slot);
            return slot;
        }

        public List<Slot> slots() {
            return Collections.unmodifiableList(this.slots);
        }

        public List<Slot> slots(RecipeIngredientRole role) {
            return this.slots.stream().filter(slot -> slot.role() == role).toList();
        }
    }

    public static class Slot implements IRecipeSlotBuilder {
        private final RecipeIngredientRole role;
        private final int x;
        private final int y;
        private final List<ItemStack> stacks = new ArrayList<>();
        private final List<Ingredient> ingredients = new ArrayList<>();

        public Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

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
            this.ingredients.add(ingredient);
            this.stacks.addAll(Arrays.asList(ingredient.m_43908_()));
            return this;
        }

        public RecipeIngredientRole role() {
            return this.role;
        }

        public int x() {
            return this.x;
        }

        public int y() {
            return this.y;
        }

        public List<ItemStack> stacks() {
            return Collections.unmodifiableList(this.stacks);
        }

        public List<Ingredient> ingredients() {
            return Collections.unmodifiableList(this.ingredients);
        }
    }

    public static class Tooltip implements ITooltipBuilder {
        private final List<FormattedText> lines = new ArrayList<>();

        @Override
        public void add(FormattedText line) {
            this.lines.add(line);
        }

        public List<FormattedText> lines() {
            return Collections.unmodifiableList(this.lines);
        }
    }

    public static class GuiHelper implements IGuiHelper {
        @Override
        public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
            return new Drawable(resourceLocation, u, v, width, height);
        }

        @Override
        public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            return new IngredientDrawable(type, ingredient);
        }

        @Override
        public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
            return new DrawableBuilder(resourceLocation, u, v, width, height);
        }

        @Override
        public IDrawableStatic createBlankDrawable(int width, int height) {
            return new Drawable(null, 0, 0, width, height);
        }
    }

    public static class Drawable implements IDrawableStatic {
        @Nullable
        private final ResourceLocation texture;
        private final int u;
        private final int v;
        private final int width;
        private final int height;

        public Drawable(@Nullable ResourceLocation texture, int u, int v, int width, int height) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
        }

        @Nullable
        public ResourceLocation texture() {
            return this.texture;
        }

        public int u() {
            return this.u;
        }

        public int v() {
            return this.v;
        }

        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }
    }

    public static class AnimatedDrawable extends Drawable implements IDrawableAnimated {
        private final int ticksPerCycle;
        private final StartDirection startDirection;
        private final boolean inverted;

        public AnimatedDrawable(Drawable drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted) {
            super(drawable.texture(), drawable.u(), drawable.v(), drawable.getWidth(), drawable.getHeight());
            this.ticksPerCycle = ticksPerCycle;
            this.startDirection = startDirection;
            this.inverted = inverted;
        }

        public int ticksPerCycle() {
            return this.ticksPerCycle;
        }

        public StartDirection startDirection() {
            return this.startDirection;
        }

        public boolean inverted() {
            return this.inverted;
        }
    }

    public static class DrawableBuilder implements IDrawableBuilder {
        private final Drawable drawable;

        public DrawableBuilder(ResourceLocation texture, int u, int v, int width, int height) {
            this.drawable = new Drawable(texture, u, v, width, height);
        }

        @Override
        public IDrawableStatic build() {
            return this.drawable;
        }

        @Override
        public IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection,
                boolean inverted) {
            return new AnimatedDrawable(this.drawable, ticksPerCycle, startDirection, inverted);
        }
    }

    public static class IngredientDrawable implements IDrawable {
        private final IIngredientType<?> type;
        private final Object ingredient;

        public IngredientDrawable(IIngredientType<?> type, Object ingredient) {
            this.type = type;
            this.ingredient = ingredient;
        }

        public IIngredientType<?> type() {
            return this.type;
        }

        public Object ingredient() {
            return this.ingredient;
        }

        @Override
        public int getWidth() {
            return 16;
        }

        @Override
        public int getHeight() {
            return 16;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }
    }
}
