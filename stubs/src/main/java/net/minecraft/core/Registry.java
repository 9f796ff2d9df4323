// Stand-in for Minecraft's Registry: entries by id in insertion order.
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        T old = byId.put(id, value);
        if (old != null) {
            byValue.remove(old);
        }
        byValue.put(value, id);
        return value;
    }

    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> keySet() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public Set<Map.Entry<ResourceLocation, T>> entrySet() {
        return Collections.unmodifiableMap(byId).entrySet();
    }

    public int size() {
        return byId.size();
    }

    public Stream<T> m_123024_() {
        return byId.values().stream();
    }

    public Stream<Holder.Reference<T>> m_203611_() {
        return byId.entrySet().stream().map(e -> new Holder.Reference<>(ResourceKey.create(key, e.getKey()), e.getValue()));
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.location() + "]";
    }
}
