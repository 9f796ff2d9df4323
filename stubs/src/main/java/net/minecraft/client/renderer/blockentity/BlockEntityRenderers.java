// Stand-in for Minecraft's BlockEntityRenderers: keeps each block entity type's renderer provider in a map.
package net.minecraft.client.renderer.blockentity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BOUND = new LinkedHashMap<>();

    public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type,
            BlockEntityRendererProvider<T> provider) {
        BOUND.put(type, provider);
    }

    /**
     * Minecraft's class has no such accessor; its provider map is private.
     */
    public static Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> bound() {
        return BOUND;
    }
}
