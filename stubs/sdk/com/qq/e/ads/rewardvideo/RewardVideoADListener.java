/*
 * Stand-in for the GDT (Tencent Ads) SDK's RewardVideoADListener (com.qq.e.ads.rewardvideo),
 * which Maven Central does not serve.
 */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {

    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
