package app.ads.json;

import com.google.gson.Gson;

/**
 * JSON text to objects and back, for the cached config and rules.
 */
public class JsonCodec {
    public final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
