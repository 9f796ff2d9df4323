// Stand-in for Minecraft's FormattedText: text that reads back as a plain string.
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
