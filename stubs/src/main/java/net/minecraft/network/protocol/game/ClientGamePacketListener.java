// Stand-in for Minecraft's ClientGamePacketListener: the client's side of game packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
