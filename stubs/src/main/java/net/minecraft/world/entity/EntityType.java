// Stand-in for Minecraft's EntityType: a size; vanilla types register under minecraft ids when this class initialises.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", 0.5F, 0.5F);
    public static final EntityType<ItemEntity> f_20461_ = register("item", 0.25F, 0.25F);
    public static final EntityType<Zombie> f_20501_ = register("zombie", 0.6F, 1.95F);
    public static final EntityType<Player> f_20532_ = register("player", 0.6F, 1.8F);

    private final float width;
    private final float height;

    private EntityType(float width, float height) {
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, float width, float height) {
        EntityType<T> type = new EntityType<>(width, height);
        BuiltInRegistries.f_256780_.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    public float width() {
        return this.width;
    }

    public float height() {
        return this.height;
    }

    public interface EntityFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T create(EntityType type, Level level);
    }

    /**
     * Only the size is kept: the factory, category, range and interval are ignored and the id is
     * unused, so built types cannot create entities as Minecraft's can.
     */
    public static class Builder<T extends Entity> {
        private float width;
        private float height;

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>();
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this.width, this.height);
        }
    }
}
