package lib.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request object into the query map of a GET call: its fields by their JSON names, null
 * fields left out (Retrofit rejects null query values). Numbers, text and booleans stay plain
 * values; a nested object or list is sent as its JSON text. The three names are the ones the
 * callers use.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static Map<String, Object> toJsonBody(Object request) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (request == null) {
            return map;
        }
        for (Map.Entry<String, JsonElement> entry : GSON.toJsonTree(request).getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            if (value.isJsonPrimitive()) {
                JsonPrimitive primitive = value.getAsJsonPrimitive();
                map.put(entry.getKey(), primitive.isBoolean() ? (Object) primitive.getAsBoolean()
                        : primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString());
            } else {
                map.put(entry.getKey(), value.toString());
            }
        }
        return map;
    }

    public static Map<String, Object> toJson(Object request) {
        return toJsonBody(request);
    }

    public static Map<String, Object> toRequestBody(Object request) {
        return toJsonBody(request);
    }
}
