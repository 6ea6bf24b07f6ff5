/*
 * Static logger that forwards to android.util.Log only when the message's priority is at or above
 * the global level, which starts at ERROR.
 */
package unnamed;

import android.util.Log;

public class Logger2 {
	public static int level = Log.ERROR;

	/**
	 * For example, setLevel(Log.DEBUG) turns on debug, warn and error output.
	 */
	public static void setLevel(int level) {
		Logger2.level = level;
	}

	public static void error(String tag, String string) {
		if (level <= Log.ERROR) {
			Log.e(tag, string);
		}
	}

	public static void warn(String tag, String string) {
		if (level <= Log.WARN) {
			Log.w(tag, string);
		}
	}

	public static void debug(String tag, String string) {
		if (level <= Log.DEBUG) {
			Log.d(tag, string);
		}
	}

	public static void warnWithThrowable(String tag, String string,
			Throwable e) {
		if (level <= Log.WARN) {
			Log.w(tag, string, e);
		}
	}
}
