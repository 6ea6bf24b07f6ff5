/*
 * Handles the result of one BaiduNative feed request. It turns up to maxCount usable responses
 * into BaiduNativeAd objects, each with its own FeedNativeView and generated id, and hands the
 * list to the caller in a single onAdLoad call. Failures and empty results go to onError, with
 * null as the first argument.
 */
package unnamed;

import android.app.Activity;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedNativeView;
import com.mob.adsdk.AdSdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdProvider.NativeExpressCallback;

public class BaiduNativeListener implements BaiduNative.FeedLpCloseListener {

    public final NativeExpressCallback callback;
    public final int maxCount;
    public final Activity activity;
    public final BaiduNative[] element;

    public BaiduNativeListener(BaiduAdAdapter adapter, NativeExpressCallback callback, int maxCount, Activity activity, BaiduNative[] element) {
        this.callback = callback;
        this.maxCount = maxCount;
        this.activity = activity;
        this.element = element;
    }

    public void onAdClick() {
        // The SDK event carries no ad, so the click is reported with an empty id.
        callback.onAdClick("");
    }

    public void onNativeFail(NativeErrorCode reason) {
        callback.onError(null, -40005, reason.name());
    }

    public void onNativeLoad(List<NativeResponse> responses) {
        // A null or empty list counts as a failure, with code -40004 and a decoded message.
        if (responses == null || responses.isEmpty()) {
            callback.onError(null, -40004, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
            return;
        }

        List<AdSdk.NativeExpressAd> data = new ArrayList<AdSdk.NativeExpressAd>(responses.size());
        int count = 0;
        for (NativeResponse nativeResponse: responses) {
            // Items that are not XAdNativeResponse are skipped and do not count toward maxCount.
            if (!(nativeResponse instanceof XAdNativeResponse)) {
                continue;
            }
            // count is raised before the check, so with maxCount 2 the third usable item makes it
            // 3 and ends the loop. With maxCount 0 or less, the list passed to onAdLoad is empty
            // and no error is raised.
            if (++count > maxCount) {
                break;
            }
            XAdNativeResponse response = (XAdNativeResponse)nativeResponse;
            final String adId = IdGenerator.generateId();
            FeedNativeView nativeView = new FeedNativeView(activity);
            nativeView.setAdData(response);
            data.add(new BaiduNativeAd(this, adId, nativeView, nativeResponse));
        }

        callback.onAdLoad(data);
    }

    public void onLpClosed() {
    }
}
