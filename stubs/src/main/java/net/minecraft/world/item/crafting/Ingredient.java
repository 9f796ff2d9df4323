// Stand-in for Minecraft's Ingredient: the items a stack is tested against.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<ItemStack> stacks;

    private Ingredient(List<ItemStack> stacks) {
        this.stacks = stacks;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemStack::new).filter(stack -> !stack.m_41619_()).toList());
    }

    public static Ingredient m_43917_(JsonElement json) {
        List<ItemStack> stacks = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            // Only item entries are read, so a tag entry fails and an empty array gives an empty
            // Ingredient, while Minecraft reads tags and rejects empty arrays.
            stacks.add(new ItemStack(ShapedRecipe.m_151278_(element.getAsJsonObject())));
        }
        return new Ingredient(stacks);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = buffer.m_130242_(); i > 0; i--) {
            stacks.add(buffer.m_130267_());
        }
        return new Ingredient(stacks);
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.m_130130_(stacks.size());
        stacks.forEach(buffer::m_130055_);
    }

    @Override
    public boolean test(ItemStack stack) {
        return stacks.isEmpty() ? stack.m_41619_() : stacks.stream().anyMatch(item -> stack.m_150930_(item.m_41720_()));
    }

    public boolean m_43947_() {
        return stacks.isEmpty();
    }

    public ItemStack[] m_43908_() {
        return stacks.stream().map(ItemStack::m_41777_).toArray(ItemStack[]::new);
    }
}
