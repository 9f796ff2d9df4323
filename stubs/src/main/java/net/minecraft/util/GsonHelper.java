// Stand-in for Minecraft's GsonHelper: typed reads from Gson JSON objects.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static boolean m_13900_(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull();
    }

    private static JsonElement required(JsonObject json, String key) {
        if (!m_13900_(json, key)) {
            throw new JsonSyntaxException("Missing " + key);
        }
        return json.get(key);
    }

    /**
     * Unlike Minecraft's helper, a present value of the wrong type here throws Gson's
     * IllegalStateException, not JsonSyntaxException.
     */
    public static JsonObject m_13930_(JsonObject json, String key) {
        return required(json, key).getAsJsonObject();
    }

    public static JsonArray m_13933_(JsonObject json, String key) {
        return required(json, key).getAsJsonArray();
    }

    public static String m_13851_(JsonObject json, String key, String fallback) {
        return m_13900_(json, key) ? json.get(key).getAsString() : fallback;
    }

    public static int m_13824_(JsonObject json, String key, int fallback) {
        return m_13900_(json, key) ? json.get(key).getAsInt() : fallback;
    }
}
