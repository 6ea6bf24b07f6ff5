/*
 * Stand-in for the GDT (Tencent Ads) SDK's UnifiedInterstitialADListener
 * (com.qq.e.ads.interstitial2), which Maven Central does not serve.
 */
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {

    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();
}
