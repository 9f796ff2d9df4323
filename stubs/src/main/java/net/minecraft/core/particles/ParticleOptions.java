// Stand-in for Minecraft's ParticleOptions: what a particle is; particles are not drawn.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
