// Stand-in for Minecraft's Stat: a statistic of a type for one value.
package net.minecraft.stats;

import java.util.Objects;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    public Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    public StatType<T> getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Stat<?> s && type == s.type && Objects.equals(value, s.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}
