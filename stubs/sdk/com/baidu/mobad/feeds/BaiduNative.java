/*
 * Stand-in for the Baidu Mobads SDK's BaiduNative (com.baidu.mobad.feeds), which Maven Central does
 * not serve. No ad server is reached: makeRequest tells the listener
 * onNativeFail(LOAD_AD_FAILED) on the main thread.
 */
package com.baidu.mobad.feeds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNative {
    private BaiduNativeNetworkListener listener;

    public BaiduNative(Context context, String adPlaceId, BaiduNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void makeRequest(RequestParameters requestParameters) {
        final BaiduNativeNetworkListener l = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onNativeFail(NativeErrorCode.LOAD_AD_FAILED);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public interface BaiduNativeNetworkListener {

        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(NativeErrorCode errorCode);
    }

    public interface FeedLpCloseListener extends BaiduNativeNetworkListener {

        void onLpClosed();
    }
}
