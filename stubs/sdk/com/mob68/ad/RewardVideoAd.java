/*
 * Stand-in for the Mob68 ad SDK's RewardVideoAd (com.mob68.ad), which Maven Central does not serve.
 * The ad requests itself when made; no ad server is reached, so the listener hears onAdFailed
 * ("no ad") on the main thread and the ad is never ready.
 */
package com.mob68.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mob68.ad.listener.IRewardVideoAdListener;

public class RewardVideoAd {

    public RewardVideoAd(Activity activity, String appId, String slotId, String token, final IRewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailed("没有广告");
                }
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Never ready, so nothing shows.
     */
    public void showAd() {
    }
}
