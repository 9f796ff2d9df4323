// Stand-in for Minecraft's EntityType: a factory, a category and a size; vanilla types register under minecraft ids when this class initialises.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb",
            Builder.<ExperienceOrb>m_20704_((type, level) -> new ExperienceOrb(level, 0.0D, 0.0D, 0.0D, 0), MobCategory.MISC).m_20699_(0.5F, 0.5F));
    public static final EntityType<ItemEntity> f_20461_ = register("item",
            Builder.<ItemEntity>m_20704_((type, level) -> new ItemEntity(level, 0.0D, 0.0D, 0.0D, ItemStack.f_41583_), MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final EntityType<Zombie> f_20501_ = register("zombie",
            Builder.<Zombie>m_20704_((type, level) -> new Zombie(level), MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final EntityType<Player> f_20532_ = register("player",
            Builder.<Player>m_20704_((type, level) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F));

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.m_20712_("minecraft:" + name);
        BuiltInRegistries.f_256780_.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    public T create(Level level) {
        return this.factory.create(this, level);
    }

    public MobCategory category() {
        return this.category;
    }

    public float width() {
        return this.width;
    }

    public float height() {
        return this.height;
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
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
            return new EntityType<>(this.factory, this.category, this.width, this.height);
        }
    }
}
