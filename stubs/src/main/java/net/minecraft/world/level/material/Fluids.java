// Stand-in for Minecraft's Fluids: empty and lava, lava bound to its fluid tag.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

public class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final Fluid LAVA = new Fluid();

    static {
        TagKey.bind(FluidTags.f_13132_, LAVA);
    }
}
