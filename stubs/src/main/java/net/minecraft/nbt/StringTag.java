// Stand-in for Minecraft's StringTag: a string value.
package net.minecraft.nbt;

import net.minecraft.network.FriendlyByteBuf;

public record StringTag(String value) implements Tag {
    @Override
    public byte getId() {
        return TAG_STRING;
    }

    @Override
    public StringTag m_6426_() {
        return this;
    }

    @Override
    public void write(FriendlyByteBuf output) {
        // Varint length, unlike NBT's two-byte-length UTF.
        output.m_130070_(value);
    }
}
