// Stand-in for Minecraft's BlockTags: block tags made by name; members bound with TagKey.bind.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static TagKey<Block> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.f_256747_, location);
    }
}
