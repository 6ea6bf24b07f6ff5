/*
 * Declares the contract an ad-network backend meets. It is set up once with the app config, then
 * loads splash, reward-video, banner, native-express, interstitial and draw-video ads for a slot
 * from RemoteAdConfig.SlotConfig. Each method returns nothing useful immediately and reports its
 * outcome later through one of the nested callback interfaces. Ads delivered as lists carry a
 * string id, and later per-ad events on the same callback quote that id so the caller can match
 * them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mob.adsdk.AdSdk;

import java.util.List;

public interface AdProvider {

	/**
	 * Returns whether SDK initialisation succeeded; in GdtAdProvider this is the SDK's own init
	 * result, and it also creates the handler that reportDrawVideoError later needs.
	 */
	boolean initSdk(Context context, RemoteAdConfig.AppConfig appConfig, boolean useMultiProcess, boolean builtinDebug);

	void loadSplashAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, ViewGroup container, int fetchDelay, SplashCallback callback);

	/**
	 * cancelled is a one-element flag the caller can set to true after this call returns;
	 * implementations read cancelled[0] when load or cache events arrive. waitForCache chooses
	 * whether the ad is shown on load or only once its video is cached.
	 */
	void loadRewardVideoAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, boolean waitForCache, boolean[] cancelled, RewardVideoCallback callback);

	/**
	 * Outcome arrives as a BannerAd in onBannerLoaded, which the caller later uses to destroy the
	 * banner or change its refresh interval.
	 */
	void loadBannerAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, ViewGroup container, float width, float maxHeight,
					  BannerCallback callback);

	/**
	 * count is the number of ads requested; each delivered NativeExpressAd has its own id.
	 */
	void loadNativeExpressAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, float width, int count, NativeExpressCallback callback);

	void loadInterstitialAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, float maxWidth, InterstitialCallback callback);

	void loadDrawVideoAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, int count, DrawVideoLoadCallback callback);

	/**
	 * In GdtAdProvider this only posts an error to onError and never calls onCountLoaded or
	 * onEntryLoaded.
	 */
	void reportDrawVideoError(Activity activity, RemoteAdConfig.SlotConfig slotConfig, DrawVideoEntryCallback callback);

	/**
	 * Implementations may return null; GdtAdProvider always does and never invokes the callback.
	 */
	Fragment createFragment(RemoteAdConfig.SlotConfig slotConfig, ErrorCallback callback);

	Fragment createFragment(Activity activity, RemoteAdConfig.SlotConfig slotConfig, DrawVideoFragmentCallback callback);

	interface SplashCallback {
		void onLoad();

		void onError(int code, String msg);

		void onAdShow();

		void onAdClick();

		void onAdDismiss();
	}

	interface RewardVideoCallback {
		void onVideoCached();

		void onLoad();

		void onError(int code, String msg);

		void onReward();

		void onAdShow();

		void onVideoComplete();

		void onAdClose();

		void onAdClick();
	}

	interface BannerCallback {
		void onBannerLoaded(AdSdk.BannerAd bannerAd);

		void onError(int code, String msg);

		void onAdShow();

		void onAdClick();

		void onAdClose();
	}

	/**
	 * The id given to onAdShow, onAdClick and onAdClose equals getId() of an ad previously passed
	 * to onAdLoad.
	 */
	interface NativeExpressCallback {
		void onAdLoad(List<AdSdk.NativeExpressAd> ads);

		// id为null表示错误不属于某个具体广告
		void onError(String id, int code, String msg);

		void onAdShow(String id);

		void onAdClick(String id);

		void onAdClose(String id);
	}

	interface InterstitialCallback {
		void onLoad();

		void onError(int code, String msg);

		void onAdShow();

		void onAdClick();

		void onAdClose();
	}

	/**
	 * Same id matching as NativeExpressCallback, applied to the DrawVideoAd objects passed to
	 * onAdLoad.
	 */
	interface DrawVideoLoadCallback {
		void onAdLoad(List<AdSdk.DrawVideoAd> ads);

		// id为null表示错误不属于某个具体广告
		void onError(String id, int code, String msg);

		void onAdShow(String id);

		void onAdClick(String id);

		void onVideoStart(String id);

		void onVideoPause(String id);

		void onVideoResume(String id);

		void onVideoComplete(String id);
	}

	interface DrawVideoEntryCallback {
		void onError(int code, String msg);

		void onCountLoaded(int count);

		void onEntryLoaded(AdSdk.DrawVideoEntry entry);
	}

	interface ErrorCallback {
		void onError(int code, String msg);
	}

	interface DrawVideoFragmentCallback {
		void onReady();

		void onVideoShow(String id, int position);

		void onVideoStart(String id, int position);

		void onVideoPause(String id, int position);

		void onVideoResume(String id, int position);

		void onVideoError(String id, int position, int code);

		void onVideoComplete(String id, int position);

		void onRelease();
	}
}
