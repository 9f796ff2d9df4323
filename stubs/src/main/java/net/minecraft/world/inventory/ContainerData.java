// Stand-in for Minecraft's ContainerData: numbered int values a menu shows.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int index);

    void m_8050_(int index, int value);
}
