package com.dalmemex.avaritia_delight.block.entity;

import com.dalmemex.avaritia_delight.block.ExtremeSkilletBlock;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.util.HeatSourceTags;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the skillet stack the block was placed from and the one item cooking on it, with its
 * progress.
 */
public class ExtremeSkilletBlockEntity extends BlockEntity {
    private ItemStack skilletStack = ItemStack.f_41583_;
    private ItemStack cookingStack = ItemStack.f_41583_;
    private int cookingTime;
    private int cookingTimeTotal;

    public ExtremeSkilletBlockEntity(BlockPos pos, BlockState state) {
        super(ADBlockEntities.EXTREME_SKILLET.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        skilletStack = nbt.m_128441_("Skillet") ? ItemStack.m_41712_(nbt.m_128469_("Skillet")) : ItemStack.f_41583_;
        cookingStack = nbt.m_128441_("Cooking") ? ItemStack.m_41712_(nbt.m_128469_("Cooking")) : ItemStack.f_41583_;
        cookingTime = nbt.m_128451_("CookingTime");
        cookingTimeTotal = nbt.m_128451_("CookingTimeTotal");
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        if (!skilletStack.m_41619_()) {
            nbt.m_128365_("Skillet", skilletStack.m_41739_(new CompoundTag()));
        }
        if (!cookingStack.m_41619_()) {
            nbt.m_128365_("Cooking", cookingStack.m_41739_(new CompoundTag()));
        }
        nbt.m_128405_("CookingTime", cookingTime);
        nbt.m_128405_("CookingTimeTotal", cookingTimeTotal);
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        // Clients get the cooking item through the update tag, for the renderer.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    /**
     * Keeps a copy: the placing stack is shrunk after this is called.
     */
    public void setSkilletItem(ItemStack stack) {
        this.skilletStack = stack.m_41777_();
        m_6596_();
    }

    public ItemStack getSkilletItem() {
        return skilletStack;
    }

    public ItemStack getCookingItem() {
        return cookingStack;
    }

    public Optional<CampfireCookingRecipe> getMatchingRecipe(ItemStack stack) {
        if (f_58857_ == null || stack.m_41619_()) {
            return Optional.empty();
        }
        return f_58857_.m_7465_().m_44015_(RecipeType.f_44111_, new SimpleContainer(stack), f_58857_);
    }

    /**
     * Takes one item off the stack when the skillet is empty and a campfire recipe matches; its
     * time is getSkilletCookingTime of the recipe's and the skillet's Fire Aspect level.
     */
    public boolean addItem(ItemStack stack) {
        Optional<CampfireCookingRecipe> recipe = getMatchingRecipe(stack);
        if (!cookingStack.m_41619_() || recipe.isEmpty()) {
            return false;
        }
        int fireAspect = EnchantmentHelper.m_44843_(Enchantments.f_44981_, skilletStack);
        cookingTimeTotal = ExtremeSkilletBlock.getSkilletCookingTime(recipe.get().m_43753_(), fireAspect);
        cookingTime = 0;
        cookingStack = stack.m_41620_(1);
        m_6596_();
        return true;
    }

    public ItemStack removeCookingItem() {
        ItemStack stack = cookingStack;
        cookingStack = ItemStack.f_41583_;
        cookingTime = 0;
        cookingTimeTotal = 0;
        m_6596_();
        return stack;
    }

    /**
     * Heat comes from the block below, as for the held skillet: either heat tag, or lava.
     */
    public boolean isHeated() {
        if (f_58857_ == null) {
            return false;
        }
        BlockPos belowPos = f_58858_.m_7495_();
        BlockState below = f_58857_.m_8055_(belowPos);
        return HeatSourceTags.isHeatSource(below)
                || HeatSourceTags.isStoveHeatSource(below)
                || f_58857_.m_6425_(belowPos).m_205070_(FluidTags.f_13132_);
    }

    /**
     * Over heat the item cooks one tick at a time; when done its result (or, with no recipe left,
     * the raw item) is dropped above the skillet.
     */
    public static void cookingTick(Level level, BlockPos pos, BlockState state, ExtremeSkilletBlockEntity skillet) {
        if (skillet.cookingStack.m_41619_() || !skillet.isHeated()) {
            return;
        }
        skillet.cookingTime++;
        if (skillet.cookingTime >= skillet.cookingTimeTotal) {
            ItemStack result = skillet.getMatchingRecipe(skillet.cookingStack)
                    .map(recipe -> recipe.m_8043_(level.m_9598_()).m_41777_())
                    .orElse(skillet.cookingStack);
            Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, result);
            skillet.removeCookingItem();
        }
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
