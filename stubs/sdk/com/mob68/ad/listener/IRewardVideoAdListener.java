/*
 * Stand-in for the Mob68 ad SDK's IRewardVideoAdListener (com.mob68.ad.listener), which Maven
 * Central does not serve.
 */
package com.mob68.ad.listener;

import java.util.HashMap;

public interface IRewardVideoAdListener {

    void onAdSuccess();

    void onAdPreSuccess();

    void onAdFailed(String errorMsg);

    void onAdClick(long clickTime);

    void onVideoPlayStart();

    void onVideoPlayError(String code);

    void onVideoPlayComplete();

    void onVideoPlayClose(long time);

    void onReward(HashMap map);

    void onLandingPageOpen();

    void onLandingPageClose();
}
