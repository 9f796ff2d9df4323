/*
 * Declares the mod's four mob effects as deferred entries under the avaritia_delight namespace.
 * The register method hands them to the mod event bus, and only after the registry event has run
 * does get() on each RegistryObject return the constructed effect.
 */
package com.dalmemex.avaritia_delight.registry;

import com.dalmemex.avaritia_delight.effect.GravityEffect;
import com.dalmemex.avaritia_delight.effect.OverWeightEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Mod 药水效果注册表。
 */
public final class ADEffects {

    /**
     * Typed to MobEffect, so entries added here land in the mob effect registry under the
     * avaritia_delight namespace.
     */
    public static final DeferredRegister<MobEffect> REGISTRY =
            DeferredRegister.create(Registries.f_256929_, "avaritia_delight");

    /**
     * Each constructor reference is called only when the registry event fires, not when this class
     * loads.
     */
    public static final RegistryObject<MobEffect> ENDEST =
            REGISTRY.register("endest", EndestEffect::new);
    public static final RegistryObject<MobEffect> FLOWER_FRAGRANCE =
            REGISTRY.register("flower_fragrance", FlowerFragranceEffect::new);
    public static final RegistryObject<MobEffect> OVERWEIGHT =
            REGISTRY.register("overweight", OverWeightEffect::new);

    // 低重力效果注册
    public static final RegistryObject<MobEffect> GRAVITY =
            REGISTRY.register("low_gravity", GravityEffect::new);

    private ADEffects() {}

    /**
     * Must be called with the mod event bus during mod construction; until then
     * FLOWER_FRAGRANCE.get() in FlowerFragranceEffect cannot resolve.
     */
    public static void register(IEventBus modEventBus) {
        REGISTRY.register(modEventBus);
    }
}
