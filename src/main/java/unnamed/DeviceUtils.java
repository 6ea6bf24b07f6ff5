/*
 * Reads the device's ANDROID_ID from secure settings.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备标识
 */
public class DeviceUtils {

    /**
     * @return 设备的 ANDROID_ID，读取不到时为 ""
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null value becomes "", so callers never get null.
        return id == null ? "" : id;
    }
}
