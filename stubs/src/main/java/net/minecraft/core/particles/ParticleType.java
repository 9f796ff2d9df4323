// Stand-in for Minecraft's ParticleType: a named kind of particle.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final String name;

    public ParticleType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
