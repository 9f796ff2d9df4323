// Stand-in for Minecraft's StateDefinition: an owner's properties and its states, made on demand.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final List<Property<?>> properties;
    private final Factory<O, S> factory;
    private final Map<ImmutableMap<Property<?>, Comparable<?>>, S> states = new HashMap<>();

    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        this.factory = factory;
    }

    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : properties) {
            values.put(property, property.getPossibleValues().get(0));
        }
        return stateOf(values);
    }

    S stateOf(Map<Property<?>, Comparable<?>> values) {
        ImmutableMap<Property<?>, Comparable<?>> key = ImmutableMap.copyOf(values);
        S state = states.get(key);
        if (state == null) {
            state = factory.create(owner, key);
            state.definition = this;
            states.put(key, state);
        }
        return state;
    }

    public List<Property<?>> getProperties() {
        return properties;
    }

    public O getOwner() {
        return owner;
    }

    @FunctionalInterface
    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            for (Property<?> property : added) {
                if (properties.containsKey(property.getName())) {
                    throw new IllegalArgumentException(owner + " has duplicate property " + property.getName());
                }
                properties.put(property.getName(), property);
            }
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, new ArrayList<>(properties.values()), factory);
        }
    }
}
