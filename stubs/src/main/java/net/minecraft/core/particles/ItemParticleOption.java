// Stand-in for Minecraft's ItemParticleOption: a particle showing an item stack; particles are not drawn.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
    }
}
