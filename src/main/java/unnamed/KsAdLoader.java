/*
 * Adapts the KS ad SDK to the AdProvider interface. It initializes the SDK, turns each slot's
 * placement id into a KsScene, and loads reward, splash, feed, draw, content-page and entry ads
 * through the SDK load manager. Results are wrapped in AdSdk types, and SDK events are forwarded
 * to the given callbacks. Each method that parses the placement id stops early when the id is not
 * a long, and SDK load errors with certain codes re-run SDK init using the config saved by
 * initSdk. initSdk must run first, because it sets the handler, config and debug flag that the
 * other methods read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsEntryElement;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.SdkConfig;
import com.mob.adsdk.AdSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class KsAdLoader implements AdProvider {
    /**
     * Saved by initSdk and read by the delayed init and by handleInitError. It stays null until
     * initSdk runs, which handleInitError checks for.
     */
    private RemoteAdConfig.AppConfig adConfig;
    private boolean debug;
    /**
     * Created in initSdk on the calling thread, so that thread needs a Looper. loadBannerAd and
     * loadInterstitialAd post to it, so they depend on initSdk having run.
     */
    private Handler handler;

    @Override
    public boolean initSdk(final Context context, RemoteAdConfig.AppConfig appConfig, boolean forMainProcess, boolean debug) {
        handler = new Handler();
        adConfig = appConfig;
        this.debug = debug;
        // Initializes the SDK a second time after a delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the fields when the retry runs, not when it was posted, so a later initSdk
                // call that changes adConfig or debug is seen by a pending retry.
                initKsSdk(context, adConfig, KsAdLoader.this.debug);
            }
        }, 3000);
        // The caller gets the result of the immediate init; the delayed init's result is
        // discarded.
        return initKsSdk(context, appConfig, debug);
    }

    private boolean initKsSdk(Context context, RemoteAdConfig.AppConfig appConfig, boolean debug) {
        // showNotification is always true; only the app id and the debug flag vary with the input.
        return KsAdSDK.init(context, new SdkConfig.Builder().appId(appConfig.getAppId()).showNotification(true).debug(debug).build());
    }

    // Re-initializes the SDK when a load fails with one of these error codes
    private void handleInitError(Context context, int code) {
        switch(code) {
            case 310004 :
            case 330004 :
                if(adConfig != null) {
                    // Uses the application context rather than the activity passed to the failing
                    // load.
                    initKsSdk(context.getApplicationContext(), adConfig, debug);
                }
            // Any other code leaves the SDK as it is.
            break;
        }
    }

    /**
     * Loads one reward video for the slot. When it is usable, the method reports onLoad and
     * onVideoCached and then shows the ad at once on the activity, relaying the SDK's interaction
     * events. closed is a one-element flag shared with the caller: once closed[0] is true, a late
     * load result is dropped without any callback.
     */
    @Override
    public void loadRewardVideoAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, boolean waitForCache, final boolean[] closed, final RewardVideoCallback callback) {
        final long slotId;
        try {
            // The placement id must be a decimal long: "12345" becomes 12345L, while a non-numeric
            // id throws and ends the call with error -50000.
            slotId = Long.parseLong(slotConfig.getPlacementId());
        } catch (Exception e) {
            callback.onError(-50000, StringDecoder.decode(""));
            return;
        }
        // The scene carries only the slot id, so the SDK's default ad count applies.
        KsScene scene = new KsScene.Builder(slotId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
                // The error is reported to the caller first, then handleInitError may re-run SDK
                // init for the codes it recognizes.
                handleInitError(activity, code);
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // Checked before anything else, so neither onLoad nor an error is reported after
                // the caller has closed.
                if (closed[0]) {
                    return;
                }
                // Only the first ad is used. An empty list and a first ad that is not enabled both
                // give -50001.
                if (list == null || list.isEmpty() || !list.get(0).isAdEnable()) {
                    callback.onError(-50001, StringDecoder.decode(""));
                } else {
                    callback.onLoad();
                    // If the activity fails this check, the caller has seen onLoad but not
                    // onVideoCached, and nothing is shown.
                    if (!ActivityUtil.isValid(activity)) {
                        return;
                    }
                    callback.onVideoCached();
                    // The listener is attached before showRewardVideoAd, so events raised by the
                    // show reach the callback.
                    list.get(0).setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callback.onAdClick();
                        }

                        @Override
                        public void onPageDismiss() {
                            callback.onAdClose();
                        }

                        @Override
                        public void onVideoPlayError(int i, int extra) {
                            // The second SDK value is appended as text to the message; the first
                            // is passed as the error code.
                            callback.onError(i, StringDecoder.decode("") + extra);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callback.onVideoComplete();
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callback.onAdShow();
                        }

                        @Override
                        public void onRewardVerify() {
                            // Reward verification maps directly to onReward, independent of
                            // whether the video played to its end.
                            callback.onReward();
                        }
                    });
                    list.get(0).showRewardVideoAd(activity, null);
                }
            }
        });
    }

    /**
     * Loads a splash ad and puts its fragment into viewGroup through the activity's support
     * fragment manager. Only a FragmentActivity can host it; any other activity fails with -50002
     * before any load starts.
     */
    @Override
    public void loadSplashAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, ViewGroup viewGroup, int i, final SplashCallback callback) {
        if(!(activity instanceof FragmentActivity)) {
            callback.onError(-50002, StringDecoder.decode(""));
            return;
        }
        final long slotId;
        try {
            slotId = Long.parseLong(slotConfig.getPlacementId());
        } catch (Exception e) {
            callback.onError(-50000, StringDecoder.decode(""));
            return;
        }
        KsScene scene = new KsScene.Builder(slotId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load errors go to the caller and may trigger an SDK re-init, as in the other
                // loads.
                callback.onError(code, msg);
                handleInitError(activity, code);
            }

            @Override
            public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                // A null ad gives -50005 and a null fragment gives -50004, which tells the two
                // failure stages apart.
                if (ad == null) {
                    callback.onError(-50005, StringDecoder.decode(""));
                    return;
                }
                Fragment fragment = ad.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        callback.onAdClick();
                    }

                    @Override
                    public void onAdShowError(int code, String s) {
                        callback.onError(code, s);
                    }

                    // A skip and a normal end (below) are both reported as the same dismiss event.
                    @Override
                    public void onSkippedAd() {
                        callback.onAdDismiss();
                    }

                    @Override
                    public void onAdShowEnd() {
                        callback.onAdDismiss();
                    }

                    @Override
                    public void onAdShowStart() {
                        callback.onAdShow();
                    }
                });
                if (fragment == null) {
                    callback.onError(-50004, StringDecoder.decode(""));
                    return;
                }
                // onLoad is reported only once a fragment exists to be shown.
                callback.onLoad();
                // The container gets a fixed id so the fragment can be placed into it
                viewGroup.setId(59244);
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().replace(59244, fragment).commitNowAllowingStateLoss();
            }
        });
    }

    /**
     * No banner is loaded here. Every call posts error -50001 to the handler, so the callback runs
     * on the handler's thread after this method has returned, never inside it.
     */
    @Override
    public void loadBannerAd(final Activity activity, final RemoteAdConfig.SlotConfig slotConfig, ViewGroup viewGroup, float width, float height, final BannerCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecoder.decode(""));
            }
        });
    }

    // Converts a KS content material type to the type reported to the callback
    private int mapMaterialType(int materialType) {
        // For example: 1 gives 1, 2 and 3 both give 2, and any other value such as 0 or 4 gives 0.
        switch (materialType) {
            case 1 :
                return 1;
            case 2 :
            case 3 :
                return 2;
        }
        return 0;
    }

    /**
     * Builds a KS content page for the slot, wires its page and video events to callback, and
     * returns its fragment. The caller must add that fragment to show anything. A placement id
     * that is not a long returns null without calling the callback.
     */
    @Override
    public Fragment createFragment(final Activity activity, final RemoteAdConfig.SlotConfig slotConfig, final DrawVideoFragmentCallback callback) {
        final long slotId;
        try {
            slotId = Long.parseLong(slotConfig.getPlacementId());
        } catch (Exception e) {
            return null;
        }
        KsScene scene = new KsScene.Builder(slotId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        final KsContentPage page = loadManager.loadContentPage(scene);
        // Sub items are enabled only when the slot has a non-empty sub slot id, which is also the
        // slot ContentPageLoadListener requests draw video ads from.
        final boolean addSubEnable = !TextUtils.isEmpty(slotConfig.getSubSlotId());
        page.setAddSubEnable(addSubEnable);
        // Both lists start empty for each fragment and are passed by reference to
        // ContentPageLoadListener. That listener shares them with SubPageItem and
        // DrawVideoAdCallback, so all of them see the same placeholders and ads.
        final List layouts = new ArrayList();
        final List drawVideoAds = new ArrayList();
        page.addPageLoadListener(new ContentPageLoadListener(this, addSubEnable, page, activity, layouts, drawVideoAds, slotConfig, callback));
        page.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem item) {
                // Material type 3 bypasses mapMaterialType. For example, type 1 with id "a"
                // reports ("a", 1), while type 3 reports (null, 2).
                if (3 == item.materialType) {
                    callback.onVideoShow(null, 2);
                } else {
                    callback.onVideoShow(item.id, mapMaterialType(item.materialType));
                }
            }

            // Page leave, pause and resume are not forwarded; video pause and resume come from the
            // video listener below instead.
            @Override
            public void onPageLeave(KsContentPage.ContentItem item) {

            }

            @Override
            public void onPagePause(KsContentPage.ContentItem item) {

            }

            @Override
            public void onPageResume(KsContentPage.ContentItem item) {

            }
        });
        page.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
                callback.onVideoComplete(item.id, mapMaterialType(item.materialType));
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem item, int i, int i1) {
                // Only the first SDK error value is forwarded as the code; the second is dropped.
                callback.onVideoError(item.id, mapMaterialType(item.materialType), i);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem item) {
                callback.onVideoPause(item.id, mapMaterialType(item.materialType));
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem item) {
                callback.onVideoResume(item.id, mapMaterialType(item.materialType));
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem item) {
                callback.onVideoStart(item.id, mapMaterialType(item.materialType));
            }
        });
        // All listeners are registered before the fragment is fetched, so events from its first
        // load reach them.
        return page.getFragment();
    }

    /**
     * As with banners, no interstitial is loaded: error -50001 is always posted to the handler, so
     * initSdk must have run.
     */
    @Override
    public void loadInterstitialAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, float width, final InterstitialCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(-50001, StringDecoder.decode(""));
            }
        });
    }

    /**
     * Loads up to count feed ads and wraps each one that yields a view as a NativeExpressAd with a
     * locally generated id. That id links click, dislike and show events back to the callback.
     * Load errors carry a null id, since no ad exists yet.
     */
    @Override
    public void loadNativeExpressAd2(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, float width, int count, final NativeExpressCallback callback) {
        final long slotId;
        try {
            slotId = Long.parseLong(slotConfig.getPlacementId());
        } catch (Exception e) {
            callback.onError(null, -50000, StringDecoder.decode(""));
            return;
        }
        // adNum asks the SDK for count ads; the SDK may return fewer.
        KsScene scene = new KsScene.Builder(slotId).adNum(count).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(null, code, msg);
                handleInitError(activity, code);
            }

            @Override
            public void onFeedAdLoad(List<KsFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    // An empty or null list becomes error -50001 and onAdLoad is not called.
                    callback.onError(null, -50001, StringDecoder.decode(""));
                } else {
                    List<AdSdk.NativeExpressAd> ads = new ArrayList<AdSdk.NativeExpressAd>(list.size());
                    for (KsFeedAd feedAd : list) {
                        final View view = feedAd.getFeedView(activity);
                        // Ads without a view are skipped, so the list given to onAdLoad can be
                        // shorter than what the SDK returned, or even empty.
                        if (view == null) {
                            continue;
                        }
                        // The id is made here, so it identifies this wrapper and not any id the
                        // SDK may hold.
                        final String id = IdGenerator.generateId();
                        feedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                callback.onAdClick(id);
                            }

                            @Override
                            public void onDislikeClicked() {
                                // A dislike click is reported as a close of that ad.
                                callback.onAdClose(id);
                            }

                            @Override
                            public void onAdShow() {
                                callback.onAdShow(id);
                            }
                        });
                        ads.add(new AdSdk.NativeExpressAd() {
                            @Override
                            public String getId() {
                                return id;
                            }

                            @Override
                            public void render(ViewGroup group) {
                                // A View can have only one parent, so it is detached from any
                                // earlier container first. This lets the same ad be rendered again
                                // into a new group without an exception.
                                if (view.getParent() != null) {
                                    ((ViewGroup) view.getParent()).removeView(view);
                                }
                                // The group is cleared so that the ad view is its only child.
                                group.removeAllViews();
                                group.addView(view);
                            }

                            @Override
                            public void destroy() {
                            }
                        });
                    }
                    callback.onAdLoad(ads);
                }
            }
        });
    }

    /**
     * Returns the fragment of a KS feed page for the slot. Only an unparseable placement id is
     * reported to the callback, and in that case the method returns null.
     */
    @Override
    public Fragment createFragment(RemoteAdConfig.SlotConfig slotConfig, final ErrorCallback callback) {
        final long slotId;
        try {
            slotId = Long.parseLong(slotConfig.getPlacementId());
        } catch (Exception e) {
            callback.onError(-50000, StringDecoder.decode(""));
            return null;
        }
        KsScene scene = new KsScene.Builder(slotId).build();
        return KsAdSDK.getLoadManager().loadFeedPage(scene).getFragment();
    }

    /**
     * Loads up to count draw ads and wraps each one that yields a view as a DrawVideoAd with its
     * own generated id. Interaction and playback events are relayed to the callback under that id.
     * The wrapper's start, stop, pause, resume and destroy methods do nothing.
     */
    @Override
    public void loadDrawVideoAd(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, int count, final DrawVideoLoadCallback callback) {
        final long slotId;
        try {
            slotId = Long.parseLong(slotConfig.getPlacementId());
        } catch (Exception e) {
            callback.onError(null, -50000, StringDecoder.decode(""));
            return;
        }
        KsScene scene = new KsScene.Builder(slotId).adNum(count).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadDrawAd(scene, new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(null, code, msg);
                handleInitError(activity, code);
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> list) {
                // An empty result gives -50001 and no onAdLoad call. By contrast, a list whose ads
                // all lack views gives onAdLoad with an empty list.
                if (list == null || list.isEmpty()) {
                    callback.onError(null, -50001, StringDecoder.decode(""));
                    return;
                }
                List<AdSdk.DrawVideoAd> ads = new ArrayList<AdSdk.DrawVideoAd>(list.size());
                for (KsDrawAd drawAd : list) {
                    final View view = drawAd.getDrawView(activity);
                    if (view == null) {
                        continue;
                    }
                    // Each wrapper gets a new id, so every event below can be matched to the
                    // wrapper passed in onAdLoad.
                    final String id = IdGenerator.generateId();
                    drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            callback.onAdClick(id);
                        }

                        @Override
                        public void onAdShow() {
                            callback.onAdShow(id);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            callback.onVideoStart(id);
                        }

                        @Override
                        public void onVideoPlayResume() {
                            callback.onVideoResume(id);
                        }

                        @Override
                        public void onVideoPlayPause() {
                            callback.onVideoPause(id);
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            callback.onVideoComplete(id);
                        }

                        @Override
                        public void onVideoPlayError() {
                            // Play errors carry the ad's id and code -50003, whereas load errors
                            // carry a null id.
                            callback.onError(id, -50003, StringDecoder.decode(""));
                        }
                    });
                    // One-element arrays are final references that the anonymous DrawVideoAd can
                    // capture while the try block below still fills them. The defaults, null and
                    // 0, remain if reading fails.
                    final String[] imgUrlWrap = new String[]{null};
                    final int[] imgDurationWrap = new int[]{0};
                    // Reads the image url and video duration from the ad's internal data by reflection
                    try {
                        // Reads a string field of a field of drawAd, parses it as JSON, and walks
                        // down to the first element of two nested arrays. Any failure on the way,
                        // from a missing field to bad JSON, is swallowed and keeps the defaults.
                        String data = (String) ReflectUtil.get(ReflectUtil.get(drawAd, "", true), StringDecoder.decode(""), true);
                        JSONObject jsonObject = new JSONObject(data);
                        jsonObject = jsonObject.getJSONArray(StringDecoder.decode("")).getJSONObject(0);
                        jsonObject = jsonObject.getJSONObject(StringDecoder.decode("")).getJSONArray(StringDecoder.decode("")).getJSONObject(0);
                        imgUrlWrap[0] = jsonObject.getString(StringDecoder.decode(""));
                        imgDurationWrap[0] = jsonObject.getInt(StringDecoder.decode(""));
                    } catch (Throwable e) {
                    }
                    // The image url and duration are captured now, so the getters below return
                    // fixed values and do not read the ad again.
                    ads.add(new AdSdk.DrawVideoAd() {
                        @Override
                        public String getId() {
                            return id;
                        }

                        @Override
                        public void render(ViewGroup group) {
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            group.removeAllViews();
                            group.addView(view);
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
                        }

                        @Override
                        public String getImgUrl() {
                            return imgUrlWrap[0];
                        }

                        @Override
                        public int getVideoDuration() {
                            return imgDurationWrap[0];
                        }
                    });
                }
                callback.onAdLoad(ads);
            }
        });
    }

    /**
     * Loads a KS entry element for the slot and gives the caller a DrawVideoEntry. Each call to
     * its render builds the entry view and fills the group with it. Clicks on the entry report
     * their second int argument through onCountLoaded. The entry's id is always null.
     */
    @Override
    public void reportDrawVideoError(final Activity activity, final RemoteAdConfig.SlotConfig slotConfig, final DrawVideoEntryCallback callback) {
        final long slotId;
        try {
            slotId = Long.parseLong(slotConfig.getPlacementId());
        } catch (Exception e) {
            callback.onError(-50000, StringDecoder.decode(""));
            return;
        }
        KsScene scene = new KsScene.Builder(slotId).build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        loadManager.loadEntryElement(scene, new KsLoadManager.EntryElementListener() {
            // Reached through onEntryLoad, which casts the untyped SDK result. A null element
            // gives -50001 and no entry.
            public void onEntryElementLoad(final KsEntryElement element) {
                if (element == null) {
                    callback.onError(-50001, StringDecoder.decode(""));
                    return;
                }
                callback.onEntryLoaded(new AdSdk.DrawVideoEntry() {
                    @Override
                    public String getId() {
                        return null;
                    }

                    @Override
                    public void render(ViewGroup group) {
                        // A new view is requested from the element on every render. If none is
                        // returned, the group is left untouched.
                        View view = element.getEntryView(activity, new KsEntryElement.OnFeedClickListener() {
                            @Override
                            public void handleFeedClick(int i, int sr, View view) {
                                callback.onCountLoaded(sr);
                            }
                        });
                        if (view != null) {
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            group.removeAllViews();
                            // The view is added with MATCH_PARENT in both directions, so the entry
                            // fills the whole group.
                            group.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }
                });
            }

            @Override
            public void onEntryLoad(Object o) {
                // The cast assumes the SDK always delivers a KsEntryElement here; any other type
                // would throw ClassCastException.
                onEntryElementLoad((KsEntryElement) o);
            }

            @Override
            public void onError(int code, String s) {
                // As with the other loads, the error is reported and may trigger an SDK re-init.
                callback.onError(code, s);
                handleInitError(activity, code);
            }
        });
    }
}
