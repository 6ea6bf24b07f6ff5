package unnamed;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener loadListener;

    public RewardInteractionListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClose() {
        loadListener.callback.onAdClose();
    }

    @Override
    public void onAdShow() {
        loadListener.callback.onAdShow();
    }

    @Override
    public void onAdVideoBarClick() {
        loadListener.callback.onAdClick();
    }

    @Override
    public void onRewardVerify(boolean isRewarded, int amount, String name, int code, String message) {
        // The amount, name and verify code are not passed on, and a failed verification produces
        // no callback.
        if (isRewarded) {
            loadListener.callback.onReward();
        }
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onVideoComplete() {
        loadListener.callback.onVideoComplete();
    }

    @Override
    public void onVideoError() {
        loadListener.callback.onError(-30001, StringDecoder.decode("\u76d8\u680d\u6b85\u74af"));
    }
}
