/*
 * Runs the crop extractor's five-slot inventory and its timed processing. On each tick, tick looks
 * up a crop extractor recipe for the input and dry-runs the outputs on copies of the output slots.
 * Only then does it advance progress; on completion it inserts the outputs for real and uses one
 * input. Progress and total are saved to NBT and mirrored to the menu through propertyDelegate,
 * while countedRecipe lives only in memory.
 */
package com.dalmemex.avaritia_delight.block.entity;

import com.dalmemex.avaritia_delight.recipe.CropExtractorRecipe;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.registry.ADRecipes;
import com.dalmemex.avaritia_delight.screen.handler.CropExtractorScreenHandler;
import com.dalmemex.avaritia_delight.util.ImplementedInventory;
import com.dalmemex.avaritia_delight.util.InventoryHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.RecipeWrapper;

/**
 * Slot 0 is the input and slots 1-4 the outputs. One input at a time becomes the outputs of its
 * recipe once progress reaches the recipe's time.
 */
public class CropExtractorBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    /**
     * Fixed at five slots that hold empty stacks rather than null; the output code works on
     * subList(1, 5).
     */
    private final NonNullList<ItemStack> stacks = NonNullList.m_122780_(5, ItemStack.f_41583_);
    private int progress;
    private int total;
    /**
     * The recipe that progress was last counted for, compared by identity; it is not saved, so it
     * is null after loading.
     */
    private CropExtractorRecipe countedRecipe;

    /**
     * Index 0 is progress and index 1 the recipe's total time; CropExtractorScreenHandler shows
     * their ratio.
     */
    private final ContainerData propertyDelegate = new SimpleContainerData(2) {
        @Override
        public int m_6413_(int index) {
            return index == 0 ? progress : total;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) {
                progress = value;
            } else {
                total = value;
            }
        }
    };

    public CropExtractorBlockEntity(BlockPos pos, BlockState state) {
        super(ADBlockEntities.CROP_EXTRACTOR.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        // Cleared first so that slots absent from the saved list end up empty instead of keeping
        // stale stacks.
        stacks.clear();
        InventoryHelper.readNbt(nbt.m_128469_("Items"), stacks);
        // A missing key reads as 0, so a save without these values starts idle.
        progress = nbt.m_128451_("progress");
        total = nbt.m_128451_("total");
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128365_("Items", InventoryHelper.writeNbt(new CompoundTag(), stacks));
        nbt.m_128405_("progress", progress);
        nbt.m_128405_("total", total);
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.avaritia_delight.crop_extractor");
    }

    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        // The menu gets this same propertyDelegate, so the progress and total it syncs are the
        // live fields.
        return new CropExtractorScreenHandler(syncId, this, playerInventory, propertyDelegate);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return stacks;
    }

    @Override
    public boolean m_6542_(Player player) {
        return Container.m_272074_(this, player);
    }

    /**
     * Progress rises while the input matches and every output fits; a missing or unmatched input,
     * or one matching another recipe than progress was counted for, sets it back to 0, while
     * outputs that do not fit only hold it. Progress loaded from NBT counts for the loaded input.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, CropExtractorBlockEntity extractor) {
        Optional<CropExtractorRecipe> recipe = extractor.getMatchingRecipe();
        if (recipe.isEmpty()) {
            // The entity is marked changed only when there was something to reset, so an idle
            // extractor does not flag itself every tick.
            if (extractor.progress != 0 || extractor.total != 0) {
                extractor.progress = 0;
                extractor.total = 0;
                extractor.m_6596_();
            }
            return;
        }
        // countedRecipe follows the recipe, so the reset happens once per switch, and a null
        // countedRecipe never resets.
        if (extractor.countedRecipe != null && extractor.countedRecipe != recipe.get()) {
            extractor.progress = 0;
        }
        extractor.countedRecipe = recipe.get();
        // A dry run on copies: if any output would not fit, the tick ends with progress held and
        // nothing marked changed.
        if (!insertOutputs(extractor.copyOutputSlots(), recipe.get().getOutputs())) {
            return;
        }
        extractor.total = recipe.get().getTime();
        extractor.progress++;
        // With a recipe time of 3, progress rises to 1, 2 and 3; on the third tick it resets to 0,
        // the outputs go in and one input is used.
        if (extractor.progress >= extractor.total) {
            extractor.progress = 0;
            // The sublist is a view, so this writes into the real slots; its result is ignored
            // because the dry run has already shown that everything fits.
            insertOutputs(extractor.stacks.subList(1, 5), recipe.get().getOutputs());
            extractor.stacks.get(0).m_41774_(1);
        }
        extractor.m_6596_();
    }

    private Optional<CropExtractorRecipe> getMatchingRecipe() {
        if (f_58857_ == null || stacks.get(0).m_41619_()) {
            return Optional.empty();
        }
        // The recipe sees all five slots through the wrapper, not only the input.
        return f_58857_.m_7465_().m_44015_(ADRecipes.CROP_EXTRACTOR.get(), new RecipeWrapper(new InvWrapper(this)), f_58857_);
    }

    private List<ItemStack> copyOutputSlots() {
        List<ItemStack> copies = new ArrayList<>();
        for (ItemStack stack : stacks.subList(1, 5)) {
            copies.add(stack.m_41777_());
        }
        return copies;
    }

    /**
     * Adds copies of the outputs to the slots, merging into matching stacks up to their max size
     * or filling empty ones; false if any output does not fully fit.
     */
    private static boolean insertOutputs(List<ItemStack> slots, List<ItemStack> outputs) {
        for (ItemStack output : outputs) {
            ItemStack remaining = output.m_41777_();
            for (int i = 0; i < slots.size() && !remaining.m_41619_(); i++) {
                ItemStack slotStack = slots.get(i);
                if (slotStack.m_41619_()) {
                    // The copy itself fills the empty slot, so the stacks in the recipe's output
                    // list are never placed.
                    slots.set(i, remaining);
                    remaining = ItemStack.f_41583_;
                } else if (ItemStack.m_150942_(slotStack, remaining)) {
                    // The room is the slot's max size minus its count: 10 remaining into a slot
                    // holding 60 of 64 moves 4 and leaves 6 for the next slot.
                    int moved = Math.min(remaining.m_41613_(), slotStack.m_41741_() - slotStack.m_41613_());
                    if (moved > 0) {
                        slotStack.m_41769_(moved);
                        remaining.m_41774_(moved);
                    }
                }
            }
            if (!remaining.m_41619_()) {
                // Outputs placed before this one stay in the slots; in the dry run those are only
                // copies.
                return false;
            }
        }
        return true;
    }
}
