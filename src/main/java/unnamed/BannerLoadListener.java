package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdProvider.BannerCallback callback;
    public final Activity activity;
    public final ViewGroup container;

    /**
     * The provider argument is not kept; only the callback, activity and container are shared with
     * the other banner listeners.
     */
    public BannerLoadListener(TtAdProvider provider, AdProvider.BannerCallback callback, Activity activity, ViewGroup container) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list is reported as error -30002 instead of a load.
        if (ads == null || ads.isEmpty()) {
            callback.onError(-30002, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
            return;
        }
        // Only the first ad is used, matching the single ad the banner slot requests.
        TTNativeExpressAd ad = ads.get(0);
        BannerAdWrapper bannerAd = new BannerAdWrapper(this, ad);
        // The wrapper is delivered before the alive check, so the caller can still destroy the ad
        // when rendering is skipped.
        callback.onBannerLoaded(bannerAd);
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        ad.setSlideIntervalTime(30 * 1000);
        // The view is attached later, in BannerInteractionListener.onRenderSuccess, so the
        // listener is set before render.
        ad.setExpressInteractionListener(new BannerInteractionListener(this));
        ad.render();
        ad.setDislikeCallback(activity, new BannerDislikeCallback(this));
    }
}
