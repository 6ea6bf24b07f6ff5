/*
 * Stand-in for the GDT (Tencent Ads) SDK's NativeADUnifiedListener (com.qq.e.ads.nativ), which
 * Maven Central does not serve.
 */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {

    void onADLoaded(List<NativeUnifiedADData> list);

    void onNoAD(AdError error);
}
