// Stand-in for Minecraft's TagKey: a named tag of a registry; its members are kept in a static map.
package net.minecraft.tags;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private static final Map<TagKey<?>, Set<Object>> MEMBERS = new HashMap<>();
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    @SafeVarargs
    public static <T> void bind(TagKey<T> tag, T... values) {
        Set<Object> members = MEMBERS.computeIfAbsent(tag, t -> new LinkedHashSet<>());
        Collections.addAll(members, values);
    }

    @SafeVarargs
    public static <T> void unbind(TagKey<T> tag, T... values) {
        Set<Object> members = MEMBERS.get(tag);
        if (members != null) {
            for (T value : values) {
                members.remove(value);
            }
        }
    }

    public boolean contains(T value) {
        Set<Object> members = MEMBERS.get(this);
        return members != null && members.contains(value);
    }

    @SuppressWarnings("unchecked")
    public Set<T> values() {
        Set<Object> members = MEMBERS.get(this);
        return members == null ? Set.of() : Collections.unmodifiableSet((Set<T>) (Set<?>) members);
    }

    public ResourceKey<? extends Registry<T>> registry() {
        return registry;
    }

    public ResourceLocation location() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagKey<?> t && registry.equals(t.registry) && location.equals(t.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(registry, location);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.location() + " / " + location + "]";
    }
}
