/*
 * Runs a large cooking pot with 84 slots: ingredient slots 0–80, the finished meal in slot 81,
 * empty containers in slot 82 and served meals in slot 83. On each call of cookingTick it checks
 * for heat below, finds a recipe by trying the cooking pot recipe type first, then the shaped and
 * then the shapeless extreme recipe types, and advances cookTime until the recipe's cook time is
 * reached. Finishing a craft puts the result into slot 81, takes one item from every non-empty
 * ingredient slot and adds one to that recipe's count. After that, the meal goes straight to slot
 * 83, or is paired with containers from slot 82. The per-recipe counts are saved to NBT and paid
 * out as experience when the contents are dropped, and cookingProgress exposes cookTime and
 * cookTimeTotal to the menu.
 */
package com.dalmemex.avaritia_delight.block.entity;

import com.dalmemex.avaritia_delight.AvaritiaDelightMod;
import com.dalmemex.avaritia_delight.all.ModBlock;
import com.dalmemex.avaritia_delight.block.ExtremeCookingPotBlock;
import com.dalmemex.avaritia_delight.recipe.ExtremeCookingPotRecipe;
import com.dalmemex.avaritia_delight.recipe.ExtremeCookingPotShapedRecipe;
import com.dalmemex.avaritia_delight.recipe.ExtremeCookingPotShapelessRecipe;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.registry.ADRecipes;
import com.dalmemex.avaritia_delight.screen.handler.ExtremeCookingPotScreenHandler;
import com.dalmemex.avaritia_delight.util.HeatSourceTags;
import com.dalmemex.avaritia_delight.util.ImplementedInventory;
import com.dalmemex.avaritia_delight.util.InventoryHelper;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.Nameable;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.InvWrapper;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import vectorwing.farmersdelight.common.crafting.CookingPotRecipe;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class ExtremeCookingPotBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory, Nameable {
    /**
     * Every loop over ingredients runs i < RESULT_SLOT, so these three constants also mark the end
     * of the 81 ingredient slots.
     */
    public static final int RESULT_SLOT = 81;
    public static final int CONTAINER_SLOT = 82;
    public static final int RESULT_WITH_CONTAINER_SLOT = 83;

    /**
     * 81 ingredient slots plus the result, container and output slots; the indexes above must stay
     * below 84.
     */
    private final NonNullList<ItemStack> stacks = NonNullList.m_122780_(84, ItemStack.f_41583_);
    private Component customName = null;
    private int cookTime;
    private int cookTimeTotal;
    /**
     * The container the current meal must be served in. It is taken from the recipe when a craft
     * finishes, and empty means the meal's crafting remainder decides instead.
     */
    private ItemStack mealContainerStack = ItemStack.f_41583_;
    /**
     * Recipe id mapped to the number of finished crafts, used only to work out experience in
     * getUsedRecipesAndPopExperience.
     */
    private final Object2IntOpenHashMap<ResourceLocation> usedRecipeTracker = new Object2IntOpenHashMap<>();
    /**
     * One handler over all 84 slots, results included, handed out for every side; it is
     * invalidated on removal so that holders stop using it.
     */
    private final LazyOptional<IItemHandler> itemCapability = LazyOptional.of(() -> new InvWrapper(this));

    /**
     * The overrides read and write the pot's own fields rather than the backing array, so the menu
     * always sees live progress. Index 0 is cookTime and index 1 is cookTimeTotal; get throws for
     * any other index, while set ignores it.
     */
    private final ContainerData cookingProgress = new SimpleContainerData(2) {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> cookTime;
                case 1 -> cookTimeTotal;
                default -> throw new IllegalStateException("Unexpected value: " + index);
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> cookTime = value;
                case 1 -> cookTimeTotal = value;
            }
        }
    };

    /**
     * Each cached check keeps the last recipe it matched, so repeated lookups with the same
     * contents cost less; there is one per recipe type.
     */
    private final RecipeManager.CachedCheck<RecipeWrapper, CookingPotRecipe> cookingQuickCheck =
            RecipeManager.m_220267_(ModRecipeTypes.COOKING.get());
    private final RecipeManager.CachedCheck<Container, ExtremeCookingPotShapedRecipe> extremeShapedQuickCheck =
            RecipeManager.m_220267_(ADRecipes.EXTREME_COOKING_SHAPED.get());
    private final RecipeManager.CachedCheck<Container, ExtremeCookingPotShapelessRecipe> extremeShapelessQuickCheck =
            RecipeManager.m_220267_(ADRecipes.EXTREME_COOKING_SHAPELESS.get());

    public ExtremeCookingPotBlockEntity(BlockPos pos, BlockState state) {
        super(ADBlockEntities.EXTREME_COOKING_POT.get(), pos, state);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        stacks.clear();
        customName = null;
        cookTime = 0;
        cookTimeTotal = 0;
        mealContainerStack = ItemStack.f_41583_;
        usedRecipeTracker.clear();
        InventoryHelper.readNbt(nbt.m_128469_("Items"), stacks);
        if (nbt.m_128441_("CustomName")) {
            customName = Component.Serializer.m_130701_(nbt.m_128461_("CustomName"));
        }
        cookTime = nbt.m_128451_("cookTime");
        cookTimeTotal = nbt.m_128451_("cookTimeTotal");
        if (nbt.m_128441_("mealContainerStack")) {
            mealContainerStack = ItemStack.m_41712_(nbt.m_128469_("mealContainerStack"));
        }
        CompoundTag recipesUsed = nbt.m_128469_("RecipesUsed");
        // Each key of RecipesUsed is a recipe id whose int value is its craft count.
        for (String id : recipesUsed.m_128431_()) {
            usedRecipeTracker.put(new ResourceLocation(id), recipesUsed.m_128451_(id));
        }
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128365_("Items", InventoryHelper.writeNbt(new CompoundTag(), stacks));
        if (customName != null) {
            nbt.m_128359_("CustomName", Component.Serializer.m_130703_(customName));
        }
        nbt.m_128405_("cookTime", cookTime);
        nbt.m_128405_("cookTimeTotal", cookTimeTotal);
        // The empty container is not written; load reads a missing key as empty, so both cases
        // come back the same.
        if (!mealContainerStack.m_41619_()) {
            nbt.m_128365_("mealContainerStack", mealContainerStack.m_41739_(new CompoundTag()));
        }
        CompoundTag recipesUsed = new CompoundTag();
        usedRecipeTracker.forEach((id, count) -> recipesUsed.m_128405_(id.toString(), count));
        nbt.m_128365_("RecipesUsed", recipesUsed);
    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        // Only on the server, this sends a block update with the same old and new state and flag
        // 3, so clients get fresh data through the update tag below.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
        }
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Drops the item handler so that cached references to it become invalid once the block is
        // gone.
        itemCapability.invalidate();
    }

    @Override
    public Component m_7755_() {
        return m_5446_();
    }

    @Override
    public Component m_5446_() {
        // Falls back to the translation key block.<modid>.extreme_cooking_pot when no custom name
        // is set.
        return customName != null
                ? customName
                : Component.m_237115_("block.%s.extreme_cooking_pot".formatted(AvaritiaDelightMod.MODID));
    }

    @Override
    public Component m_7770_() {
        // Returns null when the pot is unnamed, unlike the display name.
        return customName;
    }

    public void setCustomName(Component customName) {
        this.customName = customName;
    }

    /**
     * Builds the pot as an item, carrying the custom name only if one is set.
     */
    public ItemStack getAsItem() {
        ItemStack stack = new ItemStack(ModBlock.EXTREME_COOKING_POT.get());
        if (customName != null) {
            stack.m_41714_(customName);
        }
        return stack;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Only the item handler capability is served, and it is the same for every side, including
        // a null side.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return itemCapability.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        itemCapability.invalidate();
    }

    @Override
    public AbstractContainerMenu m_7208_(int syncId, Inventory playerInventory, Player player) {
        // The pot is passed both as the container and as the block entity, with the live progress
        // data for syncing.
        return new ExtremeCookingPotScreenHandler(syncId, this, playerInventory, this, cookingProgress);
    }

    public void saveExtraData(FriendlyByteBuf buf) {
        // Writes only the block position into the buffer.
        buf.m_130064_(f_58858_);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return stacks;
    }

    @Override
    public boolean m_6542_(Player player) {
        // Defers to the Container helper to decide whether the player may still use this pot.
        return Container.m_272074_(this, player);
    }

    /**
     * Heat comes from the block below if it is in either heat source tag, or if its fluid is in
     * FluidTags.f_13132_. Without a level it always returns false.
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
     * Scans only the ingredient slots, so a pot holding only a meal or containers counts as having
     * no input.
     */
    private boolean hasInput() {
        for (int i = 0; i < RESULT_SLOT; i++) {
            if (!m_8020_(i).m_41619_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * With heat and input, a usable recipe advances cooking, and a missing or blocked recipe
     * resets cookTime to 0 at once. Without heat or input, progress decays instead. The meal
     * handling below runs whether or not the pot is heated.
     */
    public static void cookingTick(
            Level level,
            BlockPos pos,
            BlockState state,
            ExtremeCookingPotBlockEntity cookingPot
    ) {
        boolean isHeated = cookingPot.isHeated();
        boolean didInventoryChange = false;
        if (isHeated && cookingPot.hasInput()) {
            Optional<Object> recipe = cookingPot.getMatchingRecipe();
            if (recipe.isPresent() && cookingPot.canCook(recipe.get())) {
                didInventoryChange = cookingPot.processCooking(recipe.get());
            } else {
                cookingPot.cookTime = 0;
            }
        } else if (cookingPot.cookTime > 0) {
            // Decays by 2 per tick, clamped to 0..cookTimeTotal; for example 5 becomes 3, then 1,
            // then 0.
            cookingPot.cookTime = Mth.m_14045_(cookingPot.cookTime - 2, 0, cookingPot.cookTimeTotal);
        }
        ItemStack mealStack = cookingPot.getMeal();
        if (!mealStack.m_41619_()) {
            // Meals that need no container go straight to the output; the others wait until slot
            // 82 holds containers.
            if (!cookingPot.doesMealHaveContainer(mealStack)) {
                cookingPot.moveMealToOutput();
                didInventoryChange = true;
            } else if (!cookingPot.m_8020_(CONTAINER_SLOT).m_41619_()) {
                cookingPot.useStoredContainersOnMeal();
                didInventoryChange = true;
            }
        }
        if (didInventoryChange) {
            cookingPot.m_6596_();
        }
    }

    /**
     * Returns Object because the three recipe types share no common type here. A cooking pot
     * recipe wins over an extreme one that matches the same contents, and shaped recipes win over
     * shapeless ones.
     */
    private Optional<Object> getMatchingRecipe() {
        if (f_58857_ == null || !hasInput()) {
            return Optional.empty();
        }

        // Each slot's stack is copied into the wrapper, so matching works on snapshots of all 84
        // slots. The extreme checks below use the pot itself as the Container.
        RecipeWrapper wrapper = new RecipeWrapper(new ItemStackHandler(stacks.size()) {
            {
                for (int i = 0; i < ExtremeCookingPotBlockEntity.this.stacks.size(); i++) {
                    setStackInSlot(i, ExtremeCookingPotBlockEntity.this.stacks.get(i).m_41777_());
                }
            }
        });

        Optional<CookingPotRecipe> normalRecipe = cookingQuickCheck.m_213657_(wrapper, f_58857_);
        if (normalRecipe.isPresent()) {
            return Optional.of(normalRecipe.get());
        }

        Optional<ExtremeCookingPotShapedRecipe> shapedRecipe =
                extremeShapedQuickCheck.m_213657_(this, f_58857_);
        if (shapedRecipe.isPresent()) {
            return Optional.of(shapedRecipe.get());
        }

        Optional<ExtremeCookingPotShapelessRecipe> shapelessRecipe =
                extremeShapelessQuickCheck.m_213657_(this, f_58857_);
        // The map only widens the recipe to Object.
        return shapelessRecipe.map(recipe -> recipe);
    }

    /**
     * Moves as many meals as fit into slot 83. For example, 10 meals and 60 served items with a
     * maximum of 64 give min(10, 4) = 4. If slot 83 holds a different item, nothing moves.
     */
    private void moveMealToOutput() {
        ItemStack mealStack = m_8020_(RESULT_SLOT);
        ItemStack outputStack = m_8020_(RESULT_WITH_CONTAINER_SLOT);
        int mealCount = Math.min(mealStack.m_41613_(), mealStack.m_41741_() - outputStack.m_41613_());
        if (outputStack.m_41619_()) {
            m_6836_(RESULT_WITH_CONTAINER_SLOT, mealStack.m_41620_(mealCount));
        } else if (outputStack.m_41720_() == mealStack.m_41720_()) {
            mealStack.m_41774_(mealCount);
            outputStack.m_41769_(mealCount);
        }
    }

    /**
     * Assembles the result only to test whether it fits. It returns true if slot 81 is empty, or
     * if slot 81 holds a matching stack and the combined count is within the maximum stack size;
     * for example, 60 + 8 = 68 is over 64 and returns false. An empty result or an unknown recipe
     * type returns false.
     */
    protected boolean canCook(Object recipe) {
        ItemStack resultStack;
        if (!hasInput()) {
            return false;
        }
        assert f_58857_ != null;
        RecipeWrapper wrapper = new RecipeWrapper(new ItemStackHandler(stacks.size()) {
            {
                for (int i = 0; i < ExtremeCookingPotBlockEntity.this.stacks.size(); i++) {
                    setStackInSlot(i, ExtremeCookingPotBlockEntity.this.stacks.get(i).m_41777_());
                }
            }
        });

        if (recipe instanceof CookingPotRecipe normalRecipe) {
            resultStack = normalRecipe.assemble(wrapper, f_58857_.m_9598_());
        } else if (recipe instanceof ExtremeCookingPotRecipe extremeRecipe) {
            resultStack = extremeRecipe.m_5874_(this, f_58857_.m_9598_());
        } else {
            return false;
        }

        if (resultStack.m_41619_()) {
            return false;
        }

        ItemStack storedMealStack = m_8020_(RESULT_SLOT);
        if (storedMealStack.m_41619_()) {
            return true;
        }

        if (!ItemStack.m_41656_(storedMealStack, resultStack)) {
            return false;
        }

        if (storedMealStack.m_41613_() + resultStack.m_41613_() <= m_8020_(RESULT_SLOT).m_41741_()) {
            return true;
        }

        return storedMealStack.m_41613_() + resultStack.m_41613_() <= resultStack.m_41741_();
    }

    /**
     * cookTime rises by one per call, and cookTimeTotal is read from the recipe again each time.
     * With a total of 200, calls 1 to 199 return false and call 200 finishes the craft; a total of
     * 0 or less finishes on the first call.
     */
    private boolean processCooking(Object recipe) {
        if (f_58857_ == null) {
            return false;
        }

        cookTime++;
        cookTimeTotal = getCookTime(recipe);
        if (cookTime < cookTimeTotal) {
            return false;
        }

        cookTime = 0;
        // Records the recipe's container when the craft finishes, so that doesMealHaveContainer
        // and isContainerValid apply to this meal.
        mealContainerStack = getOutputContainer(recipe);
        RecipeWrapper wrapper = new RecipeWrapper(new ItemStackHandler(stacks.size()) {
            {
                for (int i = 0; i < ExtremeCookingPotBlockEntity.this.stacks.size(); i++) {
                    setStackInSlot(i, ExtremeCookingPotBlockEntity.this.stacks.get(i).m_41777_());
                }
            }
        });

        ItemStack resultStack;
        if (recipe instanceof CookingPotRecipe normalRecipe) {
            resultStack = normalRecipe.assemble(wrapper, f_58857_.m_9598_());
        } else if (recipe instanceof ExtremeCookingPotRecipe extremeRecipe) {
            resultStack = extremeRecipe.m_5874_(this, f_58857_.m_9598_());
        } else {
            return false;
        }

        ItemStack storedMealStack = m_8020_(RESULT_SLOT);
        // canCook has already checked that the result fits. If the stored meal does not match, the
        // result is dropped without being stored.
        if (storedMealStack.m_41619_()) {
            m_6836_(RESULT_SLOT, resultStack.m_41777_());
        } else if (ItemStack.m_41656_(storedMealStack, resultStack)) {
            storedMealStack.m_41769_(resultStack.m_41613_());
        }

        // Takes one item from every non-empty ingredient slot, however many the recipe used, and
        // ejects each slot's crafting remainder into the world first.
        for (int i = 0; i < RESULT_SLOT; i++) {
            ItemStack slotStack = m_8020_(i);
            ItemStack remainder = slotStack.getCraftingRemainingItem();
            if (remainder != null && !remainder.m_41619_()) {
                ejectIngredientRemainder(remainder);
            }
            if (!slotStack.m_41619_()) {
                slotStack.m_41774_(1);
            }
        }

        setRecipeUsed(recipe);
        m_6596_();
        return true;
    }

    /**
     * Counts one craft under the recipe's id; any non-Recipe object is ignored.
     */
    private void setRecipeUsed(Object recipe) {
        if (recipe instanceof Recipe<?> genericRecipe) {
            usedRecipeTracker.addTo(genericRecipe.m_6423_(), 1);
        }
    }

    /**
     * An unknown recipe type gives 0, which would finish on the first call, but canCook already
     * rejects such types.
     */
    private static int getCookTime(Object recipe) {
        if (recipe instanceof CookingPotRecipe normalRecipe) {
            return normalRecipe.getCookTime();
        }
        if (recipe instanceof ExtremeCookingPotRecipe extremeRecipe) {
            return extremeRecipe.getCookTime();
        }
        return 0;
    }

    private static ItemStack getOutputContainer(Object recipe) {
        if (recipe instanceof CookingPotRecipe normalRecipe) {
            return normalRecipe.getOutputContainer();
        }
        if (recipe instanceof ExtremeCookingPotRecipe extremeRecipe) {
            return extremeRecipe.getOutputContainer();
        }
        return ItemStack.f_41583_;
    }

    /**
     * Spawns a copy of the remainder 0.25 blocks from the centre along a direction taken from
     * FACING, at height 0.7. It moves 0.08 per tick along that direction and 0.25 per tick upward.
     */
    protected void ejectIngredientRemainder(ItemStack remainderStack) {
        Direction direction = m_58900_().m_61143_(ExtremeCookingPotBlock.FACING).m_122428_();
        double x = f_58858_.m_123341_() + 0.5 + direction.m_122429_() * 0.25;
        double y = f_58858_.m_123342_() + 0.7;
        double z = f_58858_.m_123343_() + 0.5 + direction.m_122431_() * 0.25;
        if (f_58857_ != null) {
            ItemEntity entity = new ItemEntity(f_58857_, x, y, z, remainderStack.m_41777_());
            entity.m_20334_(direction.m_122429_() * 0.08, 0.25, direction.m_122431_() * 0.08);
            f_58857_.m_7967_(entity);
        }
    }

    /**
     * Pairs meals with stored containers while the output is not full. For example, 10 meals, 3
     * containers and 5 of 64 served give min(3, 59) = 3: three containers and three meals are
     * used. If the output holds a different item, nothing changes.
     */
    private void useStoredContainersOnMeal() {
        ItemStack mealStack = m_8020_(RESULT_SLOT);
        ItemStack containerInputStack = m_8020_(CONTAINER_SLOT);
        ItemStack outputStack = m_8020_(RESULT_WITH_CONTAINER_SLOT);
        if (isContainerValid(containerInputStack) && outputStack.m_41613_() < outputStack.m_41741_()) {
            int smallerStackCount = Math.min(mealStack.m_41613_(), containerInputStack.m_41613_());
            int mealCount = Math.min(smallerStackCount, mealStack.m_41741_() - outputStack.m_41613_());
            if (outputStack.m_41619_()) {
                containerInputStack.m_41774_(mealCount);
                m_6836_(RESULT_WITH_CONTAINER_SLOT, mealStack.m_41620_(mealCount));
            } else if (outputStack.m_41720_() == mealStack.m_41720_()) {
                mealStack.m_41774_(mealCount);
                containerInputStack.m_41774_(mealCount);
                outputStack.m_41769_(mealCount);
            }
        }
    }

    public ItemStack getMeal() {
        // Returns the live stack, not a copy, and callers such as useHeldItemOnMeal change it
        // directly.
        return m_8020_(RESULT_SLOT);
    }

    /**
     * The recipe's container is returned only while there is a meal; otherwise this is the
     * crafting remainder of the meal stack.
     */
    public ItemStack getContainer() {
        ItemStack mealStack = getMeal();
        if (!mealStack.m_41619_() && !mealContainerStack.m_41619_()) {
            return mealContainerStack;
        }
        return mealStack.getCraftingRemainingItem();
    }

    private boolean doesMealHaveContainer(ItemStack meal) {
        // A meal needs a container if its recipe named one or if the meal item has a crafting
        // remainder.
        return !mealContainerStack.m_41619_() || meal.hasCraftingRemainingItem();
    }

    /**
     * Compares against the recipe's container when one is recorded, and against the current meal
     * stack otherwise; an empty stack is never valid.
     */
    public boolean isContainerValid(ItemStack containerItem) {
        if (containerItem.m_41619_()) {
            return false;
        }
        return !mealContainerStack.m_41619_()
                ? ItemStack.m_41656_(mealContainerStack, containerItem)
                : ItemStack.m_41656_(getMeal(), containerItem);
    }

    public void dropContents() {
        if (f_58857_ == null) {
            return;
        }
        // Drops copies, and the pot's own stacks stay in place. The meal in slot 81 is not part of
        // this list.
        for (ItemStack stack : getDroppableInventory()) {
            if (!stack.m_41619_()) {
                Containers.m_18992_(
                        f_58857_,
                        f_58858_.m_123341_(),
                        f_58858_.m_123342_(),
                        f_58858_.m_123343_(),
                        stack.m_41777_()
                );
            }
        }
        // Experience is only paid in a ServerLevel, and the tracker is cleared so that the same
        // crafts are not paid again.
        if (f_58857_ instanceof ServerLevel serverLevel) {
            getUsedRecipesAndPopExperience(serverLevel, Vec3.m_82512_(f_58858_));
            usedRecipeTracker.clear();
        }
    }

    /**
     * Holds the live stacks of every slot except RESULT_SLOT, not copies.
     */
    public NonNullList<ItemStack> getDroppableInventory() {
        NonNullList<ItemStack> drops = NonNullList.m_122779_();
        for (int i = 0; i < stacks.size(); i++) {
            if (i == RESULT_SLOT) {
                continue;
            }
            drops.add(stacks.get(i));
        }
        return drops;
    }

    /**
     * Ids that no longer resolve to a recipe are skipped. Only cooking pot recipes give
     * experience, so extreme recipes spawn a total of 0. The level is cast to ServerLevel whenever
     * a recipe resolves, so callers must pass a server level.
     */
    public List<Recipe<?>> getUsedRecipesAndPopExperience(Level level, Vec3 pos) {
        List<Recipe<?>> list = new ArrayList<>();
        ObjectIterator<Object2IntMap.Entry<ResourceLocation>> iterator = usedRecipeTracker.object2IntEntrySet().iterator();
        while (iterator.hasNext()) {
            Object2IntMap.Entry<ResourceLocation> entry = iterator.next();
            level.m_7465_().m_44043_(entry.getKey()).ifPresent((recipe) -> {
                list.add(recipe);
                float exp = 0.0f;
                if (recipe instanceof CookingPotRecipe normalRecipe) {
                    exp = normalRecipe.getExperience();
                }
                splitAndSpawnExperience((ServerLevel) level, pos, entry.getIntValue(), exp);
            });
        }
        return list;
    }

    /**
     * Pays the whole part and gives a chance at one more point from the fraction. For example, 3
     * crafts × 0.35 = 1.05 pays 1 point, plus a 5% chance of a second.
     */
    private static void splitAndSpawnExperience(ServerLevel level, Vec3 pos, int craftedAmount, float experience) {
        int expTotal = Mth.m_14143_(craftedAmount * experience);
        float expFraction = Mth.m_14187_(craftedAmount * experience);
        if (expFraction != 0.0f && Math.random() < expFraction) {
            expTotal++;
        }
        ExperienceOrb.m_147082_(level, pos, expTotal);
    }

    /**
     * Uses one item of the held container stack and returns one meal split from slot 81. It
     * returns an empty stack and changes nothing if the container is invalid or there is no meal.
     */
    public ItemStack useHeldItemOnMeal(ItemStack container) {
        if (isContainerValid(container) && !getMeal().m_41619_()) {
            container.m_41774_(1);
            m_6596_();
            return getMeal().m_41620_(1);
        }
        return ItemStack.f_41583_;
    }

    /**
     * Only while heated: each call has a 20% chance of a particle within ±0.3 of the centre at
     * height 0.7. It also has a 5% chance of one within ±0.2 at height 0.5, rising at 0.015 or
     * 0.005.
     */
    public static void animationTick(Level level, BlockPos pos, BlockState state, ExtremeCookingPotBlockEntity cookingPot) {
        if (cookingPot.isHeated()) {
            RandomSource random = level.f_46441_;
            if (random.m_188501_() < 0.2f) {
                double x = pos.m_123341_() + 0.5 + (random.m_188500_() * 0.6 - 0.3);
                double y = pos.m_123342_() + 0.7;
                double z = pos.m_123343_() + 0.5 + (random.m_188500_() * 0.6 - 0.3);
                level.m_7106_(ParticleTypes.f_123772_, x, y, z, 0, 0, 0);
            }
            if (random.m_188501_() < 0.05f) {
                double x = pos.m_123341_() + 0.5 + (random.m_188500_() * 0.4 - 0.2);
                double y = pos.m_123342_() + 0.5;
                double z = pos.m_123343_() + 0.5 + (random.m_188500_() * 0.4 - 0.2);
                double motionY = random.m_188499_() ? 0.015 : 0.005;
                level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0, motionY, 0);
            }
        }
    }

    @Override
    public CompoundTag m_5995_() {
        // Uses the same data as saving, including items and RecipesUsed, so clients receive the
        // full state.
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from this block entity's update tag above.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * This raw-typed overload returns the same packet.
     */
    public Packet m_58483_() {
        return getUpdatePacket();
    }
}
