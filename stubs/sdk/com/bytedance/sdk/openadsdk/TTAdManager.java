/*
 * Stand-in for the Pangle (ByteDance) ad SDK's TTAdManager (com.bytedance.sdk.openadsdk), which
 * Maven Central does not serve: makes the ad loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {

    TTAdNative createAdNative(Context context);
}
