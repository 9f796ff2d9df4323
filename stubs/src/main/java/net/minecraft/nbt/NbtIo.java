// Stand-in for Minecraft's NbtIo: compound tags written to and read from binary streams.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
    public static void write(CompoundTag tag, DataOutput output) throws IOException {
        output.writeByte(Tag.TAG_COMPOUND);
        output.writeUTF("");
        tag.write(output);
    }

    public static CompoundTag read(DataInput input) throws IOException {
        byte type = input.readByte();
        if (type != Tag.TAG_COMPOUND) {
            throw new IOException("Root tag must be a compound tag");
        }
        input.readUTF();
        return (CompoundTag) readPayload(type, input);
    }

    private static Tag readPayload(byte type, DataInput input) throws IOException {
        switch (type) {
            case Tag.TAG_BYTE:
                return ByteTag.valueOf(input.readByte());
            case Tag.TAG_SHORT:
                return ShortTag.valueOf(input.readShort());
            case Tag.TAG_INT:
                return IntTag.valueOf(input.readInt());
            case Tag.TAG_LONG:
                return LongTag.valueOf(input.readLong());
            case Tag.TAG_FLOAT:
                return FloatTag.valueOf(input.readFloat());
            case Tag.TAG_DOUBLE:
                return DoubleTag.valueOf(input.readDouble());
            case Tag.TAG_STRING:
                return StringTag.valueOf(input.readUTF());
            case Tag.TAG_LIST: {
                byte elementType = input.readByte();
                int size = input.readInt();
                ListTag list = new ListTag();
                for (int i = 0; i < size; i++) {
                    list.add(readPayload(elementType, input));
                }
                return list;
            }
            case Tag.TAG_COMPOUND: {
                CompoundTag compound = new CompoundTag();
                byte t;
                while ((t = input.readByte()) != Tag.TAG_END) {
                    String key = input.readUTF();
                    compound.m_128365_(key, readPayload(t, input));
                }
                return compound;
            }
            default:
                throw new IOException("Unknown tag type " + type);
        }
    }
}
