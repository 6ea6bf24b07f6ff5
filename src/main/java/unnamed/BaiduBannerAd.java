/*
 * Handle given to the banner caller. destroy empties the container only while the activity is
 * valid, and always destroys the Baidu AdView.
 */
package unnamed;

import com.mob.adsdk.AdSdk;

public class BaiduBannerAd implements AdSdk.BannerAd {

    public final BaiduBannerListener listener;

    public BaiduBannerAd(BaiduBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRefreshInterval(int second) {
    }

    @Override
    public void destroy() {
        if (ActivityUtil.isValid(listener.activity)) {
            listener.adContainer.removeAllViews();
        }
        listener.adView.destroy();
    }
}
