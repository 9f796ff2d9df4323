// Stand-in for Forge's CraftingHelper: reads an item stack from recipe JSON.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CraftingHelper
{
    public static ItemStack getItemStack(JsonObject json, boolean readNBT, boolean disallowsAirInRecipe)
    {
        String itemName = json.get("item").getAsString();
        Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation(itemName));
        if (item == null)
        {
            throw new JsonSyntaxException("Unknown item '" + itemName + "'");
        }
        if (disallowsAirInRecipe && item == Items.f_41852_)
        {
            throw new JsonSyntaxException("Invalid item: " + itemName);
        }
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        return new ItemStack(item, count);
    }
}
