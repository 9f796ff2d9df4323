// Stand-in for Minecraft's DamageSource: a damage type name with the direct and the causing entity.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    @Nullable
    private final Entity directEntity;
    @Nullable
    private final Entity causingEntity;

    public DamageSource(String msgId, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        this.msgId = msgId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public String m_19385_() {
        return this.msgId;
    }

    @Nullable
    public Entity m_7639_() {
        return this.causingEntity;
    }

    @Nullable
    public Entity m_7640_() {
        return this.directEntity;
    }
}
