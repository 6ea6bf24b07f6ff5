/*
 * Listens to a KS content page's load events and, when sub items are enabled, adds one placeholder
 * layout for each sub slot the page reports. It then asks AdSdk for enough draw video ads to fill
 * the placeholders that have none yet. The layouts and drawVideoAds lists are shared with
 * SubPageItem and DrawVideoAdCallback, which pair them by index: ad k is rendered into layout k.
 * Load error and load finish are passed on to the fragment callback.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.kwad.sdk.api.KsContentPage;
import com.mob.adsdk.AdSdk;
import com.mob.adsdk.R;

import java.util.ArrayList;
import java.util.List;

public class ContentPageLoadListener implements KsContentPage.OnPageLoadListener {
    public final KsContentPage page;
    public final Activity activity;
    /**
     * Placeholder layouts in creation order. The list grows on every onLoadStart, so its size is
     * also the index the next SubPageItem receives.
     */
    public final List layouts;
    /**
     * Ads appended by DrawVideoAdCallback. Its size is the number of layouts that already hold an
     * ad.
     */
    public final List drawVideoAds;
    public final RemoteAdConfig.SlotConfig slotConfig;
    public final AdProvider.DrawVideoFragmentCallback fragmentCallback;
    /**
     * When false, onLoadStart adds no sub items and requests no ads.
     */
    public final boolean addSubEnable;

    public ContentPageLoadListener(KsAdLoader adLoader, boolean addSubEnable, KsContentPage page, Activity activity, List layouts, List drawVideoAds, RemoteAdConfig.SlotConfig slotConfig, AdProvider.DrawVideoFragmentCallback fragmentCallback) {
        this.addSubEnable = addSubEnable;
        this.page = page;
        this.activity = activity;
        this.layouts = layouts;
        this.drawVideoAds = drawVideoAds;
        this.slotConfig = slotConfig;
        this.fragmentCallback = fragmentCallback;
    }
    @Override
    public void onLoadError(KsContentPage ksContentPage) {
        fragmentCallback.onReady();
    }

    @Override
    public void onLoadFinish(KsContentPage ksContentPage, int i) {
        fragmentCallback.onRelease();
    }

    @Override
    public void onLoadStart(KsContentPage ksContentPage, int i) {
        if (!addSubEnable) {
            return;
        }
        int subCount = page.getSubCountInPage();
        if (subCount > 0) {
            List<KsContentPage.SubShowItem> list = new ArrayList<KsContentPage.SubShowItem>(subCount);
            for (int index = 0; index < subCount; ++index) {
                RelativeLayout layout = new RelativeLayout(activity);
                View.inflate(activity, R.layout.d2_view_loading, layout);
                // The index is read before the add, so the first placeholder gets 0. For example,
                // a second load start with 2 sub items after 3 earlier placeholders gives indexes
                // 3 and 4.
                int i2 = layouts.size();
                layouts.add(layout);
                list.add(new SubPageItem(this, layout, i2));
            }
            // All placeholders made by this load start are handed to the page in one call.
            page.addSubItem(list);
        }
        // Loads as many draw video ads as there are placeholders still without one
        i = layouts.size() - drawVideoAds.size();
        // For example, 5 layouts with 3 ads already loaded request 2 more. If the counts are
        // equal, nothing is requested.
        if (i > 0) {
            AdSdk.getInstance().loadDrawVideoAd(activity, slotConfig.getSubSlotId(), i, new DrawVideoAdCallback(this));
        }
    }
}
