/*
 * Stand-in for the Baidu Mobads SDK's AdViewListener (com.baidu.mobads), which Maven Central does
 * not serve: hears how a banner AdView fares.
 */
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {

    void onAdReady(AdView adView);

    void onAdShow(JSONObject info);

    void onAdClick(JSONObject info);

    void onAdFailed(String reason);

    void onAdSwitch();

    void onAdClose(JSONObject info);
}
