/*
 * Stand-in for the Baidu Mobads SDK's RewardVideoAd (com.baidu.mobads.rewardvideo), which Maven
 * Central does not serve. No ad server is reached: load tells the listener onAdFailed ("no ad") on
 * the main thread, so there is never a video to show.
 */
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.NoFill;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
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
    public void show() {
    }

    public interface RewardVideoAdListener {

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
