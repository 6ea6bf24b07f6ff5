package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mob.adsdk.AdSdk;

import java.util.ArrayList;
import java.util.List;

public class TtAdProvider implements AdProvider {
    /**
     * Created in initSdk and used by the batch listeners for their 200 ms timeout and by
     * reportDrawVideoError.
     */
    public Handler handler;

    /**
     * Static accessor through which the load listeners reach the handler.
     */
    public static Handler getHandler(TtAdProvider provider) {
        return provider.handler;
    }

    @Override
    public boolean initSdk(Context context, RemoteAdConfig.AppConfig properties, boolean allowKeepInBackground, boolean debug) {
        // The app name falls back from the configured name to the name taken from the context, and
        // then to a fixed decoded default.
        String appName = properties.getAppName();
        if (TextUtils.isEmpty(appName)) {
            appName = AppNameUtil.getAppName(context);
            if (TextUtils.isEmpty(appName)) {
                appName = StringDecoder.decode("]NN\u9353\u74c9\ua60c\ub14b");
            }
        }
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(properties.getAppId())
                .useTextureView(true)
                .appName(appName)
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_LIGHT)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(debug)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)
                .supportMultiProcess(allowKeepInBackground).build();
        TTAdSdk.init(context, config);
        // new Handler() binds to the calling thread's looper, so initSdk must run on a thread that
        // has one, and posted timeout tasks run on that thread.
        handler = new Handler();
        return true;
    }

    @Override
    public void loadSplashAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, ViewGroup container, int timeOut, SplashCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getPlacementId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The timeout is passed straight to the SDK, and its expiry arrives as
        // SplashLoadListener.onTimeout.
        adNative.loadSplashAd(adSlot, new SplashLoadListener(this, callback, activity, container), timeOut);
    }

    @Override
    public void loadRewardVideoAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, boolean waitForCache, boolean[] stateFlags, RewardVideoCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getPlacementId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID("")
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // stateFlags is the cancel flag the listener checks; the caller sets element 0 to drop
        // later results.
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, callback, stateFlags, activity, waitForCache));
    }

    @Override
    public void loadBannerAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, ViewGroup container, float width, float height, BannerCallback callback) {
        // One banner is requested at the given express size, and the listener uses only the first
        // result.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadBannerExpressAd(adSlot, new BannerLoadListener(this, callback, activity, container));
    }

    @Override
    public void loadNativeExpressAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, float expectedWidthDp, int numberToLoad, NativeExpressCallback callback) {
        // A fresh list and timestamp are made for each request, so batches from different requests
        // never mix.
        List<AdSdk.NativeExpressAd> ads = new ArrayList<>(numberToLoad);
        long[] queryTimes = new long[]{0L};
        // The requested count goes into the slot and also to the listener, which compares the
        // collected list against it.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(numberToLoad)
                .setExpressViewAcceptedSize(expectedWidthDp, 0)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadNativeExpressAd(adSlot, new NativeLoadListener(this, callback, ads, numberToLoad, queryTimes, activity));
    }

    @Override
    public void loadInterstitialAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, float width, InterstitialCallback callback) {
        // A single interstitial is requested at the caller's width.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(640, 320)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadInteractionExpressAd(adSlot, new InteractionLoadListener(this, callback, activity));
    }

    @Override
    public Fragment createFragment(RemoteAdConfig.SlotConfig slotConfig, ErrorCallback callback) {
        // Callers get null from both overloads, so they must handle a missing fragment.
        return null;
    }

    @Override
    public Fragment createFragment(Activity activity, RemoteAdConfig.SlotConfig slotConfig, DrawVideoFragmentCallback callback) {
        return null;
    }

    @Override
    public void loadDrawVideoAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, int numberToLoad, DrawVideoLoadCallback callback) {
        // The window's system UI visibility and flags are saved before the load request and
        // restored right after it returns.
        View decorView = activity.getWindow().getDecorView();
        int prevOption = decorView.getSystemUiVisibility();
        int prevFlags = activity.getWindow().getAttributes().flags;
        List<AdSdk.DrawVideoAd> ads = new ArrayList<>(numberToLoad);
        long[] queryTimes = new long[]{0L};
        // The draw ad is requested at the full screen size.
        float width = ScreenUtil.getScreenWidth((Context) activity);
        float height = ScreenUtil.getScreenHeight(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotConfig.getPlacementId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(width, height)
                .setAdCount(numberToLoad)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadExpressDrawFeedAd(adSlot, new DrawLoadListener(this, callback, ads, numberToLoad, queryTimes));
        decorView.setSystemUiVisibility(prevOption);
        // Flags are reset only when they differ, and the mask -1 replaces every flag with the
        // saved value.
        if (activity.getWindow().getAttributes().flags != prevFlags) {
            activity.getWindow().setFlags(prevFlags, -1);
        }
    }

    @Override
    public void reportDrawVideoError(Activity activity, RemoteAdConfig.SlotConfig slotConfig, DrawVideoEntryCallback callback) {
        // The error is posted to the handler rather than called directly, so the callback runs on
        // the handler's thread after this method returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This uses code -30002, the same code the load listeners use for an empty result.
                callback.onError(-30002, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
            }
        });
    }
}
