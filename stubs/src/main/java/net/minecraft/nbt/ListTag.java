// Stand-in for Minecraft's ListTag: an ordered list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import net.minecraft.network.FriendlyByteBuf;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override
    public byte getId() {
        return TAG_LIST;
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.m_6426_()));
        return copy;
    }

    /**
     * Writes a type byte before every element, where Minecraft's list writes one element type for
     * all.
     */
    @Override
    public void write(FriendlyByteBuf output) {
        output.writeInt(size());
        for (Tag tag : this) {
            output.writeByte(tag.getId());
            tag.write(output);
        }
    }

    static ListTag read(FriendlyByteBuf input) {
        ListTag list = new ListTag();
        for (int i = input.readInt(); i > 0; i--) {
            list.add(Tag.read(input.readByte(), input));
        }
        return list;
    }
}
