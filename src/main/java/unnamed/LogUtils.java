/*
 * Writes to logcat under one fixed tag unless the caller passes a tag.
 */
package unnamed;

import android.util.Log;

/**
 * 应用日志（android.util.Log，统一标签）
 */
public class LogUtils {
    private static final String TAG = "SquirrelHelp";

    public static void e(Object msg) {
        // String.valueOf turns a null message into the text "null" and calls toString on other
        // objects.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
