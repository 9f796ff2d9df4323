/*
 * Defines the tool tier for the infinity knife as an enum implementing Tier. Each getter returns a
 * value fixed in the constructor. The repair ingredient is the avaritia:infinity_ingot item,
 * looked up in the item registry through a memoized supplier. That lookup waits until the first
 * repair check, by which point items are registered, and its result is then reused.
 */
package com.dalmemex.avaritia_delight.registry;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public enum ADToolMaterials implements Tier {
    /**
     * Arguments in constructor order: level 32, uses 9999, speed 9999.0, damage 10.0, enchantment
     * value 0.
     */
    INFINITY_KNIFE(32, 9999, 9999.0F, 10.0F, 0,
            () -> Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_214293_("avaritia", "infinity_ingot")))); // 无限刃：最高速度与耐久
    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    /**
     * Held as a supplier so the item lookup does not run while the enum initialises.
     */
    private final Supplier<Ingredient> repairIngredient;

    ADToolMaterials(int pLevel, int pUses, float pSpeed, float pDamage, int pEnchantmentValue, Supplier<Ingredient> pRepairIngredient) {
        this.level = pLevel;
        this.uses = pUses;
        this.speed = pSpeed;
        this.damage = pDamage;
        this.enchantmentValue = pEnchantmentValue;
        // Memoizing means the registry lookup and Ingredient construction happen on the first
        // get() only; every later call returns that same Ingredient.
        this.repairIngredient = Suppliers.memoize(pRepairIngredient::get);
    }

    @Override
    public int m_6609_() { return uses; }

    @Override
    public float m_6624_() { return speed; }

    @Override
    public float m_6631_() { return damage; }

    @Override
    public int m_6604_() { return level; }

    @Override
    public int m_6601_() { return enchantmentValue; }

    @Override
    public Ingredient m_6282_() {
        // The first call here resolves the ingot by its registry name, so the avaritia item must
        // already be registered.
        return repairIngredient.get();
    }

}
