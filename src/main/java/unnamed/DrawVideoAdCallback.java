/*
 * Receives the draw video ads that ContentPageLoadListener requests. It renders each one into the
 * next unfilled placeholder layout, records it in the shared ad list, and relays video lifecycle
 * events to the fragment callback with type 2. Errors, clicks and show events are ignored.
 */
package unnamed;

import android.view.ViewGroup;

import com.mob.adsdk.AdSdk;

import java.util.List;

public class DrawVideoAdCallback implements AdSdk.DrawVideoAdListener {
    private final ContentPageLoadListener owner;

    public DrawVideoAdCallback(ContentPageLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String s, int i, String s1) {

    }

    @Override
    public void onAdLoad(List<AdSdk.DrawVideoAd> list) {
        // Each ad is rendered into the layout whose index equals the current ad count and is then
        // appended, so layout position and list position stay matched. For example, with 3 ads
        // already held, the next ad goes into layout 3 and becomes ad 3.
        for (AdSdk.DrawVideoAd ad : list) {
            int size = owner.drawVideoAds.size();
            ad.render((ViewGroup) owner.layouts.get(size));
            owner.drawVideoAds.add(ad);
        }
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onVideoStart(String s) {
        // 2 is the same type KsAdLoader reports for content items of material type 2 or 3.
        owner.fragmentCallback.onVideoStart(s, 2);
    }

    @Override
    public void onVideoResume(String id) {
        owner.fragmentCallback.onVideoResume(id, 2);
    }

    @Override
    public void onVideoPause(String s) {
        owner.fragmentCallback.onVideoPause(s, 2);
    }

    @Override
    public void onVideoComplete(String s) {
        owner.fragmentCallback.onVideoComplete(s, 2);
    }

    @Override
    public void onAdShow(String s) {

    }
}
