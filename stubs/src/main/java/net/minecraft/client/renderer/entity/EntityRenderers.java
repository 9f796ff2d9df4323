// Stand-in for Minecraft's EntityRenderers: keeps each entity type's renderer provider in a map.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> BOUND = new LinkedHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        BOUND.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRendererProvider<?>> bound() {
        return BOUND;
    }
}
