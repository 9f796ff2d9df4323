// Stand-in for Minecraft's PacketListener: a receiver of packets; nothing is sent.
package net.minecraft.network;

public interface PacketListener {
}
