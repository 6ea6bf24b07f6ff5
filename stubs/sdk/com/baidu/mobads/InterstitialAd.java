/*
 * Stand-in for the Baidu Mobads SDK's InterstitialAd (com.baidu.mobads), which Maven Central does
 * not serve. No ad server is reached: loadAd tells the listener onAdFailed ("no ad") on the main
 * thread, so there is never an ad to show.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String adPlaceId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed(NoFill.REASON);
                }
            }
        });
    }

    /**
     * Nothing was loaded, so nothing shows.
     */
    public void showAd(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
