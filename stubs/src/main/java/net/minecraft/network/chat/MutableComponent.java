// Stand-in for Minecraft's MutableComponent: a literal text or a translation key with its arguments.
package net.minecraft.network.chat;

import java.util.List;

public record MutableComponent(String text, boolean translatable, List<Object> args) implements Component {
    @Override
    public String getString() {
        return text;
    }
}
