/*
 * Stand-in for the Baidu Mobads SDK's SplashAdListener (com.baidu.mobads), which Maven Central
 * does not serve.
 */
package com.baidu.mobads;

public interface SplashAdListener {

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();
}
