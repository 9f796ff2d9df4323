// Stand-in for Minecraft's LivingEntity: health, effects, equipment, the item in use, eating, jumping and falling.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20.0F;
    private boolean onClimbable;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    @Nullable
    private InteractionHand usedHand;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    public float m_21223_() {
        return this.health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.m_21233_()));
    }

    public float m_21233_() {
        return 20.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && this.health > 0.0F;
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_213877_() || this.health <= 0.0F) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source, amount))) {
            return false;
        }
        this.m_21153_(this.health - amount);
        return true;
    }

    public boolean m_6147_() {
        return this.onClimbable;
    }

    public void setOnClimbable(boolean onClimbable) {
        this.onClimbable = onClimbable;
    }

    public boolean m_7292_(MobEffectInstance instance) {
        return this.m_147207_(instance, null);
    }

    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        MobEffectInstance existing = this.activeEffects.get(instance.m_19544_());
        if (existing == null) {
            this.activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return existing.m_19558_(instance);
    }

    public boolean m_21195_(MobEffect effect) {
        return this.activeEffects.remove(effect) != null;
    }

    public boolean m_21219_() {
        boolean any = !this.activeEffects.isEmpty();
        this.activeEffects.clear();
        return any;
    }

    public boolean m_21023_(MobEffect effect) {
        return this.activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return this.activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return this.activeEffects.values();
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return this.equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return this.m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return this.m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_21190_(InteractionHand hand) {
    }

    public void m_21166_(EquipmentSlot slot) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41720_().m_8105_(stack);
            this.usedHand = hand;
        }
    }

    public boolean m_6117_() {
        return !this.useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return this.useItem;
    }

    public int m_21212_() {
        return this.useItemRemaining;
    }

    @Nullable
    public InteractionHand m_7655_() {
        return this.usedHand;
    }

    public void m_5810_() {
        if (this.m_6117_()) {
            this.useItem.m_41720_().m_5551_(this.useItem, this.m_9236_(), this, this.useItemRemaining);
        }
        this.m_21253_();
    }

    public void m_21253_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
        this.usedHand = null;
    }

    private void updateUsingItem() {
        if (!this.m_6117_()) {
            return;
        }
        if (this.m_21120_(this.usedHand) != this.useItem) {
            this.m_21253_();
            return;
        }
        this.useItem.m_41720_().m_5929_(this.m_9236_(), this, this.useItem, this.useItemRemaining);
        if (--this.useItemRemaining == 0) {
            ItemStack used = this.useItem;
            InteractionHand hand = this.usedHand;
            ItemStack result = used.m_41720_().m_5922_(used, this.m_9236_(), this);
            if (result != used) {
                this.m_21008_(hand, result);
            }
            this.m_21253_();
        }
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            FoodProperties food = stack.m_41720_().m_41473_();
            if (food != null) {
                for (Pair<MobEffectInstance, Float> pair : food.m_38749_()) {
                    if (pair.getFirst() != null && level.f_46441_.m_188501_() < pair.getSecond()) {
                        this.m_7292_(new MobEffectInstance(pair.getFirst()));
                    }
                }
            }
            if (!(this instanceof Player player) || !player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    public void m_6135_() {
        double jump = 0.42D;
        MobEffectInstance boost = this.m_21124_(MobEffects.f_19603_);
        if (boost != null) {
            jump += 0.1D * (boost.m_19564_() + 1);
        }
        this.m_20334_(this.m_20184_().f_82479_, jump, this.m_20184_().f_82481_);
        this.f_19812_ = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, fallDistance, multiplier))) {
            return false;
        }
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage > 0) {
            this.m_6469_(source, damage);
            return true;
        }
        return false;
    }

    @Override
    protected void onLanded(float fallDistance) {
        this.m_142535_(fallDistance, 1.0F, this.m_269291_().fall());
    }

    @Override
    protected double gravity() {
        return 0.08D;
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        for (MobEffectInstance instance : new ArrayList<>(this.activeEffects.values())) {
            if (!instance.tick(this) && this.activeEffects.get(instance.m_19544_()) == instance) {
                this.activeEffects.remove(instance.m_19544_());
            }
        }
        this.updateUsingItem();
        super.m_8119_();
    }
}
