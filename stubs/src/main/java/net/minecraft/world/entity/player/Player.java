// Stand-in for Minecraft's Player: inventory, abilities, food, the open menu and the last message shown.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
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
    @Nullable
    public AbstractContainerMenu f_36096_;
    @Nullable
    private Component lastMessage;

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

    /**
     * Here every slot but MAINHAND, armor slots included, reads the offhand; Minecraft's Player
     * reads armor slots from the inventory's armor list.
     */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? this.inventory.m_36056_() : this.inventory.f_35976_.get(0);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            this.inventory.f_35974_.set(this.inventory.f_35977_, stack);
        } else {
            this.inventory.f_35976_.set(0, stack);
        }
    }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity entity = new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20188_() - 0.3D, this.m_20189_(), stack);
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

    /**
     * Fixed at 1 here; Minecraft scales it by how far the attack cooldown has recovered.
     */
    public float m_36403_(float partialTick) {
        return 1.0F;
    }

    public void m_36246_(Stat<?> stat) {
    }

    public void m_6915_() {
        if (this.f_36096_ != null) {
            this.f_36096_.m_6877_(this);
        }
        this.f_36096_ = null;
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            this.foodData.m_38707_(food.m_38744_(), food.m_38745_());
        }
        return super.m_5584_(level, stack);
    }
}
