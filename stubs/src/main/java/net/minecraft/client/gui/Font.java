// Stand-in for Minecraft's Font: every character is 6 pixels wide, 9 high.
package net.minecraft.client.gui;

import net.minecraft.network.chat.FormattedText;

public class Font {
    public static final int CHAR_WIDTH = 6;

    public final int f_92710_ = 9;

    public int m_92852_(FormattedText text) {
        return m_92895_(text.getString());
    }

    public int m_92895_(String text) {
        return text.length() * CHAR_WIDTH;
    }
}
