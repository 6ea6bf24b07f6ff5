/*
 * Stand-in for the Baidu Mobads SDK's FeedNativeView (com.baidu.mobads.component), which Maven
 * Central does not serve: the view a native ad is shown in (never filled here).
 */
package com.baidu.mobads.component;

import android.content.Context;
import android.widget.RelativeLayout;

import com.baidu.mobad.feeds.XAdNativeResponse;

public class FeedNativeView extends RelativeLayout {
    private XAdNativeResponse adData;

    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse adData) {
        this.adData = adData;
    }
}
