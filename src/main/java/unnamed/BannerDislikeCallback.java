package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerLoadListener loadListener;

    public BannerDislikeCallback(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }

    /**
     * Picking a dislike reason removes the banner and reports a close. Cancel and refuse do
     * nothing.
     */
    @Override
    public void onSelected(int position, String value) {
        loadListener.container.removeAllViews();
        loadListener.callback.onAdClose();
    }
}
