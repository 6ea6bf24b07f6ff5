/*
 * Stand-in for the GDT (Tencent Ads) SDK's NativeExpressADView (com.qq.e.ads.nativ), which Maven
 * Central does not serve: the view of one native express ad (never filled here).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
        removeAllViews();
    }
}
