// Stand-in for Minecraft's LevelReader: a BlockGetter that blocks check their footing against.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
