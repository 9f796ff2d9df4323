// Stand-in for Minecraft's WorldlyContainer: a container with per-face access.
package net.minecraft.world;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;

public interface WorldlyContainer extends Container {
    boolean m_7155_(int slot, ItemStack stack, Direction side);
}
