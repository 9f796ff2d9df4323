// Stand-in for Minecraft's Ingredient: items and item tags a stack is tested against.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<Value> values;

    private Ingredient(List<Value> values) {
        this.values = values;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<Value> values = new ArrayList<>();
        for (ItemLike item : items) {
            if (item != null) {
                ItemStack stack = new ItemStack(item);
                if (!stack.m_41619_()) {
                    values.add(new Value(stack, null));
                }
            }
        }
        return new Ingredient(values);
    }

    public static Ingredient m_43917_(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        if (json.isJsonObject()) {
            return new Ingredient(List.of(valueFromJson(json.getAsJsonObject())));
        }
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty()) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
            List<Value> values = new ArrayList<>();
            for (JsonElement element : array) {
                if (!element.isJsonObject()) {
                    throw new JsonSyntaxException("Expected item to be object");
                }
                values.add(valueFromJson(element.getAsJsonObject()));
            }
            return new Ingredient(values);
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }

    private static Value valueFromJson(JsonObject json) {
        if (json.has("item") && json.has("tag")) {
            throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        }
        if (json.has("item")) {
            return new Value(new ItemStack(ShapedRecipe.m_151278_(json)), null);
        }
        if (json.has("tag")) {
            return new Value(null, TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(json.get("tag").getAsString())));
        }
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        int size = buffer.m_130242_();
        List<Value> values = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            values.add(new Value(buffer.m_130267_(), null));
        }
        return new Ingredient(values);
    }

    public void m_43923_(FriendlyByteBuf buffer) {
        ItemStack[] items = m_43908_();
        buffer.m_130130_(items.length);
        for (ItemStack item : items) {
            buffer.m_130055_(item);
        }
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (values.isEmpty()) {
            return stack.m_41619_();
        }
        for (Value value : values) {
            if (value.stack != null ? stack.m_150930_(value.stack.m_41720_()) : stack.m_204117_(value.tag)) {
                return true;
            }
        }
        return false;
    }

    public boolean m_43947_() {
        return values.isEmpty();
    }

    public ItemStack[] m_43908_() {
        List<ItemStack> items = new ArrayList<>();
        for (Value value : values) {
            if (value.stack != null) {
                items.add(value.stack.m_41777_());
            } else {
                for (Item item : value.tag.values()) {
                    items.add(new ItemStack(item));
                }
            }
        }
        return items.toArray(new ItemStack[0]);
    }

    private record Value(ItemStack stack, TagKey<Item> tag) {
    }
}
