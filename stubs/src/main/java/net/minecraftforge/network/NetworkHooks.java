// Stand-in for Forge's NetworkHooks: opens menus as client and server would; packets carry nothing.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import java.util.function.Consumer;

public class NetworkHooks
{
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity)
    {
        return new Packet<>()
        {
        };
    }

    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier)
    {
        openScreen(player, containerSupplier, buf -> {});
    }

    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos)
    {
        openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
    }

    public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter)
    {
        AbstractContainerMenu before = player.f_36096_;
        player.m_5893_(containerSupplier);
        AbstractContainerMenu opened = player.f_36096_;
        if (opened == null || opened == before)
        {
            return;
        }
        FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        MenuType<?> type = opened.m_6772_();
        player.f_36096_ = type.create(opened.f_38840_, player.m_150109_(), extraData);
    }
}
