/*
 * Converts between objects and JSON text through one shared Gson instance, which Gson allows
 * across threads.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * JSON 与对象互转（Gson）
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * @return 解析出的对象；json 为空串或 null 时为 null
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        // Malformed JSON throws Gson's JsonSyntaxException instead of returning null.
        return GSON.fromJson(json, classOfT);
    }

    /**
     * 解析泛型类型，如 new TypeToken&lt;ArrayList&lt;X&gt;&gt;(){}
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        // getType keeps the generic argument that a plain Class loses to erasure, so lists parse
        // into their element type.
        return GSON.fromJson(json, typeToken.getType());
    }
}
