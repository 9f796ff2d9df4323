// Stand-in for Minecraft's FluidTags: the lava fluid tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static final TagKey<Fluid> f_13132_ = TagKey.m_203882_(ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "fluid")), new ResourceLocation("minecraft", "lava"));
}
