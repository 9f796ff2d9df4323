// Stand-in for Minecraft's ItemBlockRenderTypes: keeps each block's render layer in a map.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> BOUND = new LinkedHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        BOUND.put(block, type);
    }

    public static Map<Block, RenderType> bound() {
        return BOUND;
    }
}
