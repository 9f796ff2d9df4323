// Stand-in for Minecraft's CompoundTag: named tags in a map, with typed getters and putters.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Set;
import net.minecraft.network.FriendlyByteBuf;

public class CompoundTag extends LinkedHashMap<String, Tag> implements Tag {
    @Override
    public byte getId() {
        return TAG_COMPOUND;
    }

    public Tag m_128365_(String key, Tag tag) {
        return put(key, tag);
    }

    public boolean m_128456_() {
        return isEmpty();
    }

    public boolean m_128441_(String key) {
        return containsKey(key);
    }

    public Set<String> m_128431_() {
        return keySet();
    }

    public boolean m_128425_(String key, int type) {
        return containsKey(key) && get(key).getId() == type;
    }

    public void m_128473_(String key) {
        remove(key);
    }

    public void m_128359_(String key, String value) {
        put(key, new StringTag(value));
    }

    public void m_128405_(String key, int value) {
        put(key, new NumericTag(TAG_INT, value));
    }

    public void m_128356_(String key, long value) {
        put(key, new NumericTag(TAG_LONG, value));
    }

    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    public void m_128344_(String key, byte value) {
        put(key, new NumericTag(TAG_BYTE, value));
    }

    public void m_128376_(String key, short value) {
        put(key, new NumericTag(TAG_SHORT, value));
    }

    private long number(String key) {
        return get(key) instanceof NumericTag n ? n.value() : 0;
    }

    public int m_128451_(String key) {
        return (int) number(key);
    }

    public long m_128454_(String key) {
        return number(key);
    }

    public boolean m_128471_(String key) {
        return number(key) != 0;
    }

    public byte m_128445_(String key) {
        return (byte) number(key);
    }

    public String m_128461_(String key) {
        return get(key) instanceof StringTag s ? s.value() : "";
    }

    public CompoundTag m_128469_(String key) {
        return get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    /**
     * elementType is ignored here; Minecraft returns an empty list unless the stored list is empty
     * or holds that element type.
     */
    public ListTag m_128437_(String key, int elementType) {
        return get(key) instanceof ListTag l ? l : new ListTag();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        forEach((key, tag) -> copy.put(key, tag.m_6426_()));
        return copy;
    }

    /**
     * Writes each name as varint-length UTF-8, not the two-byte-length UTF that Minecraft's NBT
     * format uses.
     */
    @Override
    public void write(FriendlyByteBuf output) {
        forEach((key, tag) -> {
            output.writeByte(tag.getId());
            output.m_130070_(key);
            tag.write(output);
        });
        output.writeByte(TAG_END);
    }

    static CompoundTag read(FriendlyByteBuf input) {
        CompoundTag compound = new CompoundTag();
        for (byte id = input.readByte(); id != TAG_END; id = input.readByte()) {
            compound.put(input.m_130277_(), Tag.read(id, input));
        }
        return compound;
    }
}
