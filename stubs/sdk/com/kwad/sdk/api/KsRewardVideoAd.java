/*
 * Stand-in for the Kuaishou ad SDK's KsRewardVideoAd (com.kwad.sdk.api), which Maven Central does
 * not serve: one loaded reward video (never filled here, so nothing implements it).
 */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {

    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig videoPlayConfig);

    interface RewardAdInteractionListener {

        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }
}
