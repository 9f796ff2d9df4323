// Stand-in for Minecraft's Item (with Forge's additions): properties, use and eating defaults.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final Item craftingRemainingItem;
    private final FoodProperties foodProperties;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public int m_41462_() {
        return maxDamage;
    }

    public boolean m_41465_() {
        return maxDamage > 0;
    }

    public boolean m_41472_() {
        return foodProperties != null;
    }

    public FoodProperties m_41473_() {
        return foodProperties;
    }

    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5524_());
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_41472_()) {
            if (player.m_36324_().m_38721_(foodProperties.m_38747_())) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        return m_41472_() ? livingEntity.m_5584_(level, stack) : stack;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
    }

    /**
     * Food always takes 32 ticks here, while Minecraft gives fast food 16.
     */
    public int m_8105_(ItemStack stack) {
        return m_41472_() ? 32 : 0;
    }

    public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) {
        return true;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
    }

    public boolean m_142522_(ItemStack stack) {
        return stack.m_41768_();
    }

    public int m_142158_(ItemStack stack) {
        return Math.round(13.0F - stack.m_41773_() * 13.0F / maxDamage);
    }

    /**
     * This stub never glints, while Minecraft's default glints for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) {
        return false;
    }

    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
    }

    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem != null;
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    /**
     * This stub gives namespace and path, or "null" when the item is unregistered, while
     * Minecraft's gives the path alone.
     */
    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.f_257033_.getKey(this));
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        FoodProperties foodProperties;

        /**
         * This stub makes no check here, while Minecraft throws when a damageable item is given a
         * stack size.
         */
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        /**
         * This stub ignores rarity, while Minecraft keeps it for the name colour.
         */
        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        public Properties m_41495_(Item craftingRemainingItem) {
            this.craftingRemainingItem = craftingRemainingItem;
            return this;
        }
    }
}
