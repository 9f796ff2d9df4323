// Stand-in for Minecraft's NBT Tag: a typed value of a tag tree, written to and read from a FriendlyByteBuf.
package net.minecraft.nbt;

import net.minecraft.network.FriendlyByteBuf;

public interface Tag {
    byte TAG_END = 0;
    byte TAG_BYTE = 1;
    byte TAG_SHORT = 2;
    byte TAG_INT = 3;
    byte TAG_LONG = 4;
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;

    byte getId();

    Tag m_6426_();

    void write(FriendlyByteBuf output);

    static Tag read(byte id, FriendlyByteBuf input) {
        return switch (id) {
            case TAG_STRING -> new StringTag(input.m_130277_());
            case TAG_LIST -> ListTag.read(input);
            case TAG_COMPOUND -> CompoundTag.read(input);
            default -> new NumericTag(id, input.readLong());
        };
    }
}
