/*
 * Implements AdProvider for the Mob68 ads SDK, with rewarded video as the only type requested.
 * initSdk checks that the SDK class can be loaded, then keeps the app config and creates the
 * Handler. Every other ad type posts error -60000 with a decoded message to that handler, so those
 * callers always get the error after the call returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mob68.ad.RewardVideoAd;
import com.mob68.ad.listener.IRewardVideoAdListener;

import java.util.HashMap;

import unnamed.RemoteAdConfig.AppConfig;
import unnamed.RemoteAdConfig.SlotConfig;

public class Mob68RewardAdapter implements AdProvider {

    /**
     * Set only by a successful initSdk; loadRewardVideoAd2 reads its app id and token, so init
     * must succeed first.
     */
    public AppConfig appConfig;
    public Handler handler;
    
	@Override
	public boolean initSdk(Context context, AppConfig appConfig, boolean debugModel, boolean adultOnly) {
		// 检查Mob68广告SDK的类是否可用
		try {
			// The class is looked up by name so that a missing SDK makes init return false,
			// leaving appConfig and handler unset.
			Class.forName("com.mob68.ad.RewardVideoAd");
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		
        this.appConfig = appConfig;
        this.handler = new Handler();
        return true;
	}

	@Override
	public void loadSplashAd2(Activity activity,
			SlotConfig slotConfig, ViewGroup adContainer, int skipTimeSec,
			final SplashCallback callback) {
		// Posted rather than called directly, so the error reaches the callback after this method
		// has returned, on the handler's thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(-60000, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public void loadRewardVideoAd2(final Activity activity,
			SlotConfig slotConfig, final boolean waitForCache, boolean[] needRelease, final RewardVideoCallback callback) {
        // A one-slot array lets the listener reach the ad built in this same statement;
        // onAdSuccess reads element[0], which is assigned when the constructor returns.
        final RewardVideoAd[] element = new RewardVideoAd[] { null };
        element[0] = new RewardVideoAd(activity, appConfig.getAppId(), slotConfig.getPlacementId(), appConfig.getToken(), new IRewardVideoAdListener() {
            
            public void onVideoPlayStart() {
                callback.onAdShow();
            }
            
            public void onVideoPlayError(String code) {
                callback.onError(-60003, code);
            }
            
            public void onVideoPlayComplete() {
                callback.onVideoComplete();
            }
            
            public void onVideoPlayClose(long time) {
                callback.onAdClose();
            }
            
            // Only onReward is sent here; completion comes separately from onVideoPlayComplete,
            // whereas the Baidu adapter sends both at once.
            public void onReward(HashMap map) {
                callback.onReward();
            }
            
            // Landing-page open and close are also reported as onAdShow and onAdClose, so the
            // caller may get each of these more than once for one ad.
            public void onLandingPageOpen() {
                callback.onAdShow();
            }
            
            public void onLandingPageClose() {
                callback.onAdClose();
            }
            
            // A loaded ad is shown at once; if isReady is false, onLoad has already been sent and
            // error -60001 follows.
            public void onAdSuccess() {
                callback.onLoad();
                if (element[0].isReady()) {
                    element[0].showAd();
                } else {
                    callback.onError(-60001, StringDecoder.decode("\u76d8\u680d\u9974\ua46d\u81b4"));
                }
            }
            
			public void onAdPreSuccess() {
			}

            public void onAdFailed(String errorMsg) {
                callback.onError(-60002, errorMsg);
            }

			public void onAdClick(long clickTime) {
				callback.onAdClick();
			}
        });        
	}

	@Override
	public void loadBannerAd(Activity activity, SlotConfig slotConfig,
			ViewGroup adContainer, float expectedWidth, float expectedHeight,
			final BannerCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(-60000, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public void loadNativeExpressAd2(Activity activity,
			SlotConfig slotConfig, float expectedWidth, int count,
			final NativeExpressCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(null, -60000, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public void loadInterstitialAd(Activity activity,
			SlotConfig slotConfig, float expectedWidth,
			final InterstitialCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(-60000, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public void loadDrawVideoAd(Activity activity, SlotConfig slotConfig,
			int count, final DrawVideoLoadCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(null, -60000, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public void reportDrawVideoError(Activity activity, SlotConfig slotConfig,
			final DrawVideoEntryCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(-60000, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public Fragment createFragment(SlotConfig slotConfig, ErrorCallback errorCallback) {
		return null;
	}

	@Override
	public Fragment createFragment(Activity activity, SlotConfig slotConfig,
			DrawVideoFragmentCallback callback) {
		return null;
	}

}
