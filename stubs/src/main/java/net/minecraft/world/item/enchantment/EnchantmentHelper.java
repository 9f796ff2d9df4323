// Stand-in for Minecraft's EnchantmentHelper: reads enchantment levels from a stack's tag.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        if (stack.m_41619_()) {
            return 0;
        }
        String id = enchantment.getId().toString();
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) instanceof CompoundTag entry && id.equals(entry.m_128461_("id"))) {
                return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
            }
        }
        return 0;
    }
}
