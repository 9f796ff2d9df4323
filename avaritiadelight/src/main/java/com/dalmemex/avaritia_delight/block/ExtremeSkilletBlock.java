package com.dalmemex.avaritia_delight.block;

import com.dalmemex.avaritia_delight.block.entity.ExtremeSkilletBlockEntity;
import com.dalmemex.avaritia_delight.registry.ADBlockEntities;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The placed extreme skillet. Its block entity keeps the skillet stack it was placed from and
 * cooks one item over the heat below.
 */
public class ExtremeSkilletBlock extends BaseEntityBlock {

    public ExtremeSkilletBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(0.5f, 6.0f)
                .m_60918_(SoundType.f_56762_)
                .m_60955_());
    }

    /**
     * The held skillet and the placed one share this: the recipe's cook time, a tenth shorter per
     * Fire Aspect level, and never below one tick.
     */
    public static int getSkilletCookingTime(int cookTime, int fireAspect) {
        return Math.max(1, cookTime - cookTime * fireAspect / 10);
    }

    /**
     * An empty hand takes the cooking item back; a held item with a campfire recipe is put on the
     * empty skillet, one at a time (a copy when the player has instabuild).
     */
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (pLevel.m_7702_(pPos) instanceof ExtremeSkilletBlockEntity skillet) {
            ItemStack heldStack = pPlayer.m_21120_(pHand);
            if (heldStack.m_41619_()) {
                if (!skillet.getCookingItem().m_41619_()) {
                    if (!pLevel.f_46443_) {
                        ItemStack taken = skillet.removeCookingItem();
                        if (!pPlayer.m_150109_().m_36054_(taken)) {
                            pPlayer.m_36176_(taken, false);
                        }
                    }
                    return InteractionResult.m_19078_(pLevel.f_46443_);
                }
            } else if (skillet.getCookingItem().m_41619_() && skillet.getMatchingRecipe(heldStack).isPresent()) {
                if (!pLevel.f_46443_) {
                    skillet.addItem(pPlayer.m_150110_().f_35937_ ? heldStack.m_41777_() : heldStack);
                }
                return InteractionResult.m_19078_(pLevel.f_46443_);
            }
        }
        return InteractionResult.PASS;
    }

    /**
     * Drops the skillet stack it was placed from, enchantments and damage kept, and the cooking
     * item.
     */
    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        if (!pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof ExtremeSkilletBlockEntity skillet) {
            for (ItemStack stack : new ItemStack[]{skillet.getSkilletItem(), skillet.getCookingItem()}) {
                if (!stack.m_41619_()) {
                    Containers.m_18992_(pLevel, pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_(), stack.m_41777_());
                }
            }
        }
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new ExtremeSkilletBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        return pLevel.f_46443_ ? null
                : m_152132_(pBlockEntityType, ADBlockEntities.EXTREME_SKILLET.get(), ExtremeSkilletBlockEntity::cookingTick);
    }
}
