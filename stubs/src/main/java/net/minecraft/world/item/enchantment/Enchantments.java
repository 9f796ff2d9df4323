// Stand-in for Minecraft's Enchantments: the enchantments the mod names.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final Enchantment f_44981_ = new Enchantment(new ResourceLocation("minecraft", "fire_aspect"));
}
