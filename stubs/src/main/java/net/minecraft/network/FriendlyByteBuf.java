// Stand-in for Minecraft's FriendlyByteBuf: a netty heap buffer with the game's value codecs.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    /**
     * Copies the source's readable bytes into its own heap buffer, while Minecraft's wraps the
     * source, so writes here never reach it.
     */
    public FriendlyByteBuf(ByteBuf source) {
        super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE);
        writeBytes(source);
    }

    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            writeByte(value & 127 | 128);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) == 128);
        return value;
    }

    public FriendlyByteBuf m_130070_(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        return readCharSequence(m_130242_(), StandardCharsets.UTF_8).toString();
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        writeInt(pos.m_123341_());
        writeInt(pos.m_123342_());
        writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    /**
     * Writes the item's id string and an int count, where Minecraft writes a numeric registry id
     * and a byte count.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            m_130070_(BuiltInRegistries.f_257033_.getKey(stack.m_41720_()).toString());
            writeInt(stack.m_41613_());
            writeBoolean(stack.m_41783_() != null);
            if (stack.m_41783_() != null) {
                stack.m_41783_().write(this);
            }
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.get(new ResourceLocation(m_130277_())), readInt());
        if (readBoolean()) {
            stack.m_41751_((CompoundTag) Tag.read(Tag.TAG_COMPOUND, this));
        }
        return stack;
    }
}
