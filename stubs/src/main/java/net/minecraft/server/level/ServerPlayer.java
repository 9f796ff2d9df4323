// Stand-in for Minecraft's ServerPlayer: a player in a server level that opens menus from their providers.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public OptionalInt m_5893_(MenuProvider provider) {
        this.m_6915_();
        this.containerCounter = this.containerCounter % 100 + 1;
        this.f_36096_ = provider.m_7208_(this.containerCounter, this.m_150109_(), this);
        return OptionalInt.of(this.containerCounter);
    }
}
