// Stand-in for Minecraft's Packet: a message for a listener; networking does nothing.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}
