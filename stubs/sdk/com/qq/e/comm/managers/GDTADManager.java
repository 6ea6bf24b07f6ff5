/*
 * Stand-in for the GDT (Tencent Ads) SDK's GDTADManager (com.qq.e.comm.managers), which Maven
 * Central does not serve: keeps the app id the SDK is started with. No ad server is reached: every
 * ad load in this stand-in answers "no ad" (AdError 5004) through its listener.
 */
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTADManager {
    private static GDTADManager instance;
    private Context appContext;
    private String appId;

    public static synchronized GDTADManager getInstance() {
        if (instance == null) {
            instance = new GDTADManager();
        }
        return instance;
    }

    /**
     * @return whether the SDK could start: it needs an app id
     */
    public synchronized boolean initWith(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return false;
        }
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        return true;
    }
}
