/*
 * Stand-in for the GDT (Tencent Ads) SDK's SplashAD (com.qq.e.ads.splash), which Maven Central
 * does not serve. No ad server is reached: fetchAndShowIn answers onNoAD ("no ad", 5004) on the
 * main thread and shows nothing.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAD(AdError.noFill());
                }
            }
        });
    }
}
