/*
 * Part of the Pangle (ByteDance) ad SDK stand-in (com.bytedance.sdk.openadsdk), which Maven
 * Central does not serve: the ad loader TTAdManager hands out. No ad server is reached: every load
 * answers onError(20001, "no ad") on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

class NoFillAdNative implements TTAdNative {
    /** The SDK's code for "no ad to fill the request". */
    private static final int NO_FILL = 20001;
    private static final String NO_FILL_MESSAGE = "没有广告";

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void loadSplashAd(AdSlot adSlot, final SplashAdListener listener, int timeOut) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    private void noFill(final NativeExpressAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_FILL, NO_FILL_MESSAGE);
            }
        });
    }
}
