/*
 * Stand-in for the Pangle (ByteDance) ad SDK's TTSplashAd (com.bytedance.sdk.openadsdk), which
 * Maven Central does not serve: one loaded splash ad (never filled here, so nothing implements it).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {

    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {

        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
