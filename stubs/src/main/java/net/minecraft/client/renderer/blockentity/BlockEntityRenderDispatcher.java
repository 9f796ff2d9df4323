// Stand-in for Minecraft's BlockEntityRenderDispatcher: renders nothing.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
