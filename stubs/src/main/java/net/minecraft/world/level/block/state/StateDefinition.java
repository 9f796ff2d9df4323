// Stand-in for Minecraft's StateDefinition: an owner's properties and its states, made on demand.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collections;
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
        this.properties = properties;
        this.factory = factory;
    }

    public S m_61090_() {
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        return stateOf(values);
    }

    /**
     * States are made lazily and cached by their value map, where Minecraft builds every
     * combination when the definition is created.
     */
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

    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * A repeated property is accepted here; Minecraft throws on a duplicate property name.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            Collections.addAll(properties, added);
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
