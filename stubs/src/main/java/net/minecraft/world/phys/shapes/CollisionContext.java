// Stand-in for Minecraft's CollisionContext: who asks for a shape; carries nothing.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
