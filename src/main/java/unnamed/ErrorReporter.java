/*
 * Sends a throwable to the SDK log as a warning; a null throwable is ignored.
 */
package unnamed;

/**
 * 广告 SDK 内部异常的上报：写入 SDK 日志（Logger2，警告级别）
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(Throwable e) {
        if (e != null) {
            Logger2.warnWithThrowable(TAG, String.valueOf(e.getMessage()), e);
        }
    }
}
