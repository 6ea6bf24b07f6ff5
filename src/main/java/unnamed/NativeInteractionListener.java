package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Forwards events for one native ad, tagged with its id so the caller can tell the ads in the list
 * apart.
 */
public class NativeInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final NativeLoadListener loadListener;
    public final String id;

    public NativeInteractionListener(NativeLoadListener loadListener, String id) {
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

    /**
     * Render failures carry the ad's id, unlike load failures, which pass null.
     */
    @Override
    public void onRenderFail(View view, String message, int code) {
        loadListener.callback.onError(id, code, message);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }
}
