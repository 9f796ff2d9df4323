// Stand-in for Minecraft's GsonHelper: typed reads from Gson JSON objects.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static boolean m_13900_(JsonObject json, String key) {
        return json != null && json.get(key) != null && !json.get(key).isJsonNull();
    }

    private static JsonElement required(JsonObject json, String key) {
        if (!m_13900_(json, key)) {
            throw new JsonSyntaxException("Missing " + key);
        }
        return json.get(key);
    }

    public static JsonObject m_13930_(JsonObject json, String key) {
        JsonElement element = required(json, key);
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected " + key + " to be a JsonObject, was " + element);
        }
        return element.getAsJsonObject();
    }

    public static JsonObject getAsJsonObject(JsonObject json, String key, JsonObject fallback) {
        return m_13900_(json, key) ? m_13930_(json, key) : fallback;
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        JsonElement element = required(json, key);
        if (!element.isJsonArray()) {
            throw new JsonSyntaxException("Expected " + key + " to be a JsonArray, was " + element);
        }
        return element.getAsJsonArray();
    }

    public static String getAsString(JsonObject json, String key) {
        JsonElement element = required(json, key);
        if (!element.isJsonPrimitive()) {
            throw new JsonSyntaxException("Expected " + key + " to be a string, was " + element);
        }
        return element.getAsString();
    }

    public static String m_13851_(JsonObject json, String key, String fallback) {
        return m_13900_(json, key) ? getAsString(json, key) : fallback;
    }

    private static Number number(JsonObject json, String key) {
        JsonElement element = required(json, key);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber()) {
            throw new JsonSyntaxException("Expected " + key + " to be a number, was " + element);
        }
        return element.getAsNumber();
    }

    public static int getAsInt(JsonObject json, String key) {
        return number(json, key).intValue();
    }

    public static int m_13824_(JsonObject json, String key, int fallback) {
        return m_13900_(json, key) ? getAsInt(json, key) : fallback;
    }

    public static float getAsFloat(JsonObject json, String key) {
        return number(json, key).floatValue();
    }

    public static float getAsFloat(JsonObject json, String key, float fallback) {
        return m_13900_(json, key) ? getAsFloat(json, key) : fallback;
    }

    public static boolean getAsBoolean(JsonObject json, String key, boolean fallback) {
        if (!m_13900_(json, key)) {
            return fallback;
        }
        JsonElement element = json.get(key);
        if (!element.isJsonPrimitive() || !element.getAsJsonPrimitive().isBoolean()) {
            throw new JsonSyntaxException("Expected " + key + " to be a boolean, was " + element);
        }
        return element.getAsBoolean();
    }

    public static JsonObject parse(String text) {
        JsonElement element = JsonParser.parseString(text);
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected a JsonObject, was " + element);
        }
        return element.getAsJsonObject();
    }
}
