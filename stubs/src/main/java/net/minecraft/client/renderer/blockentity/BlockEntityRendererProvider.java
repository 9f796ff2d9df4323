// Stand-in for Minecraft's BlockEntityRendererProvider: builds a renderer from a context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        public ItemRenderer m_234447_() {
            return Minecraft.m_91087_().m_91291_();
        }

        public BlockRenderDispatcher m_173584_() {
            return Minecraft.m_91087_().m_91289_();
        }

        public BlockEntityRenderDispatcher m_173581_() {
            return Minecraft.m_91087_().m_167982_();
        }
    }
}
