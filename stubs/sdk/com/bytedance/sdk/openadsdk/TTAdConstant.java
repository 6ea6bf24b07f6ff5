/*
 * Stand-in for the Pangle (ByteDance) ad SDK's TTAdConstant (com.bytedance.sdk.openadsdk), which
 * Maven Central does not serve.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int TITLE_BAR_THEME_LIGHT = 0;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
    int VERTICAL = 1;
}
