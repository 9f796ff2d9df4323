// Stand-in for Minecraft's BlockPos: an immutable block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos m_7495_() {
        return m_7918_(0, -1, 0);
    }

    public BlockPos m_7494_() {
        return m_7918_(0, 1, 0);
    }

    public BlockPos above() {
        return m_7494_();
    }

    /**
     * Builds an eager list of new positions, x fastest; Minecraft lazily yields one reused mutable
     * position.
     */
    public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
        List<BlockPos> list = new ArrayList<>();
        for (int y = a.m_123342_(); y <= b.m_123342_(); y++) {
            for (int z = a.m_123343_(); z <= b.m_123343_(); z++) {
                for (int x = a.m_123341_(); x <= b.m_123341_(); x++) {
                    list.add(new BlockPos(x, y, z));
                }
            }
        }
        return list;
    }
}
