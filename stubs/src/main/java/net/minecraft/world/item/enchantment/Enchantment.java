// Stand-in for Minecraft's Enchantment: an id that stacks carry with a level.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public record Enchantment(ResourceLocation id) {
}
