// Stand-in for Minecraft's Component: literal or translatable text, serialized to JSON with Gson.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(null, key, new Object[0]);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    class Serializer {
        public static MutableComponent m_130701_(String json) {
            if (json == null) {
                return null;
            }
            try {
                return fromElement(JsonParser.parseString(json));
            } catch (RuntimeException e) {
                throw e instanceof JsonParseException j ? j : new JsonParseException(e);
            }
        }

        public static String m_130703_(Component component) {
            return toElement(component).toString();
        }

        private static JsonElement toElement(Component component) {
            JsonObject json = new JsonObject();
            if (component instanceof MutableComponent m && m.getKey() != null) {
                json.addProperty("translate", m.getKey());
                if (m.getArgs().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object arg : m.getArgs()) {
                        if (arg instanceof Component c) {
                            with.add(toElement(c));
                        } else if (arg instanceof Number n) {
                            with.add(n);
                        } else if (arg instanceof Boolean b) {
                            with.add(b);
                        } else {
                            with.add(String.valueOf(arg));
                        }
                    }
                    json.add("with", with);
                }
            } else {
                json.addProperty("text", component.getString());
            }
            return json;
        }

        private static MutableComponent fromElement(JsonElement element) {
            if (element == null || element.isJsonNull()) {
                return null;
            }
            if (element.isJsonPrimitive()) {
                return m_237113_(element.getAsString());
            }
            if (!element.isJsonObject()) {
                throw new JsonParseException("Don't know how to turn " + element + " into a Component");
            }
            JsonObject json = element.getAsJsonObject();
            if (json.has("text")) {
                return m_237113_(json.get("text").getAsString());
            }
            if (json.has("translate")) {
                String key = json.get("translate").getAsString();
                if (!json.has("with")) {
                    return m_237115_(key);
                }
                JsonArray with = json.getAsJsonArray("with");
                Object[] args = new Object[with.size()];
                for (int i = 0; i < args.length; i++) {
                    args[i] = argFromElement(with.get(i));
                }
                return m_237110_(key, args);
            }
            throw new JsonParseException("Don't know how to turn " + element + " into a Component");
        }

        private static Object argFromElement(JsonElement element) {
            if (element.isJsonPrimitive()) {
                JsonPrimitive p = element.getAsJsonPrimitive();
                if (p.isBoolean()) {
                    return p.getAsBoolean();
                }
                if (p.isNumber()) {
                    double d = p.getAsDouble();
                    if (d == Math.rint(d) && !p.getAsString().contains(".")) {
                        long l = p.getAsLong();
                        return l == (int) l ? (Object) (int) l : (Object) l;
                    }
                    return d;
                }
                return p.getAsString();
            }
            return fromElement(element);
        }
    }
}
