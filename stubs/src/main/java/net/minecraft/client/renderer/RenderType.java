// Stand-in for Minecraft's RenderType: render layers.
package net.minecraft.client.renderer;

public class RenderType {
    private static final RenderType CUTOUT = new RenderType();

    public static RenderType m_110463_() {
        return CUTOUT;
    }
}
