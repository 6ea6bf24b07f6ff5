package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mob.adsdk.AdSdk;

import java.util.List;

public class DrawLoadListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdProvider provider;
    public final AdProvider.DrawVideoLoadCallback callback;
    /**
     * Shared output list; ads from every accepted batch are appended here, and this same list
     * object is passed to the callback.
     */
    public final List ads;
    public final int count;
    /**
     * One-element array holding the time of the first non-empty batch; 0 means no batch has
     * arrived yet.
     */
    public final long[] firstLoadTime;

    public DrawLoadListener(TtAdProvider provider, AdProvider.DrawVideoLoadCallback callback, List ads, int count, long[] firstLoadTime) {
        this.provider = provider;
        this.callback = callback;
        this.ads = ads;
        this.count = count;
        this.firstLoadTime = firstLoadTime;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(null, code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            // A null or empty batch is reported as error -30002 with no ad id.
            callback.onError(null, -30002, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
            return;
        }
        // This task, if posted, delivers whatever has been collected once the 200 ms window ends.
        DrawTimeoutTask loadTask = new DrawTimeoutTask(this);
        if (firstLoadTime[0] == 0) {
            // For the first batch, its time is recorded, and a short batch schedules partial
            // delivery 200 ms later; e.g. count 5 with 3 ads arriving posts the task.
            firstLoadTime[0] = System.currentTimeMillis();
            // When ads.size() < count, it seems the next call is expected
            if (ads.size() < count) {
                TtAdProvider.getHandler(provider).postDelayed(loadTask, 200);
            }
        } else {
            // Later batches are accepted only within 200 ms of the first; e.g. with the first at
            // t=1000, a batch at t=1150 is added and one at t=1250 is ignored.
            if (System.currentTimeMillis() < firstLoadTime[0] + 200) {
                // a follow-up batch within 200 ms is still collected
            } else {
                return;
            }
        }
        for (final TTNativeExpressAd ad : ads) {
            // The same id goes to the wrapper and to both listeners, so caller events can be
            // matched to this ad.
            final String id = IdGenerator.generateId();
            ad.setVideoAdListener(new DrawVideoListener(this, id));
            ad.setCanInterruptVideoPlay(true);
            ad.setExpressInteractionListener(new DrawInteractionListener(this, id));
            // 反射提取封面地址和视频时长.
            String imgUrl[] = new String[]{null};
            final int duration[] = new int[]{0};
            // Any failure while reading these fields is swallowed, including a missing field or a
            // wrong type, which leaves the defaults; the duration is multiplied by 1000 and
            // truncated, e.g. 12.5 becomes 12500.
            try {
                // c.y.f
                Object y = ReflectUtil.getField(ReflectUtil.getField(ad, "c", true), "y", true);
                imgUrl[0] = (String) ReflectUtil.getField(y, "f", true);
                // c.y.d
                duration[0] = (int) (((Number) ReflectUtil.getField(y, "d", true)).doubleValue() * 1000);
            } catch (Throwable t) {
                // ignore
            }
            this.ads.add(new AdSdk.DrawVideoAd() {
                @Override
                public String getId() {
                    return id;
                }

                @Override
                public void startVideo() {
                }

                @Override
                public void stopVideo() {
                }

                @Override
                public void pauseVideo() {
                }

                @Override
                public void resumeVideo() {
                }

                @Override
                public void destroy() {
                    ad.destroy();
                }

                @Override
                public String getImgUrl() {
                    return imgUrl[0];
                }

                @Override
                public int getVideoDuration() {
                    return duration[0];
                }

                @Override
                public void render(ViewGroup container) {
                    // The ad is rendered first, and then its view is moved into the given
                    // container, replacing anything already there.
                    ad.render();
                    // detach the ad view from any previous parent before attaching it here
                    View adView = ad.getExpressAdView();
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    container.removeAllViews();
                    container.addView(adView);
                }
            });
            // Once the list reaches the requested count, the caller gets it and the timeout task
            // is removed; e.g. with count 3, the third added ad triggers delivery.
            if (count == this.ads.size()) {
                callback.onAdLoad(this.ads);
                TtAdProvider.getHandler(provider).removeCallbacks(loadTask);
            }
        }
    }
}
