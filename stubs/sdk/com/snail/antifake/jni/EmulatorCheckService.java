/*
 * Stand-in for the AntiFakerAndroidChecker library's EmulatorCheckService
 * (com.snail.antifake.jni), which Maven Central does not serve (the library decides with native
 * code). The bound service answers isEmulator from the device's android.os.Build fields: an
 * emulator image names itself "generic", "emulator" or "sdk" in FINGERPRINT, MODEL, PRODUCT,
 * DEVICE or BRAND, or "Genymotion" as MANUFACTURER.
 */
package com.snail.antifake.jni;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.snail.antifake.IEmulatorCheck;

import java.util.Locale;

public class EmulatorCheckService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new IEmulatorCheck.Stub() {
            @Override
            public boolean isEmulator() {
                return isEmulatorBuild();
            }
        };
    }

    private static boolean isEmulatorBuild() {
        String[] fields = {Build.FINGERPRINT, Build.MODEL, Build.PRODUCT, Build.DEVICE, Build.BRAND};
        for (String field : fields) {
            String value = field == null ? "" : field.toLowerCase(Locale.ROOT);
            if (value.contains("generic") || value.contains("emulator") || value.contains("sdk")) {
                return true;
            }
        }
        return Build.MANUFACTURER != null && Build.MANUFACTURER.contains("Genymotion");
    }
}
