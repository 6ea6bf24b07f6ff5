/*
 * One sub item of a KS content page. It supplies a placeholder layout made by
 * ContentPageLoadListener and, when the page reports the item becoming visible or hidden, resumes
 * or pauses the draw video ad at the same index in the shared ad list.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.kwad.sdk.api.KsContentPage;
import com.mob.adsdk.AdSdk;

public class SubPageItem extends KsContentPage.SubShowItem {
    private final ContentPageLoadListener owner;
    private final RelativeLayout layout;
    /**
     * Position of layout in the shared layouts list, and therefore the position of its ad in
     * drawVideoAds.
     */
    private final int index;
    public SubPageItem(ContentPageLoadListener owner, RelativeLayout layout, int index) {
        this.owner = owner;
        this.layout = layout;
        this.index = index;
    }
    @Override
    public View instantiateItem() {
        return layout;
    }

    @Override
    public void onPageVisibleChange(boolean visible) {
        // If this index's ad has not loaded yet, for example index 4 while only 3 ads exist, the
        // visibility change is ignored. It is not replayed when the ad arrives later.
        if (owner.drawVideoAds.size() > index) {
            AdSdk.DrawVideoAd ad = (AdSdk.DrawVideoAd) owner.drawVideoAds.get(index);
            if (visible) {
                ad.resumeVideo();
            } else {
                ad.pauseVideo();
            }
        }
    }

    @Override
    public int getItemViewType() {
        // Every sub item returns the same constant view type.
        return 1423;
    }
}
