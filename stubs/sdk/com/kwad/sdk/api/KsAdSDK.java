/*
 * Stand-in for the Kuaishou ad SDK's entry point KsAdSDK (com.kwad.sdk.api), which Maven Central
 * does not serve: starts with an app id and hands out the load manager, whose loads answer every
 * request with "no ad" (see NoFillLoadManager).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new NoFillLoadManager();
    private static SdkConfig config;

    /**
     * @return whether the SDK could start: it needs an app id
     */
    public static synchronized boolean init(Context context, SdkConfig sdkConfig) {
        if (context == null || sdkConfig == null || TextUtils.isEmpty(sdkConfig.getAppId())) {
            return false;
        }
        config = sdkConfig;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
