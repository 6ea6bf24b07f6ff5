/*
 * Wraps a loaded banner express ad for the AdSdk banner interface, so callers can destroy it or
 * change its rotation interval.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mob.adsdk.AdSdk;

public class BannerAdWrapper implements AdSdk.BannerAd {
    public final BannerLoadListener loadListener;
    public final TTNativeExpressAd ad;

    public BannerAdWrapper(BannerLoadListener loadListener, TTNativeExpressAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    @Override
    public void destroy() {
        // The container is cleared only while the host activity is alive; the ad itself is
        // destroyed in either case.
        if (ActivityUtil.isAlive(loadListener.activity)) {
            loadListener.container.removeAllViews();
        }
        ad.destroy();
    }

    @Override
    public void setRefreshInterval(int intervalSec) {
        // Seconds become milliseconds, e.g. 30 gives 30000, the same value the load listener sets
        // by default.
        ad.setSlideIntervalTime(intervalSec * 1000);
    }
}
