// Stand-in for Minecraft's MultiBufferSource: a type only.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
