// Stand-in for Minecraft's ShapedRecipe: only its JSON item readers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(m_151278_(json), GsonHelper.m_13824_(json, "count", 1));
    }

    public static Item m_151278_(JsonObject json) {
        String id = GsonHelper.m_13851_(json, "item", "");
        Item item = Items.byId(new ResourceLocation(id));
        // Air gets this unknown-item error too, while Minecraft reports it as an empty ingredient.
        if (item == null || item == Items.f_41852_) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        return item;
    }
}
