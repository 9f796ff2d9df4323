package com.dalmemex.avaritia_delight.recipe;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

/**
 * A recipe of the extreme cooking pot, matched against the pot's 9x9 grid of input slots 0-80.
 */
public interface ExtremeCookingPotRecipe extends Recipe<Container> {

    ItemStack getOutputContainer();

    int getCookTime();

    boolean shapeless();

    int width();

    int height();
}
