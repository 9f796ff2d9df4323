// Stand-in for Minecraft's MutableComponent: a literal text or a translation key with its arguments.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Objects;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final Object[] args;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public String getString() {
        return key != null ? key : text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key) && Arrays.equals(args, m.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, key) * 31 + Arrays.hashCode(args);
    }

    @Override
    public String toString() {
        return key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}";
    }
}
