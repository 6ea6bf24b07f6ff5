/*
 * Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), which Maven Central does not serve:
 * the account data a platform keeps after authorization ("token", "openid", "unionid", ...).
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized void put(String key, String value) {
        values.put(key, value);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }

    synchronized HashMap<String, Object> toMap() {
        return new HashMap<String, Object>(values);
    }
}
