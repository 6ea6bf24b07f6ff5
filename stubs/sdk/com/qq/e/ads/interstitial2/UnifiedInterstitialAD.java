/*
 * Stand-in for the GDT (Tencent Ads) SDK's UnifiedInterstitialAD (com.qq.e.ads.interstitial2),
 * which Maven Central does not serve. No ad server is reached: loadAD answers onNoAD ("no ad",
 * 5004) on the main thread, so there is never an ad to show.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private VideoOption videoOption;
    private int videoPlayPolicy;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void setVideoPlayPolicy(int videoPlayPolicy) {
        this.videoPlayPolicy = videoPlayPolicy;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAD(AdError.noFill());
                }
            }
        });
    }

    /**
     * Nothing was loaded, so nothing shows.
     */
    public void show() {
    }

    public void destroy() {
    }
}
