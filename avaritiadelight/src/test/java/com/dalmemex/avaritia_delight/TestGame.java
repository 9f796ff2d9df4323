package com.dalmemex.avaritia_delight;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.fml.ModLoader;

/**
 * The mod as the stand-in loader loads it, once per test JVM, with a fresh server level and player per test.
 */
public final class TestGame
{
    private TestGame()
    {
    }

    public static ModLoader loader()
    {
        return ModLoader.load(AvaritiaDelightMod.class);
    }

    public static ServerLevel level()
    {
        return new ServerLevel(loader().recipeManager());
    }

    public static ServerPlayer player(ServerLevel level)
    {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        return player;
    }

    /** Counts the items of that kind lying in the level. */
    public static int dropped(ServerLevel level, Item item)
    {
        return level.entities().stream().mapToInt(e -> e instanceof ItemEntity drop
                && drop.m_32055_().m_150930_(item) ? drop.m_32055_().m_41613_() : 0).sum();
    }
}
