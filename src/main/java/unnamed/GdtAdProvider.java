/*
 * Adapts the GDT ad SDK (com.qq.e) to AdProvider. Each load method builds an SDK ad object with an
 * anonymous listener that forwards SDK events to the matching AdProvider callback, then starts the
 * load. Splash, reward-video and interstitial ads are shown automatically once ready, while
 * banner, native-express and draw-video results are handed back wrapped as AdSdk objects that the
 * caller renders or destroys. Native-express and draw-video ads each get a generated id so their
 * later events can be attributed. initSdk must run before reportDrawVideoError, because that
 * method posts through the handler that initSdk creates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mob.adsdk.AdSdk;
import com.mob.adsdk.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import app.ads.imageloader.ImageLoader;
import d2.widget.BorderImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GdtAdProvider implements AdProvider {
	/**
	 * Created by initSdk and used only by reportDrawVideoError; it stays null until initSdk has
	 * run.
	 */
	public Handler handler;

	@Override
	public boolean initSdk(Context context, RemoteAdConfig.AppConfig appConfig, boolean useMultiProcess, boolean builtinDebug) {
		// The no-argument Handler binds to the calling thread's Looper, so initSdk must be called
		// on a thread that has one, and posted work later runs on that thread.
		handler = new Handler();
		MultiProcessFlag.setMultiProcess(useMultiProcess);
		// Hands the SDK the application context rather than the given context; the boolean from
		// initWith becomes initSdk's result.
		return GDTADManager.getInstance().initWith(context.getApplicationContext(), appConfig.getAppId());
	}

	/**
	 * fetchAndShowIn both fetches and displays the splash in container, so the SplashAD object is
	 * not kept; tick and exposure events are ignored, and the show is reported from onADPresent.
	 */
	@Override
	public void loadSplashAd2(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, final ViewGroup container, int fetchDelay, final SplashCallback callback) {
		new SplashAD(activity, slotConfig.getPlacementId(), new SplashADListener() {
			@Override
			public void onADDismissed() {
				callback.onAdDismiss();
			}

			@Override
			public void onADPresent() {
				callback.onAdShow();
			}

			@Override
			public void onADClicked() {
				callback.onAdClick();
			}

			@Override
			public void onADTick(long l) {
			}

			@Override
			public void onADExposure() {
			}

			@Override
			public void onNoAD(AdError adError) {
				callback.onError(adError.getErrorCode(), adError.getErrorMsg());
			}

			@Override
			public void onADLoaded(long l) {
				callback.onLoad();
			}
		}, fetchDelay).fetchAndShowIn(container);
	}

	@Override
	public void loadRewardVideoAd2(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, final boolean waitForCache, final boolean[] cancelled, final RewardVideoCallback callback) {
		// A one-element array lets the listener reach the RewardVideoAD it is passed into, since
		// ads[0] is only assigned after the constructor returns; listener events come after
		// loadAD, by which time it is set.
		final RewardVideoAD[] ads = {null};
		ads[0] = new RewardVideoAD(activity, slotConfig.getPlacementId(), new RewardVideoADListener() {
			@Override
			public void onADLoad() {
				// After cancellation the caller gets no onLoad and the ad is not shown; later
				// events such as onAdClose are not filtered by the flag.
				if (cancelled[0]) {
					return;
				}
				callback.onLoad();
				// With waitForCache false the ad shows as soon as it loads and onVideoCached only
				// notifies; with true, showing is deferred to onVideoCached.
				if (!waitForCache) {
					// Shows only while the activity is still alive; otherwise nothing is shown and
					// no further callback reports it.
					if (ActivityUtil.isAlive(activity)) {
						ads[0].showAD();
					}
				}
			}

			@Override
			public void onVideoCached() {
				if (cancelled[0]) {
					return;
				}
				callback.onVideoCached();
				if (waitForCache) {
					if (ActivityUtil.isAlive(activity)) {
						ads[0].showAD();
					}
				}
			}

			@Override
			public void onADShow() {
				callback.onAdShow();
			}

			@Override
			public void onADExpose() {

			}

			@Override
			public void onReward() {
				callback.onReward();
			}

			@Override
			public void onADClick() {
				callback.onAdClick();
			}

			@Override
			public void onVideoComplete() {
				callback.onVideoComplete();
			}

			@Override
			public void onADClose() {
				callback.onAdClose();
			}

			@Override
			public void onError(AdError adError) {
				callback.onError(adError.getErrorCode(), adError.getErrorMsg());
			}
		});
		ads[0].loadAD();
	}

	@Override
	public void loadBannerAd(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, final ViewGroup container, float width, float maxHeight, final BannerCallback callback) {
		final UnifiedBannerView[] views = {null};
		// Same one-element array so the BannerAd wrapper created in onADReceive can reach the
		// banner view.
		views[0] = new UnifiedBannerView(activity, slotConfig.getPlacementId(), new UnifiedBannerADListener() {
			@Override
			public void onADReceive() {
				callback.onBannerLoaded(new AdSdk.BannerAd() {
					@Override
					public void destroy() {
						// The container is emptied only while the activity is alive, but the
						// banner view is destroyed in either case.
						if (ActivityUtil.isAlive(activity)) {
							container.removeAllViews();
						}
						views[0].destroy();
					}

					@Override
					public void setRefreshInterval(int seconds) {
						views[0].setRefresh(seconds);
					}
				});
			}

			@Override
			public void onADExposure() {
				callback.onAdShow();
			}

			@Override
			public void onADClosed() {
				callback.onAdClose();
			}

			@Override
			public void onADClicked() {
				callback.onAdClick();
			}

			@Override
			public void onADLeftApplication() {

			}

			@Override
			public void onADOpenOverlay() {

			}

			@Override
			public void onADCloseOverlay() {

			}

			@Override
			public void onNoAD(AdError adError) {
				callback.onError(adError.getErrorCode(), adError.getErrorMsg());
			}
		});
		// The banner view replaces any existing content of container before loadAD, so the ad
		// appears in place when it arrives.
		container.removeAllViews();
		container.addView(views[0]);
		views[0].loadAD();
	}

	@Override
	public void loadNativeExpressAd2(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, float width, int count,
									 final NativeExpressCallback callback) {
		NativeExpressAD expressAD = new NativeExpressAD(activity, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT),
				slotConfig.getPlacementId(), new NativeExpressAD.NativeExpressADListener() {
			// Maps each SDK view to the id generated for it, so per-view events report the same id
			// the caller got from getId(); the map belongs to this one load call, and a view not
			// in it yields a null id.
			public Map<NativeExpressADView, String> idMap = new HashMap<NativeExpressADView, String>();

			public void onNoAD(AdError adError) {
				callback.onError(null, adError.getErrorCode(), adError.getErrorMsg());
			}

			@Override
			public void onRenderSuccess(NativeExpressADView adView) {

			}

			@Override
			public void onRenderFail(NativeExpressADView adView) {
				String id = idMap.get(adView);
				// A render failure is attributed to that ad's id, with the fixed code -20001.
				callback.onError(id, -20001, StringDecoder.decode(""));
			}

			public void onADLoaded(List<NativeExpressADView> adViews) {
				// A null or empty result becomes an error with a null id, so onAdLoad never
				// receives an empty list.
				if (adViews == null || adViews.isEmpty()) {
					callback.onError(null, -20000, StringDecoder.decode(""));
					return;
				}
				List<AdSdk.NativeExpressAd> list = new ArrayList<AdSdk.NativeExpressAd>(adViews.size());
				for (final NativeExpressADView view : adViews) {
					// The id is recorded in idMap before the wrapper is handed out, so any later
					// event for this view can be resolved.
					final String id = IdGenerator.generateId();
					idMap.put(view, id);
					AdSdk.NativeExpressAd ad = new AdSdk.NativeExpressAd() {

						public String getId() {
							return id;
						}

						public void destroy() {
							view.destroy();
						}

						public void render(ViewGroup container) {
							// A View can have only one parent, and addView would throw
							// IllegalStateException if the view were still attached elsewhere, so
							// it is detached first; this lets the same ad be rendered again into
							// another container.
							if (view.getParent() != null) {
								((ViewGroup) view.getParent()).removeView(view);
							}
							container.removeAllViews();
							container.addView(view);
							// render() is called after the view is attached to its new container.
							view.render();
						}
					};
					list.add(ad);
				}
				callback.onAdLoad(list);
			}

			public void onADExposure(NativeExpressADView adView) {
				String id = idMap.get(adView);
				callback.onAdShow(id);
			}

			public void onADClicked(NativeExpressADView adView) {
				String id = idMap.get(adView);
				callback.onAdClick(id);
			}

			@Override
			public void onADCloseOverlay(NativeExpressADView adView) {

			}

			@Override
			public void onADOpenOverlay(NativeExpressADView adView) {

			}

			public void onADClosed(NativeExpressADView adView) {
				String id = idMap.get(adView);
				callback.onAdClose(id);
			}

			@Override
			public void onADLeftApplication(NativeExpressADView adView) {
			}
		});
		VideoOption option = new VideoOption.Builder()
				.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // 设置播放的网络类型为WiFi时播放
				.setAutoPlayMuted(true) // 设置自动播放时为静音
				.build();
		expressAD.setVideoOption(option);
		expressAD.setVideoPlayPolicy(1);
		// Requests count ads in one load; results arrive together in onADLoaded.
		expressAD.loadAD(count);
	}

	@Override
	public void loadInterstitialAd(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, float maxWidth, final InterstitialCallback callback) {
		// Same one-element array so the listener can show or destroy the interstitial it belongs
		// to.
		final UnifiedInterstitialAD[] ads = {null};
		ads[0] = new UnifiedInterstitialAD(activity, slotConfig.getPlacementId(), new UnifiedInterstitialADListener() {
			@Override
			public void onADReceive() {
				callback.onLoad();
				// The ad is shown only if the activity is still alive; otherwise it is destroyed
				// right away, after onLoad has already been reported.
				if (ActivityUtil.isAlive(activity)) {
					ads[0].show();
				} else {
					ads[0].destroy();
				}
			}

			@Override
			public void onVideoCached() {

			}

			@Override
			public void onNoAD(AdError adError) {
				callback.onError(adError.getErrorCode(), adError.getErrorMsg());
			}

			@Override
			public void onADOpened() {

			}

			@Override
			public void onADExposure() {
				callback.onAdShow();
			}

			@Override
			public void onADClicked() {
				callback.onAdClick();
			}

			@Override
			public void onADLeftApplication() {

			}

			@Override
			public void onADClosed() {
				// Destroyed before onAdClose is sent, so the caller must not touch the
				// interstitial after the close event.
				ads[0].destroy();
				callback.onAdClose();
			}
		});
		VideoOption option = new VideoOption.Builder()
				.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // 设置播放的网络类型为WiFi时播放
				.setAutoPlayMuted(true) // 设置自动播放时为静音
				.build();
		ads[0].setVideoOption(option);
		ads[0].setVideoPlayPolicy(1);
		ads[0].loadAD();
	}

	@Override
	public void loadDrawVideoAd(final Activity activity, RemoteAdConfig.SlotConfig slotConfig, int count, final DrawVideoLoadCallback callback) {
		NativeUnifiedAD ad = new NativeUnifiedAD(activity, slotConfig.getPlacementId(), new NativeADUnifiedListener() {
			@Override
			public void onADLoaded(List<NativeUnifiedADData> list) {
				// Same empty-result rule as native express: a null-id error with code -20000 and
				// no onAdLoad.
				if (list == null || list.isEmpty()) {
					callback.onError(null, -20000, StringDecoder.decode(""));
					return;
				}
				List<AdSdk.DrawVideoAd> adList = new ArrayList<AdSdk.DrawVideoAd>(list.size());
				for (final NativeUnifiedADData data : list) {
					final String id = IdGenerator.generateId();
					// Playback methods delegate directly to the SDK data, while per-ad event
					// callbacks are only wired up when render is called.
					AdSdk.DrawVideoAd ad = new AdSdk.DrawVideoAd() {
						public void startVideo() {
							data.startVideo();
						}

						public void stopVideo() {
							data.stopVideo();
						}

						public void pauseVideo() {
							data.pauseVideo();
						}

						public void resumeVideo() {
							data.resumeVideo();
						}

						public int getVideoDuration() {
							return data.getVideoDuration();
						}

						public String getImgUrl() {
							return data.getImgUrl();
						}

						public String getId() {
							return id;
						}

						public void destroy() {
							data.destroy();
						}

						public void render(ViewGroup container) {
							// Inflated with attachToRoot false, then swapped in as container's
							// only child after bindNativeAdView has filled it.
							View v = LayoutInflater.from(activity).inflate(R.layout.d2_gdt_full_screen, container, false);
							bindNativeAdView(activity, v, data);
							container.removeAllViews();
							container.addView(v);

							// 2 为视频类型广告
							if (2 == data.getAdPatternType()) {
								MediaView mediaView = (MediaView) v.findViewById(R.id.media_view);
								final ImageView imgPoster = (ImageView) v.findViewById(R.id.img_poster);
								final Button btnDownload = (Button) v.findViewById(R.id.btn_download);
								// The event listener is set only for video-type ads, so for other
								// ad types click, exposure and status changes are not forwarded.
								data.setNativeAdEventListener(new NativeADEventListener() {
									public void onADStatusChanged() {
										updateDownloadButton(btnDownload, data);
									}

									public void onADError(AdError adError) {
										callback.onError(id, adError.getErrorCode(), adError.getErrorMsg());
									}

									public void onADClicked() {
										callback.onAdClick(id);
									}

									public void onADExposed() {
										callback.onAdShow(id);
									}
								});
								VideoOption.Builder builder = new VideoOption.Builder();
								builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
								builder.setAutoPlayMuted(false);
								builder.setDetailPageMuted(false);
								builder.setNeedCoverImage(true);
								builder.setNeedProgressBar(false);
								builder.setEnableDetailPage(false);
								builder.setEnableUserControl(true);
								VideoOption option = builder.build();
								data.bindMediaView(mediaView, option, new NativeADMediaListener() {
									public void onVideoReady() {

									}

									// Reports completion, then restarts playback, so a rendered
									// video ad loops until stopped or destroyed.
									public void onVideoCompleted() {
										callback.onVideoComplete(id);
										data.startVideo();
									}

									public void onVideoInit() {

									}

									public void onVideoError(AdError adError) {
										callback.onError(id, adError.getErrorCode(), adError.getErrorMsg());
									}

									public void onVideoStop() {

									}

									public void onVideoPause() {
										callback.onVideoPause(id);
									}

									public void onVideoStart() {
										// Hides the poster that bindNativeAdView made visible once
										// playback actually starts, leaving the media view in
										// front.
										imgPoster.setVisibility(View.INVISIBLE);
										callback.onVideoStart(id);
									}

									public void onVideoLoading() {

									}

									public void onVideoLoaded(int i) {

									}

									public void onVideoResume() {
										callback.onVideoResume(id);
									}

									public void onVideoClicked() {

									}
								});
							}
						}
					};
					adList.add(ad);
				}
				callback.onAdLoad(adList);
			}

			@Override
			public void onNoAD(AdError adError) {
				callback.onError(null, adError.getErrorCode(), adError.getErrorMsg());
			}
		});
		ad.setVideoPlayPolicy(1);
		ad.setVideoADContainerRender(1);
		ad.loadData(count);
	}

	@Override
	public void reportDrawVideoError(Activity activity, RemoteAdConfig.SlotConfig slotConfig, final DrawVideoEntryCallback callback) {
		// The error is always delivered asynchronously on the handler's thread, never inside this
		// call; it fails with a NullPointerException if initSdk has not run.
		handler.post(new Runnable() {
			@Override
			public void run() {
				callback.onError(-20000, StringDecoder.decode(""));
			}
		});
	}

	@Override
	public Fragment createFragment(RemoteAdConfig.SlotConfig slotConfig, ErrorCallback callback) {
		return null;
	}

	@Override
	public Fragment createFragment(Activity activity, RemoteAdConfig.SlotConfig slotConfig, DrawVideoFragmentCallback callback) {
		return null;
	}

	/**
	 * Fills a freshly inflated full-screen layout for one ad: it adds a bordered logo image, loads
	 * the logo and poster images, sets the title and description, chooses media-view visibility by
	 * pattern type, registers clickable views and sets the initial button label. render calls it
	 * before attaching the view, and each call adds another logo view to imgLogoContainer, so it
	 * expects a new layout every time.
	 */
	public final void bindNativeAdView(final Context context, View v, NativeUnifiedADData data) {
		MediaView mediaView = (MediaView) v.findViewById(R.id.media_view);
		ViewGroup aiContainer = (ViewGroup) v.findViewById(R.id.ai_container);
		FrameLayout imgLogoContainer = (FrameLayout) v.findViewById(R.id.img_logo_container);
		BorderImageView imgLogo = new BorderImageView(context);
		imgLogo.setBorderThickness(DensityUtil.dp2px(context, 1.0f));
		imgLogo.setBorderOutsideColor(-2);
		imgLogo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		imgLogoContainer.addView(imgLogo);
		ImageView imgPoster = (ImageView) v.findViewById(R.id.img_poster);
		TextView tvTitle = (TextView) v.findViewById(R.id.text_title);
		TextView tvDesc = (TextView) v.findViewById(R.id.text_desc);
		Button btnDownload = (Button) v.findViewById(R.id.btn_download);
		NativeAdContainer nativeAdContainer = (NativeAdContainer) v.findViewById(R.id.na_container);
		// Falls back to the main image when the ad has no icon URL; for example, an empty
		// getIconUrl() shows getImgUrl() as the logo.
		ImageLoader.getInstance().display(TextUtils.isEmpty(data.getIconUrl()) ? data.getImgUrl() : data.getIconUrl(), imgLogo);
		ImageLoader.getInstance().display(data.getImgUrl(), imgPoster);
		tvTitle.setText(data.getTitle());
		tvDesc.setText(data.getDesc());

		/*
		 * 设置视频或大图的显示效果
		 */
		if (2 == data.getAdPatternType()) {
			// For video ads the poster stays visible on top until onVideoStart hides it.
			imgPoster.setVisibility(View.VISIBLE);
			mediaView.setVisibility(View.VISIBLE);
			aiContainer.setBackgroundColor(0x00000000);
			aiContainer.setVisibility(View.VISIBLE);
		} else {
			imgPoster.setVisibility(View.VISIBLE);
			// Non-video ads keep the media view INVISIBLE rather than GONE, so the layout keeps
			// its space while only the poster shows.
			mediaView.setVisibility(View.INVISIBLE);
			aiContainer.setBackgroundColor(0x00000000);
			aiContainer.setVisibility(View.VISIBLE);
		}
		// Clicks on logo, title, description and the download button are the ones registered with
		// the SDK through bindAdToView.
		List<View> clickableViews = new ArrayList<View>();
		clickableViews.add(imgLogo);
		clickableViews.add(tvTitle);
		clickableViews.add(tvDesc);
		clickableViews.add(btnDownload);
		data.bindAdToView(context, nativeAdContainer, null, clickableViews);
		updateDownloadButton(btnDownload, data);
	}

	/**
	 * Called once when the view is bound and again on each onADStatusChanged, so the label follows
	 * app-download state; non-app ads always get a single fixed label.
	 */
	public final void updateDownloadButton(Button button, NativeUnifiedADData adData) {
		if (!adData.isAppAd()) {
			button.setText(StringDecoder.decode(""));
		} else {
			switch (adData.getAppStatus()) {
				case 0:
					button.setText(StringDecoder.decode(""));
					break;
				case 1:
					button.setText(StringDecoder.decode(""));
					break;
				case 2:
					button.setText(StringDecoder.decode(""));
					break;
				case 4:
					// Status 4 is the only case whose label includes getProgress(); any status not
					// listed falls through to the default label.
					button.setText(String.format(Locale.getDefault(), "", adData.getProgress()));
					break;
				case 8:
					button.setText(StringDecoder.decode(""));
					break;
				case 16:
					button.setText(StringDecoder.decode(""));
					break;
				default:
					button.setText(StringDecoder.decode(""));
			}
		}
	}
}
