/*
 * Reads the application label through the PackageManager and returns it as a plain string, or null
 * when it cannot be read.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取应用名称（清单里 application 的 label）
 */
public class AppNameUtil {

    /**
     * @return 应用名称，读取不到时为 null
     */
    public static String getAppName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = context.getApplicationInfo();
            CharSequence label = pm.getApplicationLabel(info);
            return label == null ? null : label.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
