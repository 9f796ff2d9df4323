// Stand-in for Minecraft's Fluids: empty, water and lava, bound to their fluid tags.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

public class Fluids {
    public static final Fluid EMPTY = new Fluid("empty");
    public static final Fluid WATER = new Fluid("water");
    public static final Fluid LAVA = new Fluid("lava");

    static {
        TagKey.bind(FluidTags.f_13131_, WATER);
        TagKey.bind(FluidTags.f_13132_, LAVA);
    }
}
