package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Maps splash events onto the caller's callback.
 */
public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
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
    public void onAdSkip() {
        // Skip and time-over both end in onAdDismiss, so the callback cannot tell which one ended
        // the splash.
        loadListener.callback.onAdDismiss();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.callback.onAdDismiss();
    }
}
