/*
 * Stand-in for the GDT (Tencent Ads) SDK's RewardVideoAD (com.qq.e.ads.rewardvideo), which Maven
 * Central does not serve. No ad server is reached: loadAD answers onError ("no ad", 5004) on the
 * main thread, so there is never a video to show.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(AdError.noFill());
                }
            }
        });
    }

    /**
     * Nothing was loaded, so nothing shows.
     */
    public void showAD() {
    }
}
