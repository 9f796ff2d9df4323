// Stand-in for Minecraft's RecipeManager: recipes kept by id, looked up by type and first match.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public void add(Recipe<?> recipe) {
        recipes.put(recipe.m_6423_(), recipe);
    }

    public void m_44024_(Iterable<Recipe<?>> newRecipes) {
        recipes.clear();
        newRecipes.forEach(this::add);
    }

    public Collection<Recipe<?>> m_44051_() {
        return recipes.values();
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(recipes.get(id));
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.values().stream().filter(recipe -> recipe.m_6671_() == type).map(recipe -> (T) recipe).toList();
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return this.<C, T>m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }

    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        // Minecraft requires the type field and throws on an unknown type, while here a missing
        // type is read as empty.
        return BuiltInRegistries.f_256769_.get(new ResourceLocation(GsonHelper.m_13851_(json, "type", ""))).m_6729_(id, json);
    }

    public static <C extends Container, T extends Recipe<C>> CachedCheck<C, T> m_220267_(RecipeType<T> type) {
        // This looks up afresh on each call, while Minecraft's check caches the last recipe it
        // matched.
        return (container, level) -> level.m_7465_().m_44015_(type, container, level);
    }

    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        Optional<T> m_213657_(C container, Level level);
    }
}
