// Stand-in for Minecraft's RandomSource: java.util.Random under the game's method names.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public static RandomSource create() {
        return new RandomSource();
    }

    public int m_188503_(int bound) {
        return nextInt(bound);
    }

    public float m_188501_() {
        return nextFloat();
    }

    public double m_188500_() {
        return nextDouble();
    }

    public boolean m_188499_() {
        return nextBoolean();
    }
}
