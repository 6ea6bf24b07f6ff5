package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class NativeDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final NativeLoadListener loadListener;
    public final TTNativeExpressAd ad;
    public final String id;

    public NativeDislikeCallback(NativeLoadListener loadListener, TTNativeExpressAd ad, String id) {
        this.loadListener = loadListener;
        this.ad = ad;
        this.id = id;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    @Override
    public void onSelected(int position, String value) {
        View adView = ad.getExpressAdView();
        // The view may never have been attached, so its parent is checked before removal.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        loadListener.callback.onAdClose(id);
    }
}
