// Stand-in for Minecraft's NonNullList: a list that is growable, or filled with a default that clear() restores.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
    private final E defaultValue;

    private NonNullList(E defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>(null);
    }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        NonNullList<E> list = new NonNullList<>(defaultValue);
        list.addAll(Collections.nCopies(size, defaultValue));
        return list;
    }

    @Override
    public void clear() {
        if (defaultValue == null) {
            super.clear();
        } else {
            replaceAll(value -> defaultValue);
        }
    }
}
