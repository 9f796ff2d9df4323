// Stand-in for Minecraft's Player: inventory, abilities, food, the open menu, stats and the last message shown.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();
    @Nullable
    public AbstractContainerMenu f_36096_;
    @Nullable
    private Component lastMessage;
    private float attackStrength = 1.0F;

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public Inventory m_150109_() {
        return this.inventory;
    }

    public Abilities m_150110_() {
        return this.abilities;
    }

    public FoodData m_36324_() {
        return this.foodData;
    }

    public boolean m_7500_() {
        return this.abilities.f_35937_;
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        if (slot == EquipmentSlot.MAINHAND) {
            return this.inventory.m_36056_();
        }
        if (slot == EquipmentSlot.OFFHAND) {
            return this.inventory.f_35976_.get(0);
        }
        return super.m_6844_(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
        } else if (slot == EquipmentSlot.OFFHAND) {
            this.inventory.f_35976_.set(0, stack);
        } else {
            super.m_8061_(slot, stack);
        }
    }

    public boolean m_36356_(ItemStack stack) {
        return this.inventory.m_36054_(stack);
    }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3D, this.m_20189_(), stack);
        entity.m_32010_(40);
        this.m_9236_().m_7967_(entity);
        return entity;
    }

    public void m_5661_(Component message, boolean actionBar) {
        this.lastMessage = message;
    }

    @Nullable
    public Component lastMessage() {
        return this.lastMessage;
    }

    public float m_36403_(float partialTick) {
        return this.attackStrength;
    }

    public void setAttackStrength(float attackStrength) {
        this.attackStrength = attackStrength;
    }

    public void m_36246_(Stat<?> stat) {
        this.stats.merge(stat, 1, Integer::sum);
    }

    public int statCount(Stat<?> stat) {
        return this.stats.getOrDefault(stat, 0);
    }

    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        return OptionalInt.empty();
    }

    public void m_6915_() {
        if (this.f_36096_ != null) {
            this.f_36096_.m_6877_(this);
        }
        this.f_36096_ = null;
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            FoodProperties food = stack.m_41720_().m_41473_();
            if (food != null) {
                this.foodData.m_38707_(food.m_38744_(), food.m_38745_());
            }
        }
        return super.m_5584_(level, stack);
    }
}
