/*
 * Holds shared FoodProperties constants, each built once from FoodProperties.Builder and
 * referenced by the mod's food items. The class only holds constants. Its private constructor
 * keeps it from being instantiated.
 */
package com.dalmemex.avaritia_delight.item;

import net.minecraft.world.food.FoodProperties;

/**
 * Food values of the mod's edible items.
 */
public final class ADFoodItem {
    public static final FoodProperties BLAZE_TOMATO = new FoodProperties.Builder()
            .m_38760_(1).m_38758_(0.3f).m_38767_();
    /**
     * SLICE_OF_ENDEST_PIE, SLICE_OF_STAR_PIE and COSMIC_BEEF use the same two values, 3 and 0.3f,
     * but each is its own built instance.
     */
    public static final FoodProperties SLICE_OF_ENDEST_PIE = new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties SLICE_OF_STAR_PIE = new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties COSMIC_BEEF = new FoodProperties.Builder()
            .m_38760_(3).m_38758_(0.3f).m_38767_();
    public static final FoodProperties COSMIC_BEEF_COOKED = new FoodProperties.Builder()
            .m_38760_(8).m_38758_(0.8f).m_38767_();

    /**
     * InfinityAppleItem grants its effects itself when eaten; these values only make it edible.
     */
    public static final FoodProperties INFINITY_APPLE = new FoodProperties.Builder()
            .m_38760_(4).m_38758_(1.2f).m_38765_().m_38767_();
    public static final FoodProperties INFINITY_CATALYST_COOKIE = new FoodProperties.Builder()
            .m_38760_(2).m_38758_(0.1f).m_38767_();
    /**
     * The same values RecordFragmentCookieItem feeds when eaten.
     */
    public static final FoodProperties RECORD_FRAGMENT_COOKIE = new FoodProperties.Builder()
            .m_38760_(7).m_38758_(0.525f).m_38767_();

    /**
     * Kept private so the class only serves as a holder for its constants.
     */
    private ADFoodItem() {
    }
}
