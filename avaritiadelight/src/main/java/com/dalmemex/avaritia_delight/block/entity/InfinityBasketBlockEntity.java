/*
 * Stores 243 item stacks and an optional custom name, persisted in NBT and shown through
 * InfinityContainerScreenHandler, and pulls item entities from the world into those stacks. Each
 * pushItemsTick call reads the block's facing, gathers item entities inside the basket's
 * collection boxes for that facing, and passes each one through captureItem,
 * putStackInInventoryAllSlots and insertStack, which fill slots from index 0 upward. The static
 * helpers accept any Container or Basket, not only this class. Merging into a slot is capped at
 * Integer.MAX_VALUE per slot.
 */
package com.dalmemex.avaritia_delight.block.entity;

import com.dalmemex.avaritia_delight.AvaritiaDelightMod;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.screen.handler.InfinityContainerScreenHandler;
import com.dalmemex.avaritia_delight.util.ImplementedInventory;
import com.dalmemex.avaritia_delight.util.InventoryHelper;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import vectorwing.farmersdelight.common.block.BasketBlock;
import vectorwing.farmersdelight.common.block.entity.Basket;
import vectorwing.farmersdelight.common.block.entity.BasketBlockEntity;

public class InfinityBasketBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory, Nameable,
        Basket {
    /**
     * Always 243 slots, each starting as ItemStack.f_41583_; getItems returns this list itself
     * rather than a copy.
     */
    private final NonNullList<ItemStack> stacks = NonNullList.m_122780_(243, ItemStack.f_41583_);
    /**
     * Null means no custom name, and m_5446_ then falls back to a translatable key.
     */
    private Component customName = null;

    public InfinityBasketBlockEntity(BlockPos pos, BlockState state) {
        super(ADBlockEntities.INFINITY_BASKET.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Stacks and name are reset before reading, so slots or a name missing from the tag don't
        // carry over from earlier state.
        this.stacks.clear();
        this.customName = null;
        InventoryHelper.readNbt(nbt.m_128469_("Items"), this.stacks);
        // The name is restored only when the tag has one; otherwise it stays null from the reset
        // above.
        if (nbt.m_128441_("CustomName"))
            this.customName = Component.Serializer.m_130701_(nbt.m_128461_("CustomName"));
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        // Items go into their own compound under "Items", the entry m_142466_ reads back.
        nbt.m_128365_("Items", InventoryHelper.writeNbt(new CompoundTag(), this.stacks));
        if (this.customName != null)
            nbt.m_128359_("CustomName", Component.Serializer.m_130703_(this.customName));
    }

    @Override
    public CompoundTag m_5995_() {
        // Reuses the save writer, so the update tag carries every stack and the custom name.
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
        // Fallback key is built from the mod id, giving block.<MODID>.infinity_basket.
        return this.customName != null ? this.customName
                : Component.m_237115_("block.%s.infinity_basket".formatted(AvaritiaDelightMod.MODID));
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

    /**
     * insertStack applies the same Integer.MAX_VALUE bound itself when merging.
     */
    public int m_6893_() {
        return Integer.MAX_VALUE;
    }

    public double getLevelX() {
        // Adds half a block to the x coordinate; getCaptureItems subtracts the 0.5 again when
        // shifting its boxes.
        return this.f_58858_.m_123341_() + 0.5f;
    }

    public double getLevelY() {
        return this.f_58858_.m_123342_() + 0.5f;
    }

    public double getLevelZ() {
        return this.f_58858_.m_123343_() + 0.5f;
    }

    public static void pushItemsTick(Level level, BlockPos pos, BlockState state, InfinityBasketBlockEntity blockEntity) {
        // The facing's index picks which collection area getFacingCollectionArea returns.
        int facing = state.m_61143_(BasketBlock.FACING).m_122411_();
        // m_6596_ runs here only when an entity was absorbed whole; partial insertions already
        // call it on the destination inside insertStack.
        if (pullItems(level, blockEntity, facing)) {
            blockEntity.m_6596_();
        }
    }

    public static boolean pullItems(Level level, Basket basket, int facingIndex) {
        // Returns at the first entity taken completely, so at most one entity is fully absorbed
        // per call. Entities that only partly fit don't stop the loop, and the next one is tried.
        for (ItemEntity itemEntity : getCaptureItems(level, basket, facingIndex)) {
            if (captureItem(basket, itemEntity)) {
                return true;
            }
        }
        return false;
    }

    public static boolean captureItem(Container inventory, ItemEntity itemEntity) {
        boolean captured = false;
        // Works on a copy, so the entity keeps its original stack until the result is known.
        ItemStack entityItemStack = itemEntity.m_32055_().m_41777_();
        ItemStack remainderStack = putStackInInventoryAllSlots(inventory, entityItemStack);
        // An empty remainder removes the entity. Otherwise the entity keeps only what did not fit;
        // for example, 64 items with room for 40 leaves 24.
        if (remainderStack.m_41619_()) {
            captured = true;
            itemEntity.m_146870_();
        } else {
            itemEntity.m_32045_(remainderStack);
        }
        return captured;
    }

    public static List<ItemEntity> getCaptureItems(Level level, Basket basket, int facingIndex) {
        // Each box of the facing area is moved from block-relative to world coordinates, and
        // subtracting 0.5 undoes the offset added in getLevelX/Y/Z. Results from all boxes are
        // concatenated, so an entity inside two overlapping boxes is listed twice.
        return basket.getFacingCollectionArea(facingIndex).m_83299_().stream()
                .flatMap(aabb -> level
                        .m_6443_(ItemEntity.class,
                                aabb.m_82386_(basket.getLevelX() - 0.5, basket.getLevelY() - 0.5,
                                        basket.getLevelZ() - 0.5),
                                EntitySelector.f_20402_)
                        .stream())
                .collect(Collectors.toList());
    }

    public static ItemStack putStackInInventoryAllSlots(Container destination, ItemStack stack) {
        int size = destination.m_6643_();
        int i = 0;
        // Slots are tried in index order, and the loop ends once the stack is empty. An empty
        // input comes back unchanged after zero iterations.
        while (i < size && !stack.m_41619_()) {
            stack = insertStack(destination, stack, i);
            i++;
        }
        return stack;
    }

    private static ItemStack insertStack(Container destination, ItemStack stack, int index) {
        ItemStack slotStack = destination.m_8020_(index);
        boolean changed;
        // A null side is passed, so a WorldlyContainer destination is asked without a face.
        if (canInsertItemInSlot(destination, stack, index, null)) {
            changed = false;
            // Read before inserting, because the cooldown below depends on whether the destination
            // held nothing beforehand.
            boolean isDestinationEmpty = destination.m_7983_();
            if (slotStack.m_41619_()) {
                // The incoming stack object itself goes into the empty slot, and the caller gets
                // the empty stack back.
                destination.m_6836_(index, stack);
                stack = ItemStack.f_41583_;
                changed = true;
            } else if (canCombine(slotStack, stack)) {
                // Limiting to the headroom below Integer.MAX_VALUE avoids int overflow. A slot at
                // Integer.MAX_VALUE - 10 accepts 10 of a 64 stack, leaving 54 for later slots.
                int max = Integer.MAX_VALUE - slotStack.m_41613_();
                int added = Math.min(stack.m_41613_(), max);
                stack.m_41774_(added);
                slotStack.m_41769_(added);
                changed = added > 0;
            }
            if (changed) {
                // Only a BasketBlockEntity destination gets the cooldown of 8. This class extends
                // BlockEntity rather than BasketBlockEntity, so the branch never applies to it.
                if (isDestinationEmpty && destination instanceof BasketBlockEntity basket) {
                    if (!basket.mayTransfer()) {
                        basket.setTransferCooldown(8);
                    }
                }
                destination.m_6596_();
            }
        }
        return stack;
    }

    private static boolean canInsertItemInSlot(Container inventoryIn, ItemStack stack, int index, Direction side) {
        if (!inventoryIn.m_7013_(index, stack)) {
            return false;
        }
        // Destinations that aren't a WorldlyContainer are judged by m_7013_ alone.
        return !(inventoryIn instanceof WorldlyContainer worldlyContainer) || worldlyContainer.m_7155_(index, stack, side);
    }

    private static boolean canCombine(ItemStack stack1, ItemStack stack2) {
        return ItemStack.m_150942_(stack1, stack2);
    }

    /**
     * Hands out the same packet as getUpdatePacket.
     */
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
