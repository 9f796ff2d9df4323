// Stand-in for Minecraft's ItemTags: vanilla item tags the mod checks; members bound with TagKey.bind.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_271138_ = TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("minecraft", "shovels"));
}
