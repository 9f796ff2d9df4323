/*
 * A gravity-free entity that keeps a reference to a LivingEntity user and removes itself after a
 * fixed countdown. Only ticks where the level's f_46443_ flag is clear decrement life. The shorter
 * constructors chain into the EntityType one, so every instance gets the no-gravity setting.
 * Neither life nor user is written to or read from the tag, so both start fresh on load.
 */
package com.dalmemex.avaritia_delight.entity;

import com.dalmemex.avaritia_delight.registry.ADEntities;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class GapingVoidEntity extends Entity {
    private LivingEntity user;
    /**
     * Checked with a post-decrement: from 40, ticks see 40 down to 0 and removal comes on the
     * 41st, leaving life at -1.
     */
    private int life = 40;

    public GapingVoidEntity(EntityType<? extends GapingVoidEntity> entityType, Level level) {
        super(entityType, level);
        this.m_20242_(true); // 不受重力影响
    }

    public GapingVoidEntity(Level level) {
        this(ADEntities.GAPING_VOID.get(), level);
    }

    public GapingVoidEntity(Level level, LivingEntity user) {
        this(level);
        this.user = user;
        if (user != null) {
            // Starts the void at the user's coordinates; a null user leaves the default position.
            this.m_6034_(user.m_20185_(), user.m_20186_(), user.m_20189_());
        }
    }

    @Override
    protected void m_8097_() {
        // 不需要同步任何数据
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        if (!this.m_9236_().f_46443_) {
            // 存在时间耗尽后移除
            if (life-- <= 0) {
                this.m_146870_(); // 移除实体
            }
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // 不需要加载数据
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // 不需要保存数据
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // 设置使用者
    public void setUser(LivingEntity user) {
        this.user = user;
    }

    // 获取使用者
    public LivingEntity getUser() {
        return this.user;
    }

    // 不可被选中
    @Override
    public boolean m_6087_() {
        return false;
    }

    // 禁止任何伤害
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }
}
