// Stand-in for Minecraft's NumericTag: a byte, short, int or long value, kept as a long with its tag type.
package net.minecraft.nbt;

import net.minecraft.network.FriendlyByteBuf;

public record NumericTag(byte id, long value) implements Tag {
    @Override
    public byte getId() {
        return id;
    }

    @Override
    public NumericTag m_6426_() {
        return this;
    }

    @Override
    public void write(FriendlyByteBuf output) {
        output.writeLong(value);
    }
}
