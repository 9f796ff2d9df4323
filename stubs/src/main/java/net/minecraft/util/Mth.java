// Stand-in for Minecraft's Mth: small maths helpers.
package net.minecraft.util;

public class Mth {
    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }

    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float m_14187_(float value) {
        return value - m_14143_(value);
    }
}
