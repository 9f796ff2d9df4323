// Stand-in for Minecraft's Component: literal or translatable text, serialized to JSON with Gson.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Arrays;
import java.util.List;

public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false, List.of());
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true, List.of());
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, true, Arrays.asList(args));
    }

    class Serializer {
        public static MutableComponent m_130701_(String json) {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            return object.has("translate") ? m_237115_(object.get("translate").getAsString()) : m_237113_(object.get("text").getAsString());
        }

        /**
         * Drops translation arguments and styling, which Minecraft's JSON keeps under "with" and
         * style keys.
         */
        public static String m_130703_(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty(component instanceof MutableComponent m && m.translatable() ? "translate" : "text", component.getString());
            return json.toString();
        }
    }
}
