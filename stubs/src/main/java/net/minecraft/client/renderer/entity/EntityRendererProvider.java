// Stand-in for Minecraft's EntityRendererProvider: builds a renderer from a context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        public ItemRenderer m_174025_() {
            return Minecraft.m_91087_().m_91291_();
        }
    }
}
