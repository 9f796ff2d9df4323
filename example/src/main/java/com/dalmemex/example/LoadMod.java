/*
 * Loads the mod through ModLoader and prints, for each of nine registries, the ids matching the
 * mod id. It then prints each recipe the loader's recipe manager lists, with a key looked up for
 * it, and each JEI category with its recipe count. Last come the menu screens, block entity
 * renderers and entity renderers bound during loading.
 */
package com.dalmemex.example;

import com.dalmemex.avaritia_delight.AvaritiaDelightMod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.fml.ModLoader;

import java.util.List;

/**
 * Loads the mod through the stand-in loader and prints what loaded.
 */
public final class LoadMod
{
    public static void main(String[] args)
    {
        ModLoader loader = ModLoader.load(AvaritiaDelightMod.class);
        for (ResourceKey<?> key : List.of(Registries.f_256747_, Registries.f_256913_, Registries.f_256929_, Registries.f_256939_,
                Registries.f_256922_, Registries.f_256954_, Registries.f_256764_, Registries.f_256798_, Registries.f_279569_))
        {
            // Keeps only ids that match AvaritiaDelightMod.MODID, so entries from Minecraft or
            // other mods are left out; a registry with no matches prints a count of 0.
            List<String> ids = BuiltInRegistries.byKey(key).keySet().stream()
                    .filter(id -> id.m_135827_().equals(AvaritiaDelightMod.MODID)).map(Object::toString).toList();
            // Prints the registry location, the count in brackets, then the ids joined by commas;
            // two matches give "(2): " followed by both ids.
            System.out.println(key.location() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        loader.recipeManager().m_44051_().forEach(recipe ->
                System.out.println("recipe " + recipe.m_6423_() + " (" + BuiltInRegistries.f_256990_.getKey(recipe.m_6671_()) + ")"));
        // recipes gives an empty list for a type with nothing filed, so such a category prints 0
        // recipes.
        loader.jei().categories().forEach((uid, category) ->
                System.out.println("jei category " + uid + ": " + loader.jei().recipes(category.getRecipeType()).size() + " recipes"));
        MenuScreens.bound().keySet().forEach(menu -> System.out.println("screen for " + BuiltInRegistries.f_256818_.getKey(menu)));
        BlockEntityRenderers.bound().keySet().forEach(type -> System.out.println("block entity renderer for " + BuiltInRegistries.f_257049_.getKey(type)));
        EntityRenderers.bound().keySet().forEach(type -> System.out.println("entity renderer for " + BuiltInRegistries.f_256780_.getKey(type)));
    }
}
