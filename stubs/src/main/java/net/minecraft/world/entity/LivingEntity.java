// Stand-in for Minecraft's LivingEntity: health, effects, equipment, the item in use, eating, jumping and falling.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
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

    public float m_21223_() {
        return this.health;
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
        // Only LivingDamageEvent is posted and the raw amount leaves health; Minecraft also posts
        // attack and hurt events, applies armour, absorption and hit invulnerability, and dies at
        // zero.
        if (!this.m_6084_() || MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source, amount))) {
            return false;
        }
        this.health = Math.max(0.0F, this.health - amount);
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
        MobEffectInstance existing = this.activeEffects.putIfAbsent(instance.m_19544_(), instance);
        return existing == null || existing.m_19558_(instance);
    }

    public boolean m_21195_(MobEffect effect) {
        return this.activeEffects.remove(effect) != null;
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

    /**
     * Swinging and the break broadcast below do nothing here; Minecraft animates the swing and
     * shows break particles.
     */
    public void m_21190_(InteractionHand hand) {
    }

    public void m_21166_(EquipmentSlot slot) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && this.useItem.m_41619_()) {
            this.useItem = stack;
            this.useItemRemaining = stack.m_41720_().m_8105_(stack);
            this.usedHand = hand;
        }
    }

    public int m_21212_() {
        return this.useItemRemaining;
    }

    public void m_5810_() {
        if (!this.useItem.m_41619_()) {
            this.useItem.m_41720_().m_5551_(this.useItem, this.m_9236_(), this, this.useItemRemaining);
        }
        this.m_21253_();
    }

    public void m_21253_() {
        this.useItem = ItemStack.f_41583_;
        this.useItemRemaining = 0;
        this.usedHand = null;
    }

    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            for (Pair<MobEffectInstance, Float> pair : stack.m_41720_().m_41473_().m_38749_()) {
                if (level.f_46441_.m_188501_() < pair.getSecond()) {
                    this.m_7292_(pair.getFirst());
                }
            }
            if (!(this instanceof Player player) || !player.m_7500_()) {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    public void m_6135_() {
        MobEffectInstance boost = this.m_21124_(MobEffects.f_19603_);
        this.m_20334_(this.m_20184_().f_82479_, boost == null ? 0.42D : 0.42D + 0.1D * (boost.m_19564_() + 1), this.m_20184_().f_82481_);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    @Override
    protected void onLanded(float fallDistance) {
        // Minecraft takes the distance and multiplier back from the fall event and subtracts jump
        // boost; here the event can only cancel.
        int damage = (int) Math.ceil(fallDistance - 3.0F);
        if (!MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this, fallDistance, 1.0F)) && damage > 0) {
            this.m_6469_(this.m_269291_().m_269483_(), damage);
        }
    }

    @Override
    protected double gravity() {
        return 0.08D;
    }

    @Override
    public void m_8119_() {
        // A cancelled event is ignored here; under Forge, Minecraft then skips the rest of the
        // tick.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
        for (MobEffectInstance instance : new ArrayList<>(this.activeEffects.values())) {
            if (!instance.tick(this)) {
                this.activeEffects.remove(instance.m_19544_(), instance);
            }
        }
        if (!this.useItem.m_41619_()) {
            // The held stack must be the same object; Minecraft accepts the same item and switches
            // to the new stack.
            if (this.m_21120_(this.usedHand) != this.useItem) {
                this.m_21253_();
            } else {
                this.useItem.m_41720_().m_5929_(this.m_9236_(), this, this.useItem, this.useItemRemaining);
                if (--this.useItemRemaining == 0) {
                    ItemStack result = this.useItem.m_41720_().m_5922_(this.useItem, this.m_9236_(), this);
                    if (result != this.useItem) {
                        this.m_21008_(this.usedHand, result);
                    }
                    this.m_21253_();
                }
            }
        }
        super.m_8119_();
    }
}
