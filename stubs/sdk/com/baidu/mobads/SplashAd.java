/*
 * Stand-in for the Baidu Mobads SDK's SplashAd (com.baidu.mobads), which Maven Central does not
 * serve. A splash requests its ad when made; no ad server is reached, so the listener hears
 * onAdFailed ("no ad") on the main thread and the container stays empty.
 */
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

    public SplashAd(Context context, ViewGroup adsParent, final SplashAdListener listener, String adPlaceId, boolean canClick) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(NoFill.REASON);
                }
            }
        });
    }
}
