package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Forwards draw ad events, tagged with the ad's id.
 */
public class DrawInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final DrawLoadListener loadListener;
    public final String id;

    public DrawInteractionListener(DrawLoadListener loadListener, String id) {
        this.loadListener = loadListener;
        this.id = id;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadListener.callback.onAdClick(id);
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.callback.onAdShow(id);
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        loadListener.callback.onError(id, code, message);
    }

    /**
     * Attachment is done in render, so a successful render needs no action here.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }
}
