/*
 * Defines the extreme cooking pot, a block with a horizontal FACING property and an
 * ExtremeCookingPotBlockEntity behind it. On the server a click first offers the held item to the
 * entity's useHeldItemOnMeal and, if nothing is served, opens the entity's menu through
 * NetworkHooks. Placing a named stack names the entity. Pick-block and comparators read from the
 * entity, and replacing the block asks it to drop its contents. Both sides tick: the client runs
 * animationTick and the server runs cookingTick.
 */
package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.block.entity.ExtremeCookingPotBlockEntity;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;
import com.dalmemex.avaritia_delight.util.BlockEntityUtil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * The extreme cooking pot: a horizontal block whose block entity cooks over the heat below it.
 */
public class ExtremeCookingPotBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    public ExtremeCookingPotBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(0.5f, 6.0f)
                .m_60918_(SoundType.f_56762_));
        // NORTH becomes the default facing, the state that m_5573_ starts from before it sets the
        // real direction.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING must be added here, or m_61124_ on it in the constructor and in m_5573_ fails
        // because the state would lack the property.
        builder.m_61104_(FACING);
    }

    /**
     * The pot faces the player who places it.
     */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The player's horizontal direction is reversed: a player looking north places a pot
        // facing south.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * On the server, a held container that fits the waiting meal takes one meal out; anything
     * else opens the menu, whose open request carries the pot's position.
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (!pLevel.f_46443_ && pLevel.m_7702_(pPos) instanceof ExtremeCookingPotBlockEntity cookingPot) {
            // An empty result means the held item served nothing; a non-empty one is the serving
            // to hand over.
            ItemStack servingStack = cookingPot.useHeldItemOnMeal(pPlayer.m_21120_(pHand));
            if (!servingStack.m_41619_()) {
                // When the inventory cannot take the whole serving, what is left is dropped at the
                // player.
                if (!pPlayer.m_150109_().m_36054_(servingStack)) {
                    pPlayer.m_36176_(servingStack, false);
                }
            } else if (pPlayer instanceof ServerPlayer serverPlayer) {
                // saveExtraData writes the extra payload that the client's menu is built from, and
                // openScreen sends it with the open request.
                NetworkHooks.openScreen(serverPlayer, cookingPot, cookingPot::saveExtraData);
            }
        }
        return InteractionResult.m_19078_(pLevel.f_46443_);
    }

    /**
     * A named item names the pot; pick-block gives the pot back under its name.
     */
    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, LivingEntity pPlacer, ItemStack pStack) {
        // Only a stack with a custom name sets the entity's name; an unnamed stack leaves it as it
        // was.
        if (pStack.m_41788_() && pLevel.m_7702_(pPos) instanceof ExtremeCookingPotBlockEntity cookingPot) {
            cookingPot.setCustomName(pStack.m_41786_());
        }
    }

    @Override
    public ItemStack m_7397_(BlockGetter pLevel, BlockPos pPos, BlockState pState) {
        // Falls back to the plain block item when no pot entity is present.
        return pLevel.m_7702_(pPos) instanceof ExtremeCookingPotBlockEntity cookingPot
                ? cookingPot.getAsItem()
                : super.m_7397_(pLevel, pPos, pState);
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        if (!pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof ExtremeCookingPotBlockEntity cookingPot) {
            // Contents drop only when a different block replaces this one, not on a state change
            // such as a new FACING.
            cookingPot.dropContents();
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Override
    public boolean m_7278_(BlockState pState) {
        // Returning true lets comparators read m_6782_ below.
        return true;
    }

    @Override
    public int m_6782_(BlockState pState, Level pLevel, BlockPos pPos) {
        // The signal comes from the entity's inventory through BlockEntityUtil; a missing entity
        // gives 0.
        return pLevel.m_7702_(pPos) instanceof ExtremeCookingPotBlockEntity cookingPot
                ? BlockEntityUtil.calcRedstoneFromInventory(cookingPot)
                : 0;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ExtremeCookingPotBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // Unlike the crop extractor, both sides get a ticker: the client one drives animationTick
        // and the server one drives cookingTick.
        return m_152132_(pBlockEntityType, ADBlockEntities.EXTREME_COOKING_POT.get(),
                pLevel.f_46443_ ? ExtremeCookingPotBlockEntity::animationTick : ExtremeCookingPotBlockEntity::cookingTick);
    }
}
