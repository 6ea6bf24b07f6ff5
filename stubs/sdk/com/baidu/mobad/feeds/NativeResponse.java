/*
 * Stand-in for the Baidu Mobads SDK's NativeResponse (com.baidu.mobad.feeds), which Maven Central
 * does not serve: one loaded native ad (never filled here).
 */
package com.baidu.mobad.feeds;

import android.view.View;

public interface NativeResponse {

    void recordImpression(View view);

    void handleClick(View view);
}
