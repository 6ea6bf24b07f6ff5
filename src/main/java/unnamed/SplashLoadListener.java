package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final AdProvider.SplashCallback callback;
    public final Activity activity;
    public final ViewGroup container;

    public SplashLoadListener(TtAdProvider provider, AdProvider.SplashCallback callback, Activity activity, ViewGroup container) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd splashAd) {
        // A null ad or a dead activity ends handling silently, with neither a load nor an error
        // reported.
        if (splashAd == null) {
            return;
        }
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        callback.onLoad();
        splashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        View splashView = splashAd.getSplashView();
        // The container is cleared so the splash view becomes its only child.
        container.removeAllViews();
        container.addView(splashView);
    }

    @Override
    public void onTimeout() {
        // A timeout is reported as error -30000.
        callback.onError(-30000, StringDecoder.decode("\u9dd5\uacc8\ua21f\uac54\u7319\u9aa8"));
    }
}
