/*
 * Stand-in for the GDT (Tencent Ads) SDK's NativeAdContainer (com.qq.e.ads.nativ.widget), which
 * Maven Central does not serve: the FrameLayout a native ad is bound into.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
