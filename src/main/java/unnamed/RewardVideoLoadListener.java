package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public TTRewardVideoAd rewardVideoAd;
    public final AdProvider.RewardVideoCallback callback;
    /**
     * Shared with the caller; element 0 set to true means the request was cancelled.
     */
    public final boolean[] cancelFlag;
    public final Activity activity;
    public final boolean waitForCache;

    public RewardVideoLoadListener(TtAdProvider provider, AdProvider.RewardVideoCallback callback, boolean[] cancelFlag, Activity activity, boolean waitForCache) {
        this.callback = callback;
        this.cancelFlag = cancelFlag;
        this.activity = activity;
        this.waitForCache = waitForCache;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        if (cancelFlag[0]) {
            return;
        }
        callback.onLoad();
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        // Stored so the cached step can show the same ad.
        this.rewardVideoAd = rewardVideoAd;
        rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
        if (!waitForCache) {
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void onRewardVideoCached() {
        if (cancelFlag[0]) {
            return;
        }
        callback.onVideoCached();
        // Without waitForCache, the ad was already shown on load, so caching is only reported.
        if (!waitForCache) {
            return;
        }
        if (!ActivityUtil.isAlive(activity)) {
            return;
        }
        rewardVideoAd.showRewardVideoAd(activity);
    }
}
