// Stand-in for Minecraft's EnchantmentHelper: reads enchantment levels from a stack's tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

/**
 * Returns the stored level unclamped; Minecraft clamps it to 0 to 255.
 */
public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        for (Tag entry : stack.m_41785_()) {
            if (entry instanceof CompoundTag compound && compound.m_128461_("id").equals(enchantment.id().toString())) {
                return compound.m_128451_("lvl");
            }
        }
        return 0;
    }
}
