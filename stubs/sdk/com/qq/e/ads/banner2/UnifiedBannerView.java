/*
 * Stand-in for the GDT (Tencent Ads) SDK's UnifiedBannerView (com.qq.e.ads.banner2), which Maven
 * Central does not serve: an empty FrameLayout. No ad server is reached: loadAD answers onNoAD
 * ("no ad", 5004) on the main thread.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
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
     * Seconds between banner rotations (0 = none).
     */
    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void destroy() {
        removeAllViews();
    }
}
