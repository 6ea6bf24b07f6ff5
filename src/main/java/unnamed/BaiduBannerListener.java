/*
 * Receives Baidu events for one banner AdView and forwards them to the caller's BannerCallback. It
 * keeps the activity, the container and the AdView so BaiduBannerAd can clean up later. On ready
 * or failure it first undoes the temporary decor-view attachment made by
 * BaiduAdAdapter.loadBannerAd.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

import unnamed.AdProvider.BannerCallback;

public class BaiduBannerListener implements AdViewListener {

    public final boolean addedToDecor;
    public final Activity activity;
    public final ViewGroup adContainer;
    public final ViewGroup decorView;
    public final BannerCallback callback;
    public final AdView adView;

    public BaiduBannerListener(BaiduAdAdapter adapter, boolean addedToDecor, Activity activity, ViewGroup adContainer, ViewGroup decorView,
            BannerCallback callback, AdView adView) {
        this.addedToDecor = addedToDecor;
        this.activity = activity;
        this.adContainer = adContainer;
        this.decorView = decorView;
        this.callback = callback;
        this.adView = adView;
    }

    public void onAdReady(AdView adView) {
        // The container is detached only when this load added it and it is still a direct child of
        // the decor view, so a container moved elsewhere in the meantime is left alone.
        if (addedToDecor && ActivityUtil.isValid(activity)) {
            if (adContainer.getParent() == decorView) {
                decorView.removeView(adContainer);
            }
        }
        callback.onBannerLoaded(new BaiduBannerAd(this));
    }

    public void onAdSwitch() {
    }

    public void onAdShow(JSONObject info) {
        callback.onAdShow();
    }

    public void onAdClick(JSONObject info) {
        callback.onAdClick();
    }

    public void onAdFailed(String reason) {
        // Runs the same detach step as onAdReady before reporting error -40003 with the SDK's
        // reason.
        if (addedToDecor && ActivityUtil.isValid(activity)) {
            if (adContainer.getParent() == decorView) {
                decorView.removeView(adContainer);
            }
        }
        callback.onError(-40003, reason);
    }

    public void onAdClose(JSONObject info) {
        callback.onAdClose();
    }
}
