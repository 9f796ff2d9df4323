// Stand-in for Forge's NetworkHooks: opens menus as client and server would; packets carry nothing.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

import java.util.function.Consumer;

public class NetworkHooks
{
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity)
    {
        // Forge returns a spawn packet; here null.
        return null;
    }

    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter)
    {
        if (player.m_5893_(containerSupplier).isPresent())
        {
            FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
            extraDataWriter.accept(extraData);
            AbstractContainerMenu opened = player.f_36096_;
            // Forge keeps the provider's menu; this stub swaps in the factory's.
            player.f_36096_ = opened.m_6772_().create(opened.f_38840_, player.m_150109_(), extraData);
        }
    }
}
