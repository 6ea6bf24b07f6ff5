/*
 * Click handler set on a rendered native view; it passes the click to the Baidu response together
 * with the container the ad was rendered in.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class BaiduNativeClickListener implements View.OnClickListener {

    public final BaiduNativeAd nativeAd;
    public final ViewGroup adContainer;

    public BaiduNativeClickListener(BaiduNativeAd nativeAd, ViewGroup adContainer) {
        this.nativeAd = nativeAd;
        this.adContainer = adContainer;
    }

    @Override
    public void onClick(View v) {
        nativeAd.response.handleClick(adContainer);
    }
}
