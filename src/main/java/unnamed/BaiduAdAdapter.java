/*
 * Connects the AdProvider contract to the Baidu mobile ads SDK. Each load method builds the
 * matching Baidu ad object from the slot's placement id, attaches an SDK listener that forwards
 * events to the caller's callback, and starts the request. initSdk must run first, because it
 * registers the app id and creates the Handler that the draw-video paths post their errors to.
 * Banner and native feed ads pass their state to BaiduBannerListener and BaiduNativeListener,
 * which wrap results as BaiduBannerAd and BaiduNativeAd. Both createFragment methods return null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.RequestParameters;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.baidu.mobads.rewardvideo.RewardVideoAd;

import unnamed.RemoteAdConfig.AppConfig;
import unnamed.RemoteAdConfig.SlotConfig;

public class BaiduAdAdapter implements AdProvider {

	/**
	 * Created in initSdk on the calling thread's looper and null until then, so calling the
	 * draw-video methods before init fails with a NullPointerException.
	 */
	public Handler handler;

	@Override
	public boolean initSdk(Context context, AppConfig appConfig,
			boolean debugModel, boolean adultOnly) {
        // Registers the app id with the SDK before any ad object is built; the method then reports
        // success.
        AdView.setAppSid(context, appConfig.getAppId());
        handler = new Handler();
		return true;
	}

	@Override
	public void loadSplashAd2(Activity activity, SlotConfig slotConfig,
			ViewGroup adContainer, int skipTimeSec, final SplashCallback callback) {
		// No reference to the SplashAd is kept, so all later control comes only through this
		// listener.
		new SplashAd(activity, adContainer, new SplashLpCloseListener() {

			// Load and show are reported together here, because presenting is the first success
			// event this listener receives.
			public void onAdPresent() {
				callback.onLoad();
				callback.onAdShow();
			}

			public void onAdFailed(String reason) {
				callback.onError(-40000, reason);
			}

			public void onAdDismissed() {
				callback.onAdDismiss();
			}

			public void onAdClick() {
				callback.onAdClick();
			}

			public void onLpClosed() {
			}
		}, slotConfig.getPlacementId(), true);
	}

	@Override
	public void loadRewardVideoAd2(final Activity activity,
			SlotConfig slotConfig, final boolean waitForCache, final boolean[] needRelease,
			final RewardVideoCallback callback) {
		// A one-slot array lets the anonymous listener reach the ad that is still being
		// constructed; element[0] is assigned when the constructor returns, before load runs.
		final RewardVideoAd[] element = new RewardVideoAd[] { null };
		element[0] = new RewardVideoAd(activity, slotConfig.getPlacementId(), new RewardVideoAd.RewardVideoAdListener() {

			public void onAdShow() {
				callback.onAdShow();
			}

			public void onAdClick() {
				callback.onAdClick();
			}

			public void playCompletion() {
				callback.onReward();
				callback.onVideoComplete();
			}

			public void onAdClose(float arg0) {
				callback.onAdClose();
			}

			public void onVideoDownloadSuccess() {
				// needRelease is a flag shared with the caller to abandon this request; once it is
				// set, a finished download is neither reported nor shown.
				if (needRelease[0]) {
					return;
				}
				callback.onVideoCached();
				// In wait-for-cache mode the ad is shown only after the video has downloaded, and
				// only if ActivityUtil still accepts the activity.
				if (waitForCache && ActivityUtil.isValid(activity)) {
					element[0].show();
				}
			}

			public void onVideoDownloadFailed() {
				// A download failure is sent with code -40002 and a decoded message, while
				// onAdFailed below uses -40001 with the SDK's own reason.
				callback.onError(-40002, StringDecoder.decode("\u76d8\u680d\u818b\ua546\ua76d\u7379"));
			}

			public void onAdFailed(String reason) {
				callback.onError(-40001, reason);
			}
		});
		
		// When waitForCache is false, show is called right after load; when it is true, showing
		// waits for onVideoDownloadSuccess.
		element[0].load();

		if (!waitForCache && ActivityUtil.isValid(activity)) {
			element[0].show();
		}
	}

	@Override
	public void loadBannerAd(Activity activity, SlotConfig slotConfig,
			final ViewGroup adContainer, float expectedWidth, float expectedHeight,
			final BannerCallback callback) {
		// An unattached container is added to the window's decor view for the length of the load;
		// addedToDecor records this, so BaiduBannerListener removes it again when the ad is ready
		// or fails.
		ViewGroup decorView = (ViewGroup)activity.getWindow().getDecorView();
		boolean addedToDecor = false;
		if (adContainer.getParent() == null) {
			decorView.addView(adContainer);
			addedToDecor = true;
		}
        AdView adView = new AdView(activity, slotConfig.getPlacementId());
        adView.setListener(new BaiduBannerListener(this, addedToDecor, activity, adContainer, decorView, callback, adView));
        // Earlier content is cleared so the container holds only this AdView.
        adContainer.removeAllViews();
        adContainer.addView(adView);
	}

	@Override
	public void loadNativeExpressAd2(final Activity activity,
			SlotConfig slotConfig, float expectedWidth, int count,
			final NativeExpressCallback callback) {
		// This one-slot array is shared with BaiduNativeListener and, through it, with every
		// BaiduNativeAd from this request, so any of them can destroy the request; it is filled
		// before makeRequest runs.
		final BaiduNative[] element = new BaiduNative[] { null };
        element[0] = new BaiduNative(activity, slotConfig.getPlacementId(), new BaiduNativeListener(this, callback, count, activity, element));
		// Every native request sends the same fixed options: download-confirm policy 1 and the
		// extra "sex" set to "0".
		RequestParameters requestParameters = new RequestParameters.Builder()
				.downloadAppConfirmPolicy(1).addExtra("sex", "0")
				.build();
        element[0].makeRequest(requestParameters);
	}

	@Override
	public void loadInterstitialAd(final Activity activity,
			SlotConfig slotConfig, float expectedWidth, final InterstitialCallback callback) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity, slotConfig.getPlacementId());
        interstitialAd.setListener(new InterstitialAdListener() {
            // A ready ad is shown only if the activity is still valid; otherwise it is destroyed
            // at once, after onLoad has already been sent.
            public void onAdReady() {
                callback.onLoad();
                if (ActivityUtil.isValid(activity)) {
                    interstitialAd.showAd(activity);
                } else {
                    interstitialAd.destroy();
                }
            }

            public void onAdPresent() {
            	callback.onAdShow();
            }

            public void onAdFailed(String reason) {
            	callback.onError(-40006, reason);
            }

            public void onAdClick(InterstitialAd interstitialAd) {
            	callback.onAdClick();
            }

            // The ad is destroyed before onAdClose, so the callback must not use this instance
            // again.
            public void onAdDismissed() {
                interstitialAd.destroy();
            	callback.onAdClose();
            }
        });
        interstitialAd.loadAd();
	}

	@Override
	public void loadDrawVideoAd(Activity activity, SlotConfig slotConfig,
			int count, final DrawVideoLoadCallback callback) {
		// Draw-video ads fail with -40004 and a decoded message; the error is posted rather than
		// called inline, so it arrives after this method returns.
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(null, -40004, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}
	
	@Override
	public void reportDrawVideoError(Activity activity, SlotConfig slotConfig,
			final DrawVideoEntryCallback callback) {
		// Posted to the handler like loadDrawVideoAd, with the same code and message.
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(-40004, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public Fragment createFragment(SlotConfig slotConfig, ErrorCallback errorCallback) {
		// This provider offers no fragment ads, so both overloads return null.
		return null;
	}

	@Override
	public Fragment createFragment(Activity activity, SlotConfig slotConfig,
			DrawVideoFragmentCallback callback) {
		return null;
	}

}
