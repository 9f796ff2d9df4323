// Stand-in for Minecraft's EntitySelector: entity predicates.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public final class EntitySelector {
    public static final Predicate<Entity> f_20402_ = Entity::m_6084_;
}
