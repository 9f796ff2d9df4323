/*
 * Holds 243 item stacks and an optional custom name behind InfinityContainerScreenHandler,
 * persisted with the same "Items"/"CustomName" layout as the infinity basket. It also drives a
 * barrel-style open state and sound from its viewers. Player open and close calls, and calls to
 * tick, are forwarded to a ContainerOpenersCounter. The counter's hooks play a sound at the front
 * face and write BarrelBlock.f_49043_ into the block state. A player counts as a viewer only while
 * their current menu is an InfinityContainerScreenHandler over this exact cabinet.
 */
package com.dalmemex.avaritia_delight.block.entity;

import com.dalmemex.avaritia_delight.AvaritiaDelightMod;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.screen.handler.InfinityContainerScreenHandler;
import com.dalmemex.avaritia_delight.util.ImplementedInventory;
import com.dalmemex.avaritia_delight.util.InventoryHelper;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.Vec3i;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.state.BlockState;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class InfinityCabinetBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory, Nameable {

    /**
     * Created in the constructor because its hooks call back into this instance's playSound and
     * setOpen.
     */
    private final ContainerOpenersCounter viewerCountManager;
    private final NonNullList<ItemStack> stacks = NonNullList.m_122780_(243, ItemStack.f_41583_);
    private Component customName = null;

    public InfinityCabinetBlockEntity(BlockPos pos, BlockState state) {
        super(ADBlockEntities.INFINITY_CABINET.get(), pos, state);
        viewerCountManager = new ContainerOpenersCounter() {
            @Override
            protected void m_142292_(Level world, BlockPos pos, BlockState state) {
                // This hook plays f_11725_ and sets the open property to true.
                InfinityCabinetBlockEntity.this.playSound(state, SoundEvents.f_11725_);
                InfinityCabinetBlockEntity.this.setOpen(state, true);
            }

            @Override
            protected void m_142289_(Level world, BlockPos pos, BlockState state) {
                // The opposite hook plays f_11724_ and sets the property back to false.
                InfinityCabinetBlockEntity.this.playSound(state, SoundEvents.f_11724_);
                InfinityCabinetBlockEntity.this.setOpen(state, false);
            }

            // A change in viewer count needs no extra handling here.
            @Override
            protected void m_142148_(Level world, BlockPos pos, BlockState state, int oldViewerCount, int newViewerCount) {
            }

            @Override
            protected boolean m_142718_(Player player) {
                // Compares by identity, so a screen on another cabinet, or any other menu, doesn't
                // count toward this one.
                return player.f_36096_ instanceof InfinityContainerScreenHandler handler
                        && handler.getInventory() == InfinityCabinetBlockEntity.this;
            }
        };
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Reset before reading, so nothing from earlier state survives a tag that lacks slots or a
        // name.
        this.stacks.clear();
        this.customName = null;
        InventoryHelper.readNbt(nbt.m_128469_("Items"), this.stacks);
        if (nbt.m_128441_("CustomName"))
            this.customName = Component.Serializer.m_130701_(nbt.m_128461_("CustomName"));
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        // Writes the "Items" and "CustomName" entries that m_142466_ reads.
        nbt.m_128365_("Items", InventoryHelper.writeNbt(new CompoundTag(), this.stacks));
        if (this.customName != null)
            nbt.m_128359_("CustomName", Component.Serializer.m_130703_(this.customName));
    }

    @Override
    public CompoundTag m_5995_() {
        // The update tag reuses the save writer, so clients get every stack and the name.
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public Component m_7755_() {
        return m_5446_();
    }

    @Override
    public Component m_5446_() {
        // Fallback key is built from the mod id, giving block.<MODID>.infinity_cabinet.
        return this.customName != null ? this.customName
                : Component.m_237115_("block.%s.infinity_cabinet".formatted(AvaritiaDelightMod.MODID));
    }

    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        return new InfinityContainerScreenHandler(syncId, this, playerInventory);
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return this.stacks;
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
    }

    @Override
    public void m_5856_(Player player) {
        Level level = this.m_58904_();
        // Skipped when f_58859_ is set, for m_5833_ players, or without a level, so those calls
        // never reach the counter.
        if (!this.f_58859_ && !player.m_5833_() && level != null) {
            this.viewerCountManager.m_155452_(player, level, this.m_58899_(), this.m_58900_());
        }
    }

    @Override
    public void m_5785_(Player player) {
        Level level = this.m_58904_();
        // Uses the same guard as m_5856_, keeping the counter's increments and decrements matched.
        if (!this.f_58859_ && !player.m_5833_() && level != null) {
            this.viewerCountManager.m_155468_(player, level, this.m_58899_(), this.m_58900_());
        }
    }

    public void tick() {
        Level level = this.m_58904_();
        // Passes the current position and state to the counter's m_155476_ so it can re-evaluate
        // viewers using m_142718_.
        if (!this.f_58859_ && level != null) {
            this.viewerCountManager.m_155476_(level, this.m_58899_(), this.m_58900_());
        }
    }

    /**
     * Same Integer.MAX_VALUE slot limit as the basket; this class has no insertion logic of its
     * own.
     */
    public int m_6893_() {
        return Integer.MAX_VALUE;
    }

    private void setOpen(BlockState state, boolean open) {
        Level level = this.m_58904_();
        if (level != null) {
            // The block state must have BarrelBlock.f_49043_ for m_61124_ to set it.
            level.m_7731_(this.m_58899_(), state.m_61124_(BarrelBlock.f_49043_, open), 3);
        }
    }

    private void playSound(BlockState state, SoundEvent soundEvent) {
        // Moves the sound from the block centre half a block along the facing's normal. For
        // example, a normal of (0,1,0) at (10,64,5) gives (10.5, 65.0, 5.5).
        Vec3i normal = state.m_61143_(BarrelBlock.f_49042_).m_122436_();
        double x = this.f_58858_.m_123341_() + 0.5D + normal.m_123341_() / 2.0D;
        double y = this.f_58858_.m_123342_() + 0.5D + normal.m_123342_() / 2.0D;
        double z = this.f_58858_.m_123343_() + 0.5D + normal.m_123343_() / 2.0D;
        Level level = this.m_58904_();
        if (level != null) {
            // Volume is 0.5, and pitch is 0.9 plus a random fraction below 0.1.
            level.m_6263_(null, x, y, z, soundEvent, SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.1F + 0.9F);
        }
    }

    @Override
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
