// Stand-in for Minecraft's EntityModelSet: holds no models.
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
