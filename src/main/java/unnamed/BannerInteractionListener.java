package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerLoadListener loadListener;

    public BannerInteractionListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.callback.onAdClick();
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
        // A render that finishes after the activity has gone is dropped, so no view is added to a
        // dead window.
        if (!ActivityUtil.isAlive(loadListener.activity)) {
            return;
        }
        // Clearing first leaves exactly one banner view in the container after each successful
        // render.
        loadListener.container.removeAllViews();
        loadListener.container.addView(view);
    }
}
