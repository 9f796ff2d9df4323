// Stand-in for Minecraft's Registry: entries by id in insertion order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    /**
     * Silently overwrites a duplicate id, where Minecraft's registry throws on a duplicate key.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    public Stream<T> m_123024_() {
        return byId.values().stream();
    }

    public Stream<Holder.Reference<T>> m_203611_() {
        return byId.values().stream().map(Holder.Reference::new);
    }
}
