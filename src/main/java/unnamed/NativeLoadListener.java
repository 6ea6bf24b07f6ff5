package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mob.adsdk.AdSdk;

import java.util.List;

public class NativeLoadListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdProvider provider;
    public final AdProvider.NativeExpressCallback callback;
    public final List ads;
    public final int count;
    public final long[] firstLoadTime;
    public final Activity activity;

    public NativeLoadListener(TtAdProvider provider, AdProvider.NativeExpressCallback callback, List ads, int count, long[] firstLoadTime, Activity activity) {
        this.provider = provider;
        this.callback = callback;
        this.ads = ads;
        this.count = count;
        this.firstLoadTime = firstLoadTime;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(null, code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttAds) {
        if (ttAds == null || ttAds.isEmpty()) {
            // Null or empty batches become error -30002 with no ad id.
            callback.onError(null, -30002, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
            return;
        }
        // The task is posted only for the first batch, and only when that batch is short of the
        // requested count.
        LoadTimeoutTask loadTask = new LoadTimeoutTask(this);
        if (firstLoadTime[0] == 0) {
            firstLoadTime[0] = System.currentTimeMillis();
            // When ttAds.size() < count, it seems the next call is expected
            if (ttAds.size() < count) {
                TtAdProvider.getHandler(provider).postDelayed(loadTask, 200);
            }
        } else {
            // Later batches count only within 200 ms of the first; e.g. with the first at t=2000,
            // a batch at t=2190 is added and one at t=2300 is dropped.
            if (System.currentTimeMillis() < firstLoadTime[0] + 200) {
                // a follow-up batch within 200 ms is still collected
            } else {
                return;
            }
        }
        for (final TTNativeExpressAd ad : ttAds) {
            final String id = IdGenerator.generateId();
            // The dislike callback, interaction listener and wrapper all share the id, so every
            // callback names the right ad.
            ad.setDislikeCallback(activity, new NativeDislikeCallback(this, ad, id));
            ad.setExpressInteractionListener(new NativeInteractionListener(this, id));
            ads.add(new AdSdk.NativeExpressAd() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public void destroy() {
                    ad.destroy();
                }

                // Unlike the draw wrapper, this one attaches the view first and renders after.
                @Override
                public void render(ViewGroup container) {
                    // detach the ad view from any previous parent before attaching it here
                    View adView = ad.getExpressAdView();
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    container.removeAllViews();
                    container.addView(adView);
                    ad.render();
                }
            });
            // The timeout task is removed before delivery; e.g. with count 2, the second added ad
            // triggers onAdLoad.
            if (count == ads.size()) {
                TtAdProvider.getHandler(provider).removeCallbacks(loadTask);
                callback.onAdLoad(ads);
            }
        }
    }
}
