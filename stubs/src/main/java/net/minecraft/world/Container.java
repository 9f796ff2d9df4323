// Stand-in for Minecraft's Container: numbered item slots with a stack size limit.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface Container {
    int m_6643_();

    boolean m_7983_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    void m_6596_();

    boolean m_6542_(Player player);

    /**
     * Minecraft's Container leaves this, the slot-emptying removal below and clearing abstract;
     * this stub supplies defaults for them.
     */
    default ItemStack m_7407_(int slot, int amount) {
        ItemStack removed = m_8020_(slot).m_41620_(amount);
        m_6596_();
        return removed;
    }

    default ItemStack m_8016_(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }

    default void m_6211_() {
        for (int i = 0; i < m_6643_(); i++) {
            m_6836_(i, ItemStack.f_41583_);
        }
    }

    default int m_6893_() {
        return 64;
    }

    default boolean m_7013_(int slot, ItemStack stack) {
        return true;
    }

    default void m_5856_(Player player) {
    }

    default void m_5785_(Player player) {
    }

    static boolean m_272074_(BlockEntity blockEntity, Player player) {
        if (blockEntity.m_58904_() == null || blockEntity.m_58904_().m_7702_(blockEntity.m_58899_()) != blockEntity) {
            return false;
        }
        double dx = player.m_20185_() - (blockEntity.m_58899_().m_123341_() + 0.5);
        double dy = player.m_20186_() - (blockEntity.m_58899_().m_123342_() + 0.5);
        double dz = player.m_20189_() - (blockEntity.m_58899_().m_123343_() + 0.5);
        return dx * dx + dy * dy + dz * dz <= 64.0;
    }
}
