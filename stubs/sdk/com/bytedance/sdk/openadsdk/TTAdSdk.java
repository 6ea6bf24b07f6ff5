/*
 * Stand-in for the Pangle (ByteDance) ad SDK's entry point TTAdSdk (com.bytedance.sdk.openadsdk),
 * which Maven Central does not serve: keeps the start settings and hands out the ad manager, whose
 * loaders answer every request with "no ad" (see NoFillAdNative).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager adManager = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new NoFillAdNative();
        }
    };

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
