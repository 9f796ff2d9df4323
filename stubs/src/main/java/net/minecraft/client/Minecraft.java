// Stand-in for Minecraft's client singleton: the client level and do-nothing render helpers.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable
    public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public BlockEntityRenderDispatcher m_167982_() {
        return this.blockEntityRenderDispatcher;
    }

    public EntityModelSet m_167973_() {
        return this.entityModels;
    }

    public ItemRenderer m_91291_() {
        return this.itemRenderer;
    }

    public BlockRenderDispatcher m_91289_() {
        return this.blockRenderer;
    }
}
