// Stand-in for Minecraft's RecipeManager: recipes kept by id, looked up by type and first match.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public RecipeManager() {
    }

    public void add(Recipe<?> recipe) {
        recipes.put(recipe.m_6423_(), recipe);
    }

    public void m_44024_(Iterable<Recipe<?>> newRecipes) {
        recipes.clear();
        for (Recipe<?> recipe : newRecipes) {
            add(recipe);
        }
    }

    public Collection<Recipe<?>> m_44051_() {
        return Collections.unmodifiableCollection(recipes.values());
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(recipes.get(id));
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> list = new ArrayList<>();
        for (Recipe<?> recipe : recipes.values()) {
            if (recipe.m_6671_() == type) {
                list.add((T) recipe);
            }
        }
        return list;
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        for (T recipe : this.<C, T>m_44013_(type)) {
            if (recipe.m_5818_(container, level)) {
                return Optional.of(recipe);
            }
        }
        return Optional.empty();
    }

    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        String type = GsonHelper.m_13851_(json, "type", "");
        RecipeSerializer<?> serializer = RecipeSerializer.byId(new ResourceLocation(type));
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.m_6729_(id, json);
    }

    public static <C extends Container, T extends Recipe<C>> CachedCheck<C, T> m_220267_(RecipeType<T> type) {
        return (container, level) -> level.m_7465_().m_44015_(type, container, level);
    }

    public interface CachedCheck<C extends Container, T extends Recipe<C>> {
        Optional<T> m_213657_(C container, Level level);
    }
}
