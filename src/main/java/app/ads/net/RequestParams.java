package app.ads.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form parameters of one request, in the order they were put.
 */
public class RequestParams {
    public final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, String value) {
        params.put(key, value);
    }
}
