/*
 * Extends the Farmer's Delight stove with its own interaction handling, flame particles, block
 * entity and ticker. On a click, the LIT state first decides which lighting or extinguishing tools
 * apply, and each of those paths returns early. Otherwise the held stack goes to the
 * ExtremeStoveBlockEntity's next empty slot. COSMIC_BEEF uses a recipe built on the spot, and any
 * other item uses the entity's getMatchingRecipe lookup. The entity created by m_142194_ is the
 * one the click code finds at the position, and m_142354_ gives it animationTick on the client and
 * cookingTick on the server.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.all.ModItem;
import com.dalmemex.avaritia_delight.block.entity.ExtremeStoveBlockEntity;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

import vectorwing.farmersdelight.common.block.StoveBlock;
import vectorwing.farmersdelight.common.registry.ModSounds;
import vectorwing.farmersdelight.common.utility.MathUtils;

/**
 * 极限炉灶方块，基于 Farmer's Delight 的炉灶。
 * 功能：
 * - 优先支持 cosmic beef（注入假的营火配方，产出烹饪牛肉）
 * - 通过 getMatchingRecipe 获取其他营火配方支持
 */
public class ExtremeStoveBlock extends StoveBlock {

    /**
     * Takes no arguments, so every ExtremeStoveBlock gets the same fixed properties.
     */
    public ExtremeStoveBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(0.5f, 6.0f)
                .m_60918_(SoundType.f_56762_));
    }

    /**
     * Order matters: the tool checks run before placement and return early, so an igniting or
     * dousing item is never put on the stove even if a recipe would match it. PASS is returned
     * only when no path handled the click.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        ItemStack heldStack = pPlayer.m_21120_(pHand);
        Item item = heldStack.m_41720_();

        // While lit, only dousing items are checked; while unlit, only igniters are checked.
        if (pState.m_61143_(LIT)) {
            if (heldStack.m_204117_(ItemTags.f_271138_)) {
                this.extinguish(pPlayer, pLevel, pPos, pState);
                // extinguish runs on both sides, but the neighbour notification m_46672_ runs only
                // when m_5776_ is false.
                if (!pLevel.m_5776_()) {
                    pLevel.m_46672_(pPos, this);
                }

                // Damages the held stack by one; the callback passes the same hand to m_21190_.
                heldStack.m_41622_(1, pPlayer, (player) -> player.m_21190_(pHand));
                return InteractionResult.SUCCESS;
            }

            // For Items.f_42447_, the sound plays only on the server, the stove is extinguished,
            // and the held stack is replaced by a new Items.f_42446_ stack unless m_7500_ is true
            // for the player.
            if (item == Items.f_42447_) {
                if (!pLevel.m_5776_()) {
                    pLevel.m_5594_(null, pPos, SoundEvents.f_11914_, SoundSource.BLOCKS, 1.0F, 1.0F);
                }

                this.extinguish(pPlayer, pLevel, pPos, pState);
                if (!pLevel.m_5776_()) {
                    pLevel.m_46672_(pPos, this);
                }

                if (!pPlayer.m_7500_()) {
                    pPlayer.m_21008_(pHand, new ItemStack(Items.f_42446_));
                }

                return InteractionResult.SUCCESS;
            }
        } else {
            if (item instanceof FlintAndSteelItem) {
                // Pitch is nextFloat in [0, 1) times 0.4 plus 0.8, so it falls between 0.8 and
                // 1.2; a draw of 0.5 gives 1.0.
                pLevel.m_5594_(pPlayer, pPos, SoundEvents.f_11942_, SoundSource.BLOCKS, 1.0F, MathUtils.RAND.nextFloat() * 0.4F + 0.8F);
                // Sets f_61443_ to true with flag value 11, the same call the fire charge path
                // uses.
                pLevel.m_7731_(pPos, pState.m_61124_(BlockStateProperties.f_61443_, true), 11);
                if (!pLevel.m_5776_()) {
                    pLevel.m_46672_(pPos, this);
                }

                heldStack.m_41622_(1, pPlayer, (player) -> player.m_21190_(pHand));
                return InteractionResult.SUCCESS;
            }

            if (item instanceof FireChargeItem) {
                // Pitch is the difference of two independent draws times 0.2 plus 1.0, so it stays
                // between 0.8 and 1.2 around 1.0; draws of 0.9 and 0.4 give 0.5 * 0.2 + 1.0 = 1.1.
                pLevel.m_5594_(null, pPos, SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F, (MathUtils.RAND.nextFloat() - MathUtils.RAND.nextFloat()) * 0.2F + 1.0F);
                pLevel.m_7731_(pPos, pState.m_61124_(BlockStateProperties.f_61443_, true), 11);
                if (!pLevel.m_5776_()) {
                    pLevel.m_46672_(pPos, this);
                }

                // The fire charge loses one item unless m_7500_ is true for the player; flint and
                // steel is damaged instead.
                if (!pPlayer.m_7500_()) {
                    heldStack.m_41774_(1);
                }

                return InteractionResult.SUCCESS;
            }
        }

        // A negative slot index, or a blocked space above the stove, skips placement entirely and
        // leads to PASS.
        if (pLevel.m_7702_(pPos) instanceof ExtremeStoveBlockEntity stoveEntity) {
            int stoveSlot = stoveEntity.getNextEmptySlot();
            if (stoveSlot >= 0 && !stoveEntity.isStoveBlockedAbove()) {
                // Cosmic Beef 专用（使用自定义配方直接处理）
                if (heldStack.m_150930_(ModItem.COSMIC_BEEF.get())) {
                    // Only the server adds the item, passing a copy when f_35937_ is set so the
                    // held stack stays as it is. A new recipe is built on every click: id
                    // avaritia_delight:cosmic_beef_cooked, group misc, 0 experience, cook time
                    // 200, output COSMIC_BEEF_COOKED. On the client, or if addItem refuses,
                    // execution falls through to the general lookup below.
                    if (!pLevel.f_46443_ && stoveEntity.addItem(
                            pPlayer.m_150110_().f_35937_ ? heldStack.m_41777_() : heldStack,
                            new CampfireCookingRecipe(
                                    ResourceLocation.m_214293_("avaritia_delight", "cosmic_beef_cooked"),
                                    "misc", CookingBookCategory.FOOD,
                                    Ingredient.m_43929_(ModItem.COSMIC_BEEF.get()),
                                    new ItemStack(ModItem.COSMIC_BEEF_COOKED.get()),
                                    0.0f, 200),
                            stoveSlot)) {
                        return InteractionResult.SUCCESS;
                    }
                }
                // 其余情况：走原生营火配方流程
                // The held stack is wrapped in a one-slot container only for this query.
                Optional<CampfireCookingRecipe> recipe = stoveEntity.getMatchingRecipe(new SimpleContainer(heldStack), stoveSlot);
                // A match returns SUCCESS only when the server accepted the item. Every other
                // case, including every client call, returns CONSUME, so the click is still
                // claimed when nothing was added.
                if (recipe.isPresent()) {
                    if (!pLevel.f_46443_ && stoveEntity.addItem(
                            pPlayer.m_150110_().f_35937_ ? heldStack.m_41777_() : heldStack,
                            recipe.get(), stoveSlot)) {
                        return InteractionResult.SUCCESS;
                    }
                    return InteractionResult.CONSUME;
                }
            }
        }

        return InteractionResult.PASS;
    }

    /**
     * Display runs only while the state's CampfireBlock.f_51227_ property is true.
     */
    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource pRandom) {
        if (pState.m_61143_(CampfireBlock.f_51227_)) {
            double x = pPos.m_123341_() + 0.5;
            double y = pPos.m_123342_();
            double z = pPos.m_123343_() + 0.5;
            // m_188503_(10) == 0 gives a 1-in-10 chance per call of playing the crackle sound.
            if (pRandom.m_188503_(10) == 0) {
                pLevel.m_7785_(x, y, z, ModSounds.BLOCK_STOVE_CRACKLE.get(), SoundSource.BLOCKS, 1.0F, 1.0F, false);
            }

            Direction direction = pState.m_61143_(HorizontalDirectionalBlock.f_54117_);
            Direction.Axis axis = direction.m_122434_();
            double horizontalOffset = pRandom.m_188500_() * 0.6 - 0.3;
            // On the facing axis, the offset is the direction step times 0.52, which puts
            // particles just past the block face from its centre. On the other horizontal axis,
            // the offset is random in [-0.3, 0.3). For a step of +1 on X, particles appear at x +
            // 0.52.
            double xOffset = axis == Direction.Axis.X ? direction.m_122429_() * 0.52 : horizontalOffset;
            // Height is random between 0 and 6/16 of a block above the base.
            double yOffset = pRandom.m_188500_() * 6.0 / 16.0;
            double zOffset = axis == Direction.Axis.Z ? direction.m_122431_() * 0.52 : horizontalOffset;
            pLevel.m_7106_(ParticleTypes.f_123762_, x + xOffset, y + yOffset, z + zOffset, 0.0, 0.0, 0.0);
            pLevel.m_7106_(ParticleTypes.f_123745_, x + xOffset, y + yOffset, z + zOffset, 0.0, 0.0, 0.0);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ExtremeStoveBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Both sides get a ticker: animationTick when f_46443_ is true, cookingTick otherwise.
        // Each is handed to m_152132_ with the requested type and EXTREME_STOVE.
        return m_152132_(pBlockEntityType, ADBlockEntities.EXTREME_STOVE.get(),
                pLevel.f_46443_ ? ExtremeStoveBlockEntity::animationTick : ExtremeStoveBlockEntity::cookingTick);
    }
}
