// Stand-in for Minecraft's ItemBlockRenderTypes: sets a block's render layer, which draws nothing here.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    public static void setRenderLayer(Block block, RenderType type) {
    }
}
