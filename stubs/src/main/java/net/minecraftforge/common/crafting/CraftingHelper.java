// Stand-in for Forge's CraftingHelper: reads an item stack from recipe JSON.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;

public class CraftingHelper
{
    /**
     * Both flags are ignored; no NBT or air check.
     */
    public static ItemStack getItemStack(JsonObject json, boolean readNBT, boolean disallowsAirInRecipe)
    {
        return new ItemStack(BuiltInRegistries.f_257033_.get(new ResourceLocation(json.get("item").getAsString())),
                GsonHelper.m_13824_(json, "count", 1));
    }
}
