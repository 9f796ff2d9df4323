// Stand-in for Minecraft's ItemEntity: an item stack lying in the level, with a pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.item = stack;
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(level, x, y, z, stack);
        this.m_20334_(dx, dy, dz);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    public ItemStack m_32055_() {
        return this.item;
    }

    public void m_32045_(ItemStack stack) {
        this.item = stack;
    }

    public void m_32010_(int delay) {
        this.pickupDelay = delay;
    }

    public void m_32060_() {
        this.pickupDelay = 10;
    }

    public boolean m_32063_() {
        return this.pickupDelay > 0;
    }

    @Override
    public void m_8119_() {
        if (this.item.m_41619_()) {
            this.m_146870_();
            return;
        }
        if (this.pickupDelay > 0) {
            this.pickupDelay--;
        }
        super.m_8119_();
    }
}
