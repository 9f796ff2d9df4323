// Stand-in for Minecraft's client singleton: the client level and do-nothing render helpers.
package net.minecraft.client;

import javax.annotation.Nullable;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable
    public ClientLevel f_91073_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /**
     * This getter and the three below build a new object on each call, where Minecraft returns
     * ones it keeps.
     */
    public BlockEntityRenderDispatcher m_167982_() {
        return new BlockEntityRenderDispatcher();
    }

    public EntityModelSet m_167973_() {
        return new EntityModelSet();
    }

    public ItemRenderer m_91291_() {
        return new ItemRenderer();
    }

    public BlockRenderDispatcher m_91289_() {
        return new BlockRenderDispatcher();
    }
}
