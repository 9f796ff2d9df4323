/*
 * Turns a campfire-cookable item into a handheld cooking action. Using the skillet near heat
 * copies one item from the other hand into the skillet stack's NBT, along with the recipe's cook
 * time and a start timestamp. The item use then lasts as long as
 * ExtremeSkilletBlock.getSkilletCookingTime gives for that time and the Fire Aspect level. While
 * in use, the stored flip flag toggles on a timer with effects on the client side. Finishing
 * yields the recipe result and releasing early returns the raw item; both clear the NBT. Hitting a
 * mob launches it and starts a trail counter that VisualEvents counts down each server tick.
 */
package com.dalmemex.avaritia_delight.item;

import com.dalmemex.avaritia_delight.block.ExtremeSkilletBlock;
import com.dalmemex.avaritia_delight.block.entity.ExtremeSkilletBlockEntity;
import com.dalmemex.avaritia_delight.render.ExtremeSkilletItemRenderer;
import com.dalmemex.avaritia_delight.util.HeatSourceTags;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ExtremeSkilletItem extends BlockItem {
    /**
     * setIngredient writes all four keys and clearCookingData removes all four, so the skillet
     * counts as cooking exactly when this key holds a non-empty stack.
     */
    private static final String TAG_INGREDIENT = "SkilletIngredient";
    private static final String TAG_COOK_TIME = "CookingTimeLength";
    private static final String TAG_FLIP_TIMESTAMP = "SkilletFlipTimestamp";
    private static final String TAG_FLIPPED = "SkilletFlipped";
    /**
     * Ticks between flips: a flip fires once more than 12 ticks have passed. FLIP_TIME / 3 = 4 is
     * the single sizzle tick, and FLIP_TIME * 3 / 4 = 9 begins the sizzle run.
     */
    private static final int FLIP_TIME = 12;

    public ExtremeSkilletItem(Block pBlock, Item.Properties pProperties) {
        // The passed properties are changed before use, so any stack size or durability the caller
        // set is replaced by 1 and 4888.
        super(pBlock, pProperties.m_41487_(1).m_41503_(4888));
    }

    /**
     * Same test as hasIngredient; no separate cooking state exists.
     */
    public static boolean isCooking(ItemStack stack) {
        return hasIngredient(stack);
    }

    public static boolean hasIngredient(ItemStack stack) {
        return !getIngredient(stack).m_41619_();
    }

    public static ItemStack getIngredient(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // 10 = 复合标签类型
        if (tag != null && tag.m_128425_(TAG_INGREDIENT, 10)) {
            return ItemStack.m_41712_(tag.m_128469_(TAG_INGREDIENT));
        }
        return ItemStack.f_41583_;
    }

    /**
     * A missing tag gives 0, and so does a missing key, because getInt defaults to 0.
     */
    private static int getCookTime(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null ? tag.m_128451_(TAG_COOK_TIME) : 0;
    }

    /**
     * Creates the tag if needed and always resets the flipped flag, so a new ingredient starts
     * unflipped.
     */
    private static void setIngredient(ItemStack stack, ItemStack ingredient, int cookTime, long timestamp) {
        CompoundTag tag = stack.m_41784_();
        tag.m_128365_(TAG_INGREDIENT, ingredient.m_41739_(new CompoundTag()));
        tag.m_128405_(TAG_COOK_TIME, cookTime);
        tag.m_128356_(TAG_FLIP_TIMESTAMP, timestamp);
        tag.m_128379_(TAG_FLIPPED, false);
    }

    /**
     * Does nothing on a stack with no tag; the tag itself stays, even if it ends up empty.
     */
    private static void clearCookingData(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return;
        tag.m_128473_(TAG_INGREDIENT);
        tag.m_128473_(TAG_COOK_TIME);
        tag.m_128473_(TAG_FLIP_TIMESTAMP);
        tag.m_128473_(TAG_FLIPPED);
    }

    /**
     * Empty input skips the lookup. Otherwise the first campfire recipe matching a one-slot
     * container holding the input is used.
     */
    private static Optional<CampfireCookingRecipe> getCookingRecipe(ItemStack input, Level level) {
        if (input.m_41619_()) {
            return Optional.empty();
        }
        return level.m_7465_().m_44015_(RecipeType.f_44111_, new SimpleContainer(input), level);
    }

    /**
     * 检测玩家周围 3x3x3 范围内是否有热源（或玩家自身着火）。
     * 只要任意一个方块是热源或岩浆，就允许使用锅。
     */
    private static boolean isPlayerNearHeatSource(Player player, Level level) {
        // A burning player counts as heated without the block scan.
        if (player.m_6060_()) {
            return true;
        }
        BlockPos playerPos = player.m_20183_();
        // Covers the 27 positions from (-1,-1,-1) to (+1,+1,+1) around the player's block and
        // stops at the first heat block, stove heat block or lava-tagged fluid.
        for (BlockPos pos : BlockPos.m_121940_(
                playerPos.m_7918_(-1, -1, -1), playerPos.m_7918_(1, 1, 1))) {
            BlockState state = level.m_8055_(pos);
            FluidState fluidState = level.m_6425_(pos);
            if (HeatSourceTags.isHeatSource(state)
                    || HeatSourceTags.isStoveHeatSource(state)
                    || fluidState.m_205070_(FluidTags.f_13132_)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Without heat nothing is loaded and no use starts, even if the skillet already holds an
        // ingredient.
        if (!isPlayerNearHeatSource(player, level)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        InteractionHand otherHand = hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
        ItemStack otherStack = player.m_21120_(otherHand);

        // A skillet that still holds an ingredient resumes using it; the other hand is not read.
        if (hasIngredient(stack)) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }

        Optional<CampfireCookingRecipe> recipe = getCookingRecipe(otherStack, level);
        if (recipe.isPresent()) {
            // The underwater check runs only after a recipe is found, so non-cookable items get
            // the how-to message instead.
            if (player.m_20071_()) {
                player.m_5661_(Component.m_237115_("message.avaritia_delight.extreme_skillet.underwater"), true);
                return InteractionResultHolder.m_19098_(stack);
            }
            // Works on a copy and splits off one item: with 16 raw beef in the other hand, the
            // ingredient is 1 and inputStack keeps 15, which replaces the hand. When the player's
            // f_35937_ ability flag is set, the hand is left as is and nothing is used up.
            ItemStack inputStack = otherStack.m_41777_();
            ItemStack ingredient = inputStack.m_41620_(1);
            // The timestamp is the current game time, so the first flip cycle counts from the
            // start of use.
            setIngredient(stack, ingredient, recipe.get().m_43753_(), level.m_46467_());
            player.m_6672_(hand);
            if (!player.m_150110_().f_35937_) {
                player.m_21008_(otherHand, inputStack);
            }
            return InteractionResultHolder.m_19096_(stack);
        }

        player.m_5661_(Component.m_237115_("message.avaritia_delight.extreme_skillet.how_to_cook"), true);
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        // Whether blocks can be broken with the skillet depends only on the player's m_7500_ flag.
        return !pPlayer.m_7500_();
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // Zero duration without an ingredient, so nothing can be held in use.
        if (!hasIngredient(pStack)) {
            return 0;
        }
        int fireAspect = EnchantmentHelper.m_44843_(Enchantments.f_44981_, pStack);
        return ExtremeSkilletBlock.getSkilletCookingTime(getCookTime(pStack), fireAspect);
    }

    @Override
    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int count) {
        // Non-players and empty skillets get no flipping or effects.
        if (!(livingEntity instanceof Player player) || !hasIngredient(stack)) return;

        CompoundTag tag = stack.m_41784_();
        long flipTimeStamp = tag.m_128454_(TAG_FLIP_TIMESTAMP);
        // Zero means no timestamp, since a flip removes the key. The next tick stamps again:
        // stamped at T, flip at T+13, re-stamp at T+14, so the flag toggles every 14 ticks.
        if (flipTimeStamp == 0L) {
            tag.m_128356_(TAG_FLIP_TIMESTAMP, level.m_46467_());
            flipTimeStamp = level.m_46467_();
        }
        long diff = level.m_46467_() - flipTimeStamp;

        // The flag and timestamp change on both sides; only the effects inside are limited to the
        // client.
        if (diff > FLIP_TIME) {
            tag.m_128473_(TAG_FLIP_TIMESTAMP);
            tag.m_128379_(TAG_FLIPPED, !tag.m_128471_(TAG_FLIPPED));
            if (level.f_46443_) {
                double x = livingEntity.m_20185_();
                double y = livingEntity.m_20186_() + 0.1;
                double z = livingEntity.m_20189_();
                level.m_7106_(ParticleTypes.f_123762_, x, y, z, 0.0, 0.02, 0.0);
                level.m_7106_(ParticleTypes.f_123744_, x, y, z, 0.0, 0.01, 0.0);
                level.m_6269_(player, livingEntity, SoundEvents.f_12028_, SoundSource.PLAYERS, 0.6f, 0.9f + level.f_46441_.m_188501_() * 0.2f);
            }
        } else if (level.f_46443_ && diff == FLIP_TIME / 3) {
            level.m_6269_(player, livingEntity, SoundEvents.f_12028_, SoundSource.PLAYERS, 0.4f, level.f_46441_.m_188501_() * 0.2f + 0.9f);
            level.m_7106_(ParticleTypes.f_123762_, livingEntity.m_20185_(), livingEntity.m_20186_() + 0.1, livingEntity.m_20189_(), 0.0, 0.02, 0.0);
        } else if (level.f_46443_ && ((level.f_46441_.m_188503_(50) == 0 && diff < FLIP_TIME / 3) || diff > FLIP_TIME * 3 / 4)) {
            level.m_6269_(null, livingEntity, SoundEvents.f_11784_, SoundSource.PLAYERS, 0.4f, level.f_46441_.m_188501_() * 0.2f + 0.9f);
            if (level.f_46441_.m_188503_(4) == 0) {
                level.m_7106_(ParticleTypes.f_123762_, livingEntity.m_20185_(), livingEntity.m_20186_() + 0.1, livingEntity.m_20189_(), 0.0, 0.01, 0.0);
            }
        }
    }

    /**
     * 提前松开时取消使用，直接退还食材不烹饪。
     */
    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeLeft) {
        // Non-player users keep the ingredient and NBT.
        if (!(livingEntity instanceof Player player)) return;
        ItemStack ingredient = getIngredient(stack);
        if (!ingredient.m_41619_()) {
            // A copy goes into the inventory, and it is dropped in the world if it does not fit.
            if (!player.m_150109_().m_36054_(ingredient.m_41777_())) {
                player.m_36176_(ingredient.m_41777_(), false);
            }
            clearCookingData(stack);
        }
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        if (!(pLivingEntity instanceof Player player)) return pStack;
        ItemStack ingredient = getIngredient(pStack);
        if (ingredient.m_41619_()) return pStack;

        // Only the ingredient is stored, so the recipe is looked up again here to get the result.
        Optional<CampfireCookingRecipe> recipe = getCookingRecipe(ingredient, pLevel);
        if (recipe.isPresent()) {
            ItemStack result = recipe.get().m_8043_(pLevel.m_9598_());
            if (!player.m_150109_().m_36054_(result.m_41777_())) {
                player.m_36176_(result.m_41777_(), false);
            }
        } else {
            // (理论上不会发生，因为 use() 已经检查过 recipe)
            if (!player.m_150109_().m_36054_(ingredient.m_41777_())) {
                player.m_36176_(ingredient.m_41777_(), false);
            }
        }
        // The skillet takes no durability damage for cooking and is returned as the same stack.
        clearCookingData(pStack);
        return pStack;
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // All knockback, sound and damage run only on the server.
        if (!pAttacker.m_9236_().f_46443_) {
            // 沿水平方向把目标击飞并向上抛起
            double dx = pTarget.m_20185_() - pAttacker.m_20185_();
            double dz = pTarget.m_20189_() - pAttacker.m_20189_();
            double dist = Math.sqrt(dx * dx + dz * dz);
            if (dist > 0) {
                dx /= dist;
                dz /= dist;
            }
            pTarget.m_5997_(dx * 2.5, 1.8, dz * 2.5);
            // Marks the target so its new motion is sent to clients.
            pTarget.f_19864_ = true;
            // 在目标的 persistentData 中记录尾迹剩余 tick 数
            pTarget.getPersistentData().m_128405_("SkilletTrailTicks", 20);

            // A random pitch in the range 0.9 to 1.1.
            float pitch = 0.9F + pAttacker.m_9236_().f_46441_.m_188501_() * 0.2F;
            if (pAttacker instanceof Player player) {
                float attackStrength = player.m_36403_(0.0F);
                // A charge above 0.8 plays the louder sound with the random pitch; weaker hits use
                // volume 0.8 and a fixed pitch of 0.9. Non-player attackers always get the loud
                // sound.
                if (attackStrength > 0.8F) {
                    pAttacker.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12316_, SoundSource.PLAYERS, 1.0F, pitch);
                } else {
                    pAttacker.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12318_, SoundSource.PLAYERS, 0.8F, 0.9F);
                }
            } else {
                pAttacker.m_9236_().m_6263_(null, pAttacker.m_20185_(), pAttacker.m_20186_(), pAttacker.m_20189_(), SoundEvents.f_12316_, SoundSource.PLAYERS, 1.0F, pitch);
            }

            // One durability point per hit; the break callback always reports the main hand.
            pStack.m_41622_(1, pAttacker, livingEntity -> livingEntity.m_21166_(EquipmentSlot.MAINHAND));
        }
        // True whether the hit ran on the server or the client.
        return true;
    }

    /**
     * 潜行右键放置方块，正常右键触发烹饪。
     */
    @Override
    public InteractionResult m_40576_(BlockPlaceContext context) {
        Player player = context.m_43723_();
        // A null player or a player who is not sneaking gets PASS, leaving the cooking path in
        // m_7203_ to handle the click.
        if (player != null && player.m_6144_()) {
            return super.m_40576_(context);
        }
        return InteractionResult.PASS;
    }

    @Override
    protected boolean m_7274_(BlockPos pPos, Level pLevel, @Nullable Player pPlayer, ItemStack pStack, BlockState pState) {
        // The result of super is ignored; success depends only on an ExtremeSkilletBlockEntity
        // being at the position, which then receives the placed stack.
        super.m_7274_(pPos, pLevel, pPlayer, pStack, pState);
        if (pLevel.m_7702_(pPos) instanceof ExtremeSkilletBlockEntity skillet) {
            skillet.setSkilletItem(pStack);
            return true;
        }
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237115_("item.avaritia_delight.extreme_skillet.tooltip"));
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        // While cooking, the bar shows even on an undamaged skillet.
        return hasIngredient(stack) || super.m_142522_(stack);
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // 13 is the full bar width, so a cooking skillet shows a full bar in place of durability.
        return hasIngredient(stack) ? 13 : super.m_142158_(stack);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Never has the glint, even when enchanted.
        return false;
    }

    /**
     * 由 Forge 在客户端调用：用方块模型和锅中食材绘制物品。渲染器在首次需要时创建。
     */
    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            // Cached per extension instance, so one renderer serves every draw.
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (renderer == null) {
                    renderer = new ExtremeSkilletItemRenderer();
                }
                return renderer;
            }
        });
    }

    /**
     * 事件处理器：通过 NBT 标记追踪被平底锅击飞的实体，
     * 在其飞行期间生成尾迹粒子。
     */
    @Mod.EventBusSubscriber(modid = "avaritia_delight")
    public static class VisualEvents {
        @SubscribeEvent
        public static void onLivingTick(LivingEvent.LivingTickEvent event) {
            LivingEntity entity = event.getEntity();
            // Trails are counted and spawned only on the server; ServerLevel particle sends reach
            // clients.
            if (entity.m_9236_().f_46443_) return;

            CompoundTag data = entity.getPersistentData();
            int trailTicks = data.m_128451_("SkilletTrailTicks");
            // A missing key reads as 0, so entities that were never hit return here.
            if (trailTicks <= 0) return;

            // 仅对飞行中（不在地面，或刚被击飞仍在上升）的目标添加尾迹
            if (trailTicks > 1 && (!entity.m_20096_() || entity.m_20184_().f_82480_ > 0)) {
                data.m_128405_("SkilletTrailTicks", trailTicks - 1);
                if (entity.m_9236_() instanceof ServerLevel serverLevel) {
                    Vec3 velocity = entity.m_20184_();
                    double speed = velocity.m_82553_();
                    // About 8 particles per block-per-tick of speed, with at least 2. A speed of
                    // 1.5 gives 12.
                    int particleCount = Math.max(2, (int) (speed * 8));
                    for (int i = 0; i < particleCount; i++) {
                        // Offsets spread particles across the entity's width and up its height.
                        double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * entity.m_20205_();
                        double offsetY = serverLevel.f_46441_.m_188500_() * entity.m_20206_();
                        double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * entity.m_20205_();
                        serverLevel.m_8767_(ParticleTypes.f_123745_,
                                entity.m_20185_() + offsetX, entity.m_20186_() + offsetY, entity.m_20189_() + offsetZ,
                                1, 0, 0, 0, 0);
                    }
                }
            } else {
                data.m_128473_("SkilletTrailTicks");
            }
        }
    }
}
