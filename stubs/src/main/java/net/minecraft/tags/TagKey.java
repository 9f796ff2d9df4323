// Stand-in for Minecraft's TagKey: a named tag of a registry; its members are kept in a static map.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft, where tag contents come from loaded data, a tag here holds only what bind
 * added.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    @SafeVarargs
    public static <T> void bind(TagKey<T> tag, T... values) {
        members(tag).addAll(Arrays.asList(values));
    }

    @SafeVarargs
    public static <T> void unbind(TagKey<T> tag, T... values) {
        members(tag).removeAll(Arrays.asList(values));
    }

    private static Set<Object> members(TagKey<?> tag) {
        return MEMBERS.computeIfAbsent(tag, key -> new LinkedHashSet<>());
    }

    public boolean contains(T value) {
        return members(this).contains(value);
    }
}
