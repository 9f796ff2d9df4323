// Stand-in for Minecraft's Property: a named block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Objects;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;

    protected Property(String name, Class<T> valueClass) {
        this.name = name;
        this.valueClass = valueClass;
    }

    public String getName() {
        return name;
    }

    public Class<T> getValueClass() {
        return valueClass;
    }

    public abstract List<T> getPossibleValues();

    @Override
    public boolean equals(Object o) {
        return o instanceof Property<?> p && p.getClass() == getClass() && name.equals(p.name)
                && valueClass == p.valueClass && getPossibleValues().equals(p.getPossibleValues());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), name, valueClass);
    }

    @Override
    public String toString() {
        return name;
    }
}
