/*
 * Implements every AdProvider call for a channel whose SDK is absent: initSdk returns false and
 * each load posts errorCode with a fixed message to the main thread. Subclasses change only the
 * code, as ExternalAdAdapter does with -80000; the default is -70000. Each load method wraps its
 * own callback type in an ErrorCallback so answerUnsupported serves all of them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Channel PARTNER: this app carries no SDK of it, so initSdk declines (AdSdk then drops the
 * channel's sources) and any load is answered with the "not supported" error.
 */
public class PartnerAdAdapter implements AdProvider {
	/**
	 * Posting through the main looper delivers the error on the main thread after the load method
	 * has returned, never inside the call.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final int errorCode;

	public PartnerAdAdapter() {
		this(-70000);
	}

	public PartnerAdAdapter(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public boolean initSdk(Context context, RemoteAdConfig.AppConfig appConfig, boolean useMultiProcess, boolean builtinDebug) {
		// All parameters are ignored and nothing is initialized.
		return false;
	}

	public final void answerUnsupported(final ErrorCallback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The message text is decoded when the error is delivered, once per error.
				callback.onError(errorCode, StringDecoder.decode("\u93fd\u9995\ua21f\uac54"));
			}
		});
	}

	@Override
	public void loadSplashAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, ViewGroup container, int fetchDelay, final SplashCallback callback) {
		answerUnsupported(new ErrorCallback() {
			@Override
			public void onError(int code, String msg) {
				callback.onError(code, msg);
			}
		});
	}

	@Override
	public void loadRewardVideoAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, boolean waitForCache, boolean[] cancelled, final RewardVideoCallback callback) {
		answerUnsupported(new ErrorCallback() {
			@Override
			public void onError(int code, String msg) {
				callback.onError(code, msg);
			}
		});
	}

	@Override
	public void loadBannerAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, ViewGroup container, float width, float maxHeight, final BannerCallback callback) {
		answerUnsupported(new ErrorCallback() {
			@Override
			public void onError(int code, String msg) {
				callback.onError(code, msg);
			}
		});
	}

	@Override
	public void loadNativeExpressAd2(Activity activity, RemoteAdConfig.SlotConfig slotConfig, float width, int count, final NativeExpressCallback callback) {
		answerUnsupported(new ErrorCallback() {
			@Override
			public void onError(int code, String msg) {
				// For native express and draw video the callback's first argument is passed as
				// null.
				callback.onError(null, code, msg);
			}
		});
	}

	@Override
	public void loadInterstitialAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, float maxWidth, final InterstitialCallback callback) {
		answerUnsupported(new ErrorCallback() {
			@Override
			public void onError(int code, String msg) {
				callback.onError(code, msg);
			}
		});
	}

	@Override
	public void loadDrawVideoAd(Activity activity, RemoteAdConfig.SlotConfig slotConfig, int count, final DrawVideoLoadCallback callback) {
		answerUnsupported(new ErrorCallback() {
			@Override
			public void onError(int code, String msg) {
				callback.onError(null, code, msg);
			}
		});
	}

	@Override
	public void reportDrawVideoError(Activity activity, RemoteAdConfig.SlotConfig slotConfig, final DrawVideoEntryCallback callback) {
		answerUnsupported(new ErrorCallback() {
			@Override
			public void onError(int code, String msg) {
				callback.onError(code, msg);
			}
		});
	}

	@Override
	public Fragment createFragment(RemoteAdConfig.SlotConfig slotConfig, ErrorCallback callback) {
		answerUnsupported(callback);
		// The error is posted and null returned, so the caller gets no fragment now and an error
		// on a later main-thread turn.
		return null;
	}

	@Override
	public Fragment createFragment(Activity activity, RemoteAdConfig.SlotConfig slotConfig, DrawVideoFragmentCallback callback) {
		// Unlike the other overload, this one returns null without calling the callback.
		return null;
	}
}
