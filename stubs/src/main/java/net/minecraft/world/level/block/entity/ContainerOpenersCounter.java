// Stand-in for Minecraft's ContainerOpenersCounter: counts the players viewing a container.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ContainerOpenersCounter {
    private int openCount;

    protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);

    protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);

    protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount);

    protected abstract boolean m_142718_(Player player);

    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount++;
        if (old == 0) {
            this.m_142292_(level, pos, state);
        }
        this.m_142148_(level, pos, state, old, openCount);
    }

    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        int old = openCount--;
        if (openCount == 0) {
            this.m_142289_(level, pos, state);
        }
        this.m_142148_(level, pos, state, old, openCount);
    }

    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        int old = openCount;
        // Counts every player in the level that the predicate accepts, with no distance limit,
        // unlike Minecraft, which only looks within a box around the position.
        openCount = (int) level.entities().stream().filter(entity -> entity instanceof Player player && this.m_142718_(player)).count();
        if (old == 0 && openCount > 0) {
            this.m_142292_(level, pos, state);
        } else if (old > 0 && openCount == 0) {
            this.m_142289_(level, pos, state);
        }
        this.m_142148_(level, pos, state, old, openCount);
    }
}
