// Stand-in for Minecraft's AbstractCookingRecipe: one ingredient in slot 0 cooked into a result.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> f_43729_;
    protected final ResourceLocation f_43730_;
    protected final Ingredient f_43733_;
    protected final ItemStack f_43734_;
    protected final int f_43736_;

    /**
     * Group, category and experience are dropped here, so the group reads as empty, unlike
     * Minecraft.
     */
    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
        this.f_43729_ = type;
        this.f_43730_ = id;
        this.f_43733_ = ingredient;
        this.f_43734_ = result;
        this.f_43736_ = cookingTime;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return f_43733_.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return f_43734_.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        list.add(f_43733_);
        return list;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return f_43734_;
    }

    public int m_43753_() {
        return f_43736_;
    }

    @Override
    public ResourceLocation m_6423_() {
        return f_43730_;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return f_43729_;
    }
}
