/*
 * Stand-in for the Baidu Mobads SDK's InterstitialAdListener (com.baidu.mobads), which Maven
 * Central does not serve.
 */
package com.baidu.mobads;

public interface InterstitialAdListener {

    void onAdReady();

    void onAdPresent();

    void onAdClick(InterstitialAd interstitialAd);

    void onAdDismissed();

    void onAdFailed(String reason);
}
