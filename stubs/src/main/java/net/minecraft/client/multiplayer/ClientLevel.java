// Stand-in for Minecraft's ClientLevel: the client side of a level.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(RecipeManager recipeManager) {
        super(recipeManager, true);
    }
}
