package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class InteractionAdListener implements TTNativeExpressAd.AdInteractionListener {
    public final InteractionLoadListener loadListener;
    public final TTNativeExpressAd ad;

    public InteractionAdListener(InteractionLoadListener loadListener, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.callback.onAdClick();
    }

    @Override
    public void onAdDismiss() {
        // The ad is destroyed before the caller hears of the close, so it is not kept alive after
        // dismissal.
        ad.destroy();
        loadListener.callback.onAdClose();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.callback.onAdShow();
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        loadListener.callback.onError(code, message);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (ActivityUtil.isAlive(loadListener.activity)) {
            ad.showInteractionExpressAd(loadListener.activity);
        } else {
            ad.destroy();
        }
    }
}
