// Stand-in for Minecraft's Packet: a message for a listener; networking does nothing.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
