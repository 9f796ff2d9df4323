// Stand-in for Minecraft's EquipmentSlot: the hands.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND
}
