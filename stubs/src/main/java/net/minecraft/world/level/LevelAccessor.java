// Stand-in for Minecraft's LevelAccessor: a level read and written by blocks.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
