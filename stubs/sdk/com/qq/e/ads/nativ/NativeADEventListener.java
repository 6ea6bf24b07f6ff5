/*
 * Stand-in for the GDT (Tencent Ads) SDK's NativeADEventListener (com.qq.e.ads.nativ), which
 * Maven Central does not serve.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {

    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
