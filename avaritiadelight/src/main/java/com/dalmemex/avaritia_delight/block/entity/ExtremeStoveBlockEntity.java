package com.dalmemex.avaritia_delight.block.entity;

import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.util.InventoryHelper;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import vectorwing.farmersdelight.common.block.StoveBlock;

/**
 * Six cooking slots on the stove top. Each slot keeps the cook time and the result of the recipe
 * it was added with, so a recipe no recipe manager holds still cooks.
 */
public class ExtremeStoveBlockEntity extends BlockEntity {
    private final NonNullList<ItemStack> items = NonNullList.m_122780_(6, ItemStack.f_41583_);
    private final NonNullList<ItemStack> results = NonNullList.m_122780_(6, ItemStack.f_41583_);
    private final int[] cookingTimes = new int[6];
    private final int[] cookingTimesTotal = new int[6];

    public ExtremeStoveBlockEntity(BlockPos pos, BlockState state) {
        super(ADBlockEntities.EXTREME_STOVE.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        items.clear();
        results.clear();
        InventoryHelper.readNbt(nbt.m_128469_("Items"), items);
        InventoryHelper.readNbt(nbt.m_128469_("Results"), results);
        for (int i = 0; i < items.size(); i++) {
            cookingTimes[i] = nbt.m_128451_("CookingTime" + i);
            cookingTimesTotal[i] = nbt.m_128451_("CookingTotalTime" + i);
        }
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128365_("Items", InventoryHelper.writeNbt(new CompoundTag(), items));
        nbt.m_128365_("Results", InventoryHelper.writeNbt(new CompoundTag(), results));
        for (int i = 0; i < items.size(); i++) {
            nbt.m_128405_("CookingTime" + i, cookingTimes[i]);
            nbt.m_128405_("CookingTotalTime" + i, cookingTimesTotal[i]);
        }
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        // Clients get the slots through the update tag, for the renderer.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    public NonNullList<ItemStack> getItems() {
        return items;
    }

    /**
     * The first empty slot, or -1 when all six hold an item.
     */
    public int getNextEmptySlot() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                return i;
            }
        }
        return -1;
    }

    public boolean isStoveBlockedAbove() {
        return f_58857_ != null && !f_58857_.m_8055_(f_58858_.m_7918_(0, 1, 0)).m_60713_(Blocks.f_50016_);
    }

    public Optional<CampfireCookingRecipe> getMatchingRecipe(Container container, int slot) {
        if (f_58857_ == null) {
            return Optional.empty();
        }
        return f_58857_.m_7465_().m_44015_(RecipeType.f_44111_, container, f_58857_);
    }

    /**
     * Takes one item off the stack into the slot, if it is empty, with the recipe's cook time and
     * result.
     */
    public boolean addItem(ItemStack stack, CampfireCookingRecipe recipe, int slot) {
        if (0 <= slot && slot < items.size() && items.get(slot).m_41619_() && !stack.m_41619_()) {
            items.set(slot, stack.m_41620_(1));
            results.set(slot, recipe.m_8043_(f_58857_.m_9598_()).m_41777_());
            cookingTimes[slot] = 0;
            cookingTimesTotal[slot] = recipe.m_43753_();
            m_6596_();
            return true;
        }
        return false;
    }

    /**
     * While lit and not blocked above, each occupied slot cooks one tick; a finished item is
     * replaced by its result, dropped above the stove.
     */
    public static void cookingTick(Level level, BlockPos pos, BlockState state, ExtremeStoveBlockEntity stove) {
        if (!state.m_61143_(StoveBlock.LIT) || stove.isStoveBlockedAbove()) {
            return;
        }
        boolean changed = false;
        for (int i = 0; i < stove.items.size(); i++) {
            if (stove.items.get(i).m_41619_()) {
                continue;
            }
            stove.cookingTimes[i]++;
            if (stove.cookingTimes[i] >= stove.cookingTimesTotal[i]) {
                ItemStack result = stove.results.get(i);
                if (!result.m_41619_()) {
                    Containers.m_18992_(level, pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5, result.m_41777_());
                }
                stove.items.set(i, ItemStack.f_41583_);
                stove.results.set(i, ItemStack.f_41583_);
                stove.cookingTimes[i] = 0;
                stove.cookingTimesTotal[i] = 0;
                changed = true;
            }
        }
        if (changed) {
            stove.m_6596_();
        }
    }

    /**
     * While lit, smoke now and then rises from each occupied slot.
     */
    public static void animationTick(Level level, BlockPos pos, BlockState state, ExtremeStoveBlockEntity stove) {
        if (!state.m_61143_(StoveBlock.LIT)) {
            return;
        }
        for (int i = 0; i < stove.items.size(); i++) {
            if (!stove.items.get(i).m_41619_() && level.f_46441_.m_188501_() < 0.2f) {
                Vec3 offset = stove.getItemOffset(i);
                level.m_7106_(ParticleTypes.f_123762_, pos.m_123341_() + offset.f_82479_, pos.m_123342_() + offset.f_82480_, pos.m_123343_() + offset.f_82481_, 0.0, 0.0005, 0.0);
            }
        }
    }

    /**
     * Where a slot's item sits on the stove top, from the block's corner: three across the facing
     * in two rows, slots 0-2 toward the front.
     */
    public Vec3 getItemOffset(int slot) {
        Direction facing = m_58900_().m_61143_(HorizontalDirectionalBlock.f_54117_);
        Direction side = facing.m_122428_();
        double across = (slot % 3 - 1) * 0.3;
        double depth = slot < 3 ? 0.2 : -0.2;
        return new Vec3(0.5 + across * side.m_122429_() + depth * facing.m_122429_(),
                1.02,
                0.5 + across * side.m_122431_() + depth * facing.m_122431_());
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
