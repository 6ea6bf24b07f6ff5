/*
 * Reads and writes strings in one private SharedPreferences file, which is always opened through
 * the application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告 SDK 的本地缓存（SharedPreferences，单独一个文件）
 */
public class PrefsUtil {
    private static final String PREFS_NAME = "ad_sdk_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply() returns at once and writes to disk in the background, while an immediate
        // getString already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }
}
