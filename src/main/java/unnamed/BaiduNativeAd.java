/*
 * Wraps one Baidu feed response and its prebuilt FeedNativeView as a native express ad with a
 * generated id. render moves the view into a container, records an impression and routes clicks;
 * destroy destroys the shared BaiduNative request.
 */
package unnamed;

import android.view.ViewGroup;

import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobads.component.FeedNativeView;
import com.mob.adsdk.AdSdk;

public class BaiduNativeAd implements AdSdk.NativeExpressAd {

    public final BaiduNativeListener listener;
    public final String id;
    public final FeedNativeView view;
    public final NativeResponse response;

    public BaiduNativeAd(BaiduNativeListener listener, String id, FeedNativeView view, NativeResponse response) {
        this.listener = listener;
        this.id = id;
        this.view = view;
        this.response = response;
    }

    @Override
    public void destroy() {
        // Every ad from one request shares this element, so destroying any one of them destroys
        // the same request object.
        listener.element[0].destroy();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void render(ViewGroup adContainer) {
        // A View can have only one parent, so a view left in an earlier container is detached
        // before it is added here.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        adContainer.removeAllViews();
        adContainer.addView(view);
        response.recordImpression(adContainer);
        view.setOnClickListener(new BaiduNativeClickListener(this, adContainer));
        listener.callback.onAdShow(id);
    }
}
