// Stand-in for Minecraft's BuiltInRegistries: one registry per key, filled by vanilla holders and the mod's registers.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new HashMap<>();
    public static final Registry<Block> f_256975_ = create(Registries.f_256747_);
    public static final Registry<Item> f_257033_ = create(Registries.f_256913_);
    public static final Registry<MobEffect> f_256974_ = create(Registries.f_256929_);
    public static final Registry<SoundEvent> f_256894_ = create(Registries.f_256840_);
    public static final Registry<EntityType<?>> f_256780_ = create(Registries.f_256939_);
    public static final Registry<BlockEntityType<?>> f_257049_ = create(Registries.f_256922_);
    public static final Registry<RecipeType<?>> f_256990_ = create(Registries.f_256954_);
    public static final Registry<RecipeSerializer<?>> f_256769_ = create(Registries.f_256764_);
    public static final Registry<MenuType<?>> f_256818_ = create(Registries.f_256798_);
    public static final Registry<CreativeModeTab> f_279662_ = create(Registries.f_279569_);

    /**
     * Registries here start empty and never freeze, unlike Minecraft's, which are bootstrapped
     * with vanilla content and then frozen.
     */
    private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
        Registry<T> registry = new Registry<>();
        BY_KEY.put(key, registry);
        return registry;
    }

    /**
     * Minecraft looks registries up through a registry of registries; this map exists only in the
     * stub.
     */
    public static Registry<?> byKey(ResourceKey<?> key) {
        return BY_KEY.get(key);
    }
}
