// Stand-in for Minecraft's Fluid: a kind of fluid, known by identity.
package net.minecraft.world.level.material;

public class Fluid {
}
