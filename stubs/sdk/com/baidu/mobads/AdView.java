/*
 * Stand-in for the Baidu Mobads SDK's banner AdView (com.baidu.mobads), which Maven Central does
 * not serve: an empty RelativeLayout. No ad server is reached: once attached to a window it tells
 * its listener onAdFailed ("no ad").
 */
package com.baidu.mobads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private static String appSid;
    private AdViewListener listener;
    private boolean requested;

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    /**
     * The app id every Baidu ad request carries.
     */
    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!requested) {
            requested = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdFailed(NoFill.REASON);
                    }
                }
            });
        }
    }

    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
