package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class InteractionLoadListener implements TTAdNative.NativeExpressAdListener {
    public final AdProvider.InterstitialCallback callback;
    public final Activity activity;

    /**
     * The provider argument is not stored.
     */
    public InteractionLoadListener(TtAdProvider provider, AdProvider.InterstitialCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Null or empty results are reported as error -30002, and no load is signalled.
        if (ads == null || ads.isEmpty()) {
            callback.onError(-30002, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
            return;
        }
        // onLoad is signalled before the alive check, so the caller may see a load for an ad that
        // is then destroyed without being shown.
        callback.onLoad();
        TTNativeExpressAd ad = ads.get(0);
        if (!ActivityUtil.isAlive(activity)) {
            ad.destroy();
            return;
        }
        // Showing happens in InteractionAdListener.onRenderSuccess once rendering completes, so the
        // listener is set before render.
        ad.setExpressInteractionListener(new InteractionAdListener(this, ad));
        ad.render();
    }
}
