/*
 * Derives a comparator-style signal from how full a container's slots are.
 */
package com.dalmemex.avaritia_delight.util;

import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class BlockEntityUtil {

	// Comparator output (0-15) based on how full the container's slots are
	public static int calcRedstoneFromInventory(Container inventory) {
		if (inventory == null) return 0;

		int occupied = 0;
		float fullness = 0;

		for(int j = 0; j < inventory.m_6643_(); ++j) {
			ItemStack itemstack = inventory.m_8020_(j);
			if (!itemstack.m_41619_()) {
				// Both operands of the min come from slot j, so each occupied slot adds its
				// m_41613_ value over its own m_41741_ value.
				fullness += (float)itemstack.m_41613_() / Math.min(inventory.m_8020_(j).m_41741_(), itemstack.m_41741_());
				++occupied;
			}
		}

		fullness /= inventory.m_6643_();
		// The +1 for any occupied slot lifts a nonempty container above an empty one, which
		// returns 0.
		return Mth.m_14143_(fullness * 14.0F) + (occupied > 0 ? 1 : 0);
	}
}
