/*
 * Stand-in for the Pangle (ByteDance) ad SDK's TTAdDislike (com.bytedance.sdk.openadsdk), which
 * Maven Central does not serve: the "not interested" menu of an ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {

        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
