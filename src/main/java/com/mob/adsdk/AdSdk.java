/*
 * Entry point for an ad SDK that loads remote placement configuration and routes ad requests to
 * per-channel adapters, held as one shared instance reached through getInstance. init must run
 * first, on a thread with a Looper: it applies local settings, sets up image loading and starts
 * the remote configuration fetch. When the fetch succeeds, loadAdapters picks one weighted
 * configuration per channel prefix and starts that adapter. Every public load or fragment method
 * goes through runAfterInit, which waits for the fetch and then calls an internal method. That
 * method resolves a slot through channelManager, finds the adapter in adapters, and wraps its
 * callbacks so events are reported and passed on to the caller's listener on the UI thread. Shared
 * mutable state is initState with its queued initListeners, the adapters map, the reward throttle
 * fields and mainHandler, which carries the reward and splash timeouts.
 */
package com.mob.adsdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.mob.adsdk.widget.DrawVideoFragment;

import app.ads.core.AdConfigManager;
import app.ads.core.AdException;
import app.ads.core.AdapterFactory;
import app.ads.core.EventReporter;
import app.ads.core.SdkConfig;
import app.ads.imageloader.ImageLoader;
import app.ads.imageloader.ImageLoaderConfig;
import app.ads.imagetask.ProcessingOrder;
import app.ads.network.NetworkListener;
import app.ads.network.NetworkMonitor;
import app.ads.network.NetworkType;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.RemoteAdConfig;
import unnamed.ActivityUtil;
import unnamed.AdProvider;
import unnamed.AdType;
import unnamed.ChannelName;
import unnamed.ConfigLoader;
import unnamed.IdGenerator;
import unnamed.ImageFileNamer;
import unnamed.Logger2;
import unnamed.Preconditions;
import unnamed.SdkInitReporter;
import unnamed.StringDecoder;

/**
 * 广告SDK入口类
 *
 */
public class AdSdk {

	/**
	 * Tag passed to every Logger2 call in this class.
	 */
	public static final String LOG_TAG = StringDecoder.decode("");

	/**
	 * Created in init on the calling thread and used only to post and cancel the reward and splash
	 * timeouts, so init must have run before either load path.
	 */
	public Handler mainHandler;
	/**
	 * Set to true by init before the native check, and nothing in this class sets it back to
	 * false.
	 */
	public boolean initialized;
	/**
	 * Configuration fetch state: 0 means not started or last attempt failed, 1 means a fetch is in
	 * flight, 2 means configuration loaded and adapters started.
	 */
	public int initState = 0;
	/**
	 * Supplies the remote configuration, slot lookup, source selection and cooldowns; loadAdapters
	 * also prunes the source map it returns.
	 */
	public AdConfigManager channelManager = new AdConfigManager();
	/**
	 * Listeners queued while initState is 1; the fetch callback drains the list and notifies every
	 * queued listener once.
	 */
	public List<InitListener> initListeners = new ArrayList<>();
	/**
	 * Cleared when SdkConfig init throws UnsatisfiedLinkError; runAfterInit then fails every
	 * request with -10008 instead of touching the adapters.
	 */
	public boolean nativeLoaded = true;
	/**
	 * Assigned in init; runAfterInit, setUserId and both fragment getters check it with
	 * Preconditions before use.
	 */
	public AdConfig config;
	/**
	 * Time in milliseconds of the last reward request that passed the throttle; rejected requests
	 * leave it unchanged.
	 */
	public long lastRewardRequestTime = 0;
	/**
	 * True from an accepted reward request until its load, close, final error, timeout or slot
	 * failure clears it.
	 */
	public boolean rewardLoading = false;
	/**
	 * Maps the full source key chosen in loadAdapters to its started adapter; it holds at most one
	 * source per channel prefix, because loadAdapters starts one configuration per prefix.
	 */
	public Map<String, AdProvider> adapters = new HashMap<>();

	/**
	 * Manifest meta-data key whose boolean value, if present, overrides the test flag in
	 * applyTestConfig.
	 */
	public static final String TEST_MODE_KEY = StringDecoder.decode("");

	public static int getVersionCode() {
		return 85;
	}

	public static String getVersionName() {
		return "";
	}

	/**
	 * Holder idiom: the JVM creates instance when this nested class is first initialised, which
	 * happens on the first getInstance call, and class initialisation is thread-safe.
	 */
	public static class InstanceHolder {
		public static AdSdk instance = new AdSdk();

		public static AdSdk get() {
			return instance;
		}
	}

	public static AdSdk getInstance() {
		return InstanceHolder.get();
	}

	/**
	 * The constructor is public, so other instances can be built, but each has its own state;
	 * getInstance always returns the holder's single instance.
	 */
	public AdSdk() {
	}

	/**
	 * Steps run in a fixed order: logging level, local settings, debug path check, native
	 * configuration, image loader, configuration fetch, init event, then network monitoring. A
	 * native load failure returns early and skips every step after it.
	 */
	public void init(Context context, final AdConfig config, final InitListener initListener) {
		// Debug builds log at DEBUG, all others only at ERROR.
		Logger2.setLevel(config.isDebug() ? Log.DEBUG : Log.ERROR);

		Preconditions.checkNotNull(config, StringDecoder.decode(""));
		Preconditions.checkNotNull(config, StringDecoder.decode(""));

		// Set before the native check, so isWorking reports true even when native loading fails
		// further down.
		this.initialized = true;
		// The no-argument Handler binds to the calling thread's Looper, so init must be called
		// from a thread that has one, normally the main thread.
		this.mainHandler = new Handler();
		// The application context is used from here on so that no Activity passed in is kept alive
		// by the SDK.
		final Context applicationContext = context.getApplicationContext();

		// Runs before config is stored, so a manifest test flag is already in place when the rest
		// of init reads config.
		applyTestConfig(applicationContext, config);
		this.config = config;

		// The FileProvider check runs only in debug builds and throws IllegalArgumentException
		// when the provider paths are not set up.
		if (this.config.isDebug()) {
			checkFileProviderPaths(applicationContext);
		}

		try {
			SdkConfig.getInstance().init(applicationContext, this.config);
		} catch (UnsatisfiedLinkError e) {
			Logger2.error(LOG_TAG, StringDecoder.decode(""));
			nativeLoaded = false;
			return;
		}

		// EventReporter gets the config before any event is reported, including the init event
		// below.
		EventReporter.getInstance().setAdConfig(this.config);
		initImageLoader(applicationContext);
		// Starts the remote fetch; initListener is notified through the same queue as every later
		// request.
		initialize(applicationContext, initListener);
		EventReporter.getInstance().reportInit(applicationContext);

		NetworkMonitor.init(applicationContext);
		// A reconnect retries the fetch only in state 0, meaning never started or last attempt
		// failed; states 1 and 2 need no retry.
		NetworkMonitor.addListener(new NetworkListener() {
			@Override
			public void onConnected(Context context, NetworkType info) {
				if (initState == 0) {
					// No session, listener or task is passed, so this call only drives initialize
					// and reports nothing to callers.
					runAfterInit(context, null, null, null, null);
				}
			}

			@Override
			public void onDisconnected(Context context) {
			}
		});
	}

	/**
	 * Reflects only that init was called, not that native loading or the configuration fetch
	 * succeeded.
	 */
	public boolean isWorking() {
		return initialized;
	}

	/**
	 * Missing meta-data leaves the flag unchanged, and a missing key falls back to the current
	 * isTest value.
	 */
	public final void applyTestConfig(Context context, AdConfig config) {
		Bundle metaData = ConfigLoader.getMetaData(context);
		if (metaData != null) {
			config.setTest(metaData.getBoolean(TEST_MODE_KEY, config.isTest()));
		}
	}

	/**
	 * FileProvider.getUriForFile throws IllegalArgumentException for a file outside the configured
	 * paths; that exception is swallowed, uri stays null, and the null then turns into the
	 * IllegalArgumentException thrown below. The external cache directory is checked first, then
	 * the external files directory.
	 */
	public final void checkFileProviderPaths(Context context) {
		// 检测 external_cache_path
		File testFile = new File(context.getExternalCacheDir() + StringDecoder.decode(""));
		Uri uri = null;
		try {
			uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), testFile);
			Logger2.debug(LOG_TAG, StringDecoder.decode("") + uri);
		} catch (Exception e) {
		}
		// A null uri means the lookup failed; a uri with the wrong ending means the path maps to a
		// different root, and both fail the check.
		if (uri == null || !uri.toString().endsWith(StringDecoder.decode(""))) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}

		// 检测 external_files_path
		testFile = new File(context.getExternalFilesDir(null) + StringDecoder.decode(""));
		uri = null;
		try {
			uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(""), testFile);
			Logger2.debug(LOG_TAG, StringDecoder.decode("") + uri);
		} catch (Exception e) {
		}
		// The external files check accepts either of two endings, unlike the single ending allowed
		// for the cache directory.
		if (uri == null || (!uri.toString().endsWith(StringDecoder.decode("")) && !uri.toString().endsWith(StringDecoder.decode("")))) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}
	}

	/**
	 * State machine for the one configuration fetch. In state 2 the listener is answered at once,
	 * in state 1 it is queued, and in state 0 it is queued and a fetch starts. For example, two
	 * requests made while a fetch is running are both queued, and only one fetch is sent.
	 */
	public final void initialize(final Context context, InitListener listener) {
		if (2 == initState) {
			// Called synchronously, so in state 2 runAfterInit runs its task before returning.
			if (listener != null) {
				listener.onSuccess();
			}
			return;
		}

		if (listener != null) {
			// Queued before the state-1 return, so the in-flight fetch notifies this listener too.
			initListeners.add(listener);
		}

		if (1 == initState) {
			return;
		}

		// Set before fetchConfig is called, so any re-entrant call made during the fetch queues
		// instead of starting a second one.
		initState = 1;
		channelManager.fetchConfig(context, config.getAppId(), "", new AdConfigManager.LoadCallback() {
			@Override
			public void onConfigLoaded(RemoteAdConfig config) {
				// The waiting listeners are taken out first: one may ask again from its callback.
				List<InitListener> listeners = new ArrayList<>(initListeners);
				initListeners.clear();
				// Adapters start before the state becomes 2, so success listeners already find
				// them in adapters.
				if (config != null) {
					loadAdapters(context);
					initState = 2;
					for (InitListener l : listeners) {
						l.onSuccess();
					}
				} else {
					// Resetting to 0 lets the next request, or the network reconnect listener,
					// start a fresh fetch.
					initState = 0;
					for (InitListener l : listeners) {
						l.onFailure();
					}
				}
			}
		});
	}

	/**
	 * Works in three passes over the sources map. First it creates one adapter per known channel
	 * prefix found among the source keys. Second, for each prefix, it picks one source by weight
	 * and starts the adapter with that source's configuration. Third, it removes every source that
	 * did not end up with a started adapter.
	 */
	public final void loadAdapters(Context context) {
		Map<String, RemoteAdConfig.AppConfig> channelList = channelManager.getSources();
		Map<String, AdProvider> availableAdapters = new HashMap<>();
		// Branch order matters: a key matching more than one prefix is assigned to the first one
		// tested, and keys matching no prefix get no adapter.
		for (String channel : channelList.keySet()) {
			if (channel.startsWith(ChannelName.BAIDU)) {
				if (!availableAdapters.containsKey(ChannelName.BAIDU)) {
					availableAdapters.put(ChannelName.BAIDU, AdapterFactory.createAdapter(ChannelName.BAIDU));
				}
			} else if (channel.startsWith(ChannelName.GDT)) {
				if (!availableAdapters.containsKey(ChannelName.GDT)) {
					availableAdapters.put(ChannelName.GDT, AdapterFactory.createAdapter(ChannelName.GDT));
				}
			} else if (channel.startsWith(ChannelName.TOUTIAO)) {
				if (!availableAdapters.containsKey(ChannelName.TOUTIAO)) {
					availableAdapters.put(ChannelName.TOUTIAO, AdapterFactory.createAdapter(ChannelName.TOUTIAO));
				}
			} else if (channel.startsWith(ChannelName.KUAISHOU)) {
				if (!availableAdapters.containsKey(ChannelName.KUAISHOU)) {
					availableAdapters.put(ChannelName.KUAISHOU, AdapterFactory.createAdapter(ChannelName.KUAISHOU));
				}
			} else if (channel.startsWith(ChannelName.PARTNER)) {
				if (!availableAdapters.containsKey(ChannelName.PARTNER)) {
					availableAdapters.put(ChannelName.PARTNER, AdapterFactory.createAdapter(ChannelName.PARTNER));
				}
			} else if (channel.startsWith(ChannelName.REWARD)) {
				if (!availableAdapters.containsKey(ChannelName.REWARD)) {
					availableAdapters.put(ChannelName.REWARD, AdapterFactory.createAdapter(ChannelName.REWARD));
				}
			} else if (channel.startsWith(ChannelName.EXTERNAL) && !availableAdapters.containsKey(ChannelName.EXTERNAL)) {
				availableAdapters.put(ChannelName.EXTERNAL, AdapterFactory.createAdapter(ChannelName.EXTERNAL));
			}
		}
		for (Map.Entry<String, AdProvider> e : availableAdapters.entrySet()) {
			Map.Entry<String, RemoteAdConfig.AppConfig> currentConfigEntry = null;
			// Candidates for this prefix; its capacity is the total source count, which bounds the
			// number of matches.
			List<Map.Entry<String, RemoteAdConfig.AppConfig>> candidateConfigEntries = new ArrayList<>(channelList.size());
			{
				int totalWeight = 0;
				int step = 0;
				for (Map.Entry<String, RemoteAdConfig.AppConfig> channelEntry : channelList.entrySet()) {
					// Only sources whose configuration has a null extra compete for the prefix.
					if (channelEntry.getKey().startsWith(e.getKey()) && channelEntry.getValue().getExtra() == null) {
						candidateConfigEntries.add(channelEntry);
						totalWeight += channelEntry.getValue().getWeight();
					}
				}
				// Weighted pick: with candidate weights 3 and 1 the total is 4, and nextInt(4)
				// returns 0 to 3. Values 0 to 2 fall below step 3 and pick the first candidate; 3
				// falls below step 4 and picks the second. With a total of 0 nothing is picked and
				// the adapter is never started.
				if (totalWeight > 0) {
					int rdmWeight = new Random().nextInt(totalWeight);
					for (Map.Entry<String, RemoteAdConfig.AppConfig> channelEntry : candidateConfigEntries) {
						step += channelEntry.getValue().getWeight();
						if (rdmWeight < step) {
							currentConfigEntry = channelEntry;
							break;
						}
					}
				}
			}
			if (currentConfigEntry != null) {
				try {
					String source = currentConfigEntry.getKey();
					RemoteAdConfig.AppConfig appConfig = currentConfigEntry.getValue();
					Logger2.debug(LOG_TAG, StringDecoder.decode("") + source);
					AdProvider adapter = e.getValue();
					// Only a successful initSdk puts the source into adapters; a false result just
					// logs, and the source is removed in the pruning pass below.
					if (adapter.initSdk(context, appConfig, config.isMultiProcess(), config.isDebug())) {
						Logger2.debug(LOG_TAG, StringDecoder.decode("") + source);
						adapters.put(source, adapter);
					} else {
						Logger2.debug(LOG_TAG, StringDecoder.decode("") + source);
					}
				} catch (Throwable t) {
					Logger2.warnWithThrowable(LOG_TAG, StringDecoder.decode(""), t);
				}
			}
		}

		// Prunes the map returned by getSources in place through the iterator, leaving only
		// sources that have a started adapter.
		for (Iterator<Map.Entry<String, RemoteAdConfig.AppConfig>> it = channelList.entrySet().iterator(); it.hasNext();) {
			Map.Entry<String, RemoteAdConfig.AppConfig> entry = it.next();
			if (!adapters.containsKey(entry.getKey())) {
				it.remove();
			}
		}
	}

	/**
	 * Image loader settings: thread priority 3, one cached size per image, ImageFileNamer for file
	 * names, a disk cache of 50 * 1024 * 1024 = 52,428,800 bytes, and LIFO ordering so the newest
	 * request is processed first.
	 */
	public final void initImageLoader(Context context) {
		ImageLoaderConfig.Builder builder = new ImageLoaderConfig.Builder(context);
		builder.threadPriority(3);
		builder.denyMultipleSizes();
		builder.fileNameGenerator(new ImageFileNamer());
		builder.diskCacheSize(50 * 1024 * 1024);
		builder.tasksProcessingOrder(ProcessingOrder.LIFO);

		if (config.isDebug()) {
			builder.writeDebugLogs();
		}
		ImageLoader.getInstance().init(builder.build());
	}

	/**
	 * Maps a slot id to the configuration of one source for this request. An unknown slot fails
	 * with -10011, a slot of another ad type with -10012, and a null selection from selectItem
	 * with -10013. Callers report the exception's code and message to their listener and stop.
	 */
	public final RemoteAdConfig.SlotConfig resolveAdSlot(Context context, String adType, String adSlotId) throws AdException {
		RemoteAdConfig.AdRequestInfo requestInfo = channelManager.findSlot(adSlotId);
		if (requestInfo == null) {
			Logger2.error(LOG_TAG, StringDecoder.decode(""));
			throw new AdException(-10011, StringDecoder.decode(""));
		} else if (!adType.equals(requestInfo.getAdType())) {
			Logger2.error(LOG_TAG, StringDecoder.decode(""));
			throw new AdException(-10012, StringDecoder.decode(""));
		}

		RemoteAdConfig.SlotConfig adSlotConfig = channelManager.selectItem(context, adType, adSlotId);
		if (adSlotConfig == null) {
			Logger2.error(LOG_TAG, StringDecoder.decode(""));
			throw new AdException(-10013, StringDecoder.decode(""));
		}
		Logger2.debug(LOG_TAG, StringDecoder.decode("") + adSlotConfig.getSource() + "" + adSlotConfig.getPlacementId());
		return adSlotConfig;
	}

	/**
	 * Every error first goes through applyCooldown; GDT-prefixed sources with code 6000 also get
	 * an explicit cooldown parsed from the message.
	 */
	public final void reportError(String adType, RemoteAdConfig.SlotConfig slotConfig, String id, int code, String message) {
		channelManager.applyCooldown(adType, slotConfig, id, code);

		if (slotConfig.getSource().startsWith(ChannelName.GDT) && 6000 == code) {
			// the number after the full-width colon is the cooldown, in minutes
			int throttleIndex = message.indexOf('：');
			if (throttleIndex >= 0) {
				try {
					String throttleTime = message.substring(throttleIndex + 1);
					int throttle = Integer.parseInt(throttleTime);
					channelManager.startCooldown(adType, slotConfig, id, code, throttle);
				} catch (Throwable t) {
				}
			}
		}
	}

	/**
	 * Applies three regex replacements in sequence with String.replaceAll; a null message is
	 * returned as null. Callers pass the result to listeners and logs, while reportError and
	 * EventReporter receive the raw text.
	 */
	public final String sanitizeMessage(String message) {
		return message != null ? message.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")).replaceAll(StringDecoder.decode(""), StringDecoder.decode(""))
				.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")) : message;
	}

	/**
	 * Called on each click with the running count for one ad. At clickWarnCount or above it shows
	 * a toast; at clickLimit or above Preconditions.checkState fails. For example, with warn 3 and
	 * limit 5, clicks 3 and 4 only toast, and click 5 toasts and then fails. The failure happens
	 * inside the adapter's click callback, before the click event is reported.
	 */
	public final void checkAdCount(Context context, int count) {
		if (count >= channelManager.getConfig().getClickWarnCount()) {
			Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
		}
		Preconditions.checkState(count < channelManager.getConfig().getClickLimit(), StringDecoder.decode(""));
	}

	public void setUserId(String userId) {
		// Requires init to have stored config first.
		Preconditions.checkState(config != null, StringDecoder.decode(""));
		config.setUserId(userId);
	}

	/**
	 * 加载激励视频广告
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param serverSideReward
	 *            传给渠道的奖励参数
	 * @param listener
	 *            广告加载结果监听器
	 */
	public void loadRewardVideoAd(Activity activity, String adSlotId, boolean serverSideReward, RewardVideoAdListener listener) {
		// The session id is created before the init wait, so every callback and error for this
		// request carries the same id.
		final String loadId = IdGenerator.generateId();

		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final boolean currentServerSideReward = serverSideReward;
		final RewardVideoAdListener currentListener = listener;
		runAfterInit(context, loadId, listener, new Runnable() {
			@Override
			public void run() {
				// The initialisation fetch can finish after the Activity is gone, so the load runs
				// only if it is still alive.
				if (ActivityUtil.isAlive(context)) {
					loadRewardVideo(context, loadId, currentAdSlotId, currentServerSideReward, currentListener);
				}
			}
		}, null);
	}

	/**
	 * Throttles reward requests before starting one. Within 5000 ms of the last accepted request
	 * the caller gets -10003 and a toast. While a previous load is still running and less than
	 * 60000 ms have passed, the caller gets -10004. For example, requests at t=0, t=3000, t=20000
	 * and t=70000 (the first still loading) are accepted, rejected with -10003, rejected with
	 * -10004, and accepted. The 60 s bound lets a rewardLoading flag that was never cleared
	 * expire.
	 */
	public final void loadRewardVideo(Activity activity, final String sessionId, final String adSlotId, final boolean serverSideReward, final RewardVideoAdListener listener) {
		long now = System.currentTimeMillis();
		long delta = now - lastRewardRequestTime;
		if (delta < 5000) {
			if (listener != null) {
				listener.onError(sessionId, -10003, StringDecoder.decode(""));
				Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
			}
			return;
		}

		if (rewardLoading && delta < 60000) {
			if (listener != null) {
				listener.onError(sessionId, -10004, StringDecoder.decode(""));
			}
			return;
		}

		lastRewardRequestTime = now;
		rewardLoading = true;
		// Allows two retries, and only for failures that arrive within 1000 ms of this moment.
		loadRewardVideoWithRetry(activity, sessionId, adSlotId, serverSideReward, listener, 2, now + 1000);
	}

	/**
	 * Runs one load attempt and may start another. Each attempt resolves a slot again, so a retry
	 * can land on a different source, and posts its own 10 s timeout. nextRetryTime stays fixed
	 * across retries; for example, failures at t=400 and t=900 each retry, and a third failure is
	 * reported. A first failure at t=1200 is reported with no retry.
	 */
	public final void loadRewardVideoWithRetry(final Activity activity, final String sessionId, final String adSlotId, final boolean serverSideReward,
			final RewardVideoAdListener listener, final int remainingTimes, final long nextRetryTime) {
		final RemoteAdConfig.SlotConfig adSlotConfig;
		try {
			adSlotConfig = resolveAdSlot(activity, AdType.REWARD_VIDEO, adSlotId);
		} catch (AdException e) {
			if (listener != null && ActivityUtil.isAlive(activity)) {
				listener.onError(sessionId, e.getCode(), e.getMessage());
			}
			// Clearing the flag here keeps a slot error from blocking the next request with -10004
			// for up to 60 s.
			rewardLoading = false;
			return;
		}

		// Shared with the adapter; the timeout sets it to true.
		final boolean[] gotCallback = new boolean[] { false };
		final Runnable timeoutCallback = new Runnable() {
			@Override
			public void run() {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				gotCallback[0] = true;
				rewardLoading = false;
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onError(sessionId, -10006, StringDecoder.decode(""));
				}
			}
		};
		// If no load, close or error callback cancels it first, after 10 s the caller gets -10006
		// and rewardLoading is cleared.
		mainHandler.postDelayed(timeoutCallback, 10000);

		// Turned false only when this attempt hands over to a retry; every UI-thread forward
		// checks it so a superseded attempt stays silent.
		final boolean[] active = new boolean[] { true };

		AdProvider adapter = adapters.get(adSlotConfig.getSource());
		assert adapter != null;
		// Click count for this attempt only, passed to checkAdCount.
		final int[] clickCount = new int[] { 0 };
		adapter.loadRewardVideoAd2(activity, adSlotConfig, serverSideReward, gotCallback, new AdProvider.RewardVideoCallback() {
			final String id = sessionId;

			@Override
			public void onAdClick() {
				clickCount[0]++;
				checkAdCount(activity, clickCount[0]);
				// Event code 2 is the one every click callback in this class reports; 1 is used
				// for shows, 4 for errors, 5 for video completion and 6 for loads.
				EventReporter.getInstance().reportSelection(id, AdType.REWARD_VIDEO, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 2, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onAdClick(id);
							}
						}
					});
				}
			}

			@Override
			public void onAdClose() {
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								// Only the active attempt clears the flag and cancels its timeout
								// on close.
								rewardLoading = false;
								reset();
								listener.onAdClose(id);
							}
						}
					});
				}
			}

			@Override
			public void onLoad() {
				// The flag is cleared at once on the adapter's thread; the timeout is cancelled
				// later on the UI thread, and only while the attempt is still active.
				rewardLoading = false;
				EventReporter.getInstance().reportSelection(id, AdType.REWARD_VIDEO, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 6, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								reset();
								listener.onAdLoad(id);
							}
						}
					});
				}
			}

			@Override
			public void onAdShow() {
				EventReporter.getInstance().reportSelection(id, AdType.REWARD_VIDEO, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 1, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onAdShow(id);
							}
						}
					});
				}
			}

			@Override
			public void onError(final int code, String error) {
				final String message = sanitizeMessage(error);
				Logger2.debug(LOG_TAG, StringDecoder.decode("") + adSlotConfig.getSource() + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
				// The raw error text goes to cooldown handling and event reporting; only the
				// listener gets the sanitized message.
				reportError(AdType.REWARD_VIDEO, adSlotConfig, id, code, error);
				EventReporter.getInstance().reportSelection(id, AdType.REWARD_VIDEO, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 4, code, error);
				// A retry needs budget left and a failure no later than the fixed nextRetryTime.
				if (remainingTimes > 0 && System.currentTimeMillis() <= nextRetryTime) {
					// The attempt is marked inactive and its timeout cancelled before retrying, so
					// only the new attempt can reach the listener, still under the same sessionId.
					active[0] = false;
					reset();
					loadRewardVideoWithRetry(activity, sessionId, adSlotId, serverSideReward, listener, remainingTimes - 1, nextRetryTime);
				} else {
					rewardLoading = false;
					reset();
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (active[0]) {
									listener.onError(id, code, message);
								}
							}
						});
					}
				}
			}

			@Override
			public void onReward() {
				// Forwarded directly on the adapter's thread, without the alive check, the active
				// check or a UI-thread hop.
				listener.onReward(id);
			}

			@Override
			public void onVideoCached() {
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onVideoCached(id);
							}
						}
					});
				}
			}

			@Override
			public void onVideoComplete() {
				EventReporter.getInstance().reportSelection(id, AdType.REWARD_VIDEO, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 5, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onVideoComplete(id);
							}
						}
					});
				}
			}

			// cancels the pending timeout
			private void reset() {
				mainHandler.removeCallbacks(timeoutCallback);
			}

		});
	}

	/**
	 * 加载开屏广告
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param bottomView
	 *            广告布局
	 * @param fetchDelay
	 *            广告拉取时长，单位毫秒
	 * @param listener
	 *            广告加载结果监听器
	 */
	public void loadSplashAd(Activity activity, String adSlotId, ViewGroup bottomView, int fetchDelay, SplashAdListener listener) {
		// startTime is taken before waiting for initialisation, so fetchDelay is a budget that
		// includes the init wait.
		final long startTime = System.currentTimeMillis();
		final String loadId = IdGenerator.generateId();

		// The early -10002 return needs a non-null listener and a live Activity.
		if (bottomView == null && listener != null && ActivityUtil.isAlive(activity)) {
			listener.onError(loadId, -10002, StringDecoder.decode(""));
			return;
		}

		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final int currentFetchDelay = fetchDelay;
		// Absolute deadline for the whole splash request; for example, a start at 1,000,000 ms
		// with fetchDelay 3000 gives 1,003,000.
		final long finalTime = startTime + currentFetchDelay;
		final SplashAdListener currentListener = listener;
		final ViewGroup currentBottomView = bottomView;
		runAfterInit(context, loadId, listener, new Runnable() {
			@Override
			public void run() {
				long time = System.currentTimeMillis();
				// If initialisation used up the budget (for example, it finished at 1,003,500 with
				// the deadline above), the caller gets -10001 and no adapter is asked.
				if (startTime + currentFetchDelay <= time) {
					Logger2.error(LOG_TAG, StringDecoder.decode(""));
					if (currentListener != null && ActivityUtil.isAlive(context)) {
						currentListener.onError(loadId, -10001, StringDecoder.decode(""));
					}
					return;
				}
				if (ActivityUtil.isAlive(context)) {
					// Two retries are allowed, counted from the moment init finished, for failures
					// within the next 1000 ms.
					loadSplashWithRetry(context, loadId, currentAdSlotId, currentBottomView, finalTime, currentListener, 2, time + 1000);
				}
			}
		}, null);
	}

	/**
	 * Like the reward path, but time-bound by finalTime rather than a fixed timeout. The adapter
	 * gets the milliseconds left until finalTime, and the timeout fires 200 ms after that. For
	 * example, with finalTime 1,003,000 and now 1,001,200, delay is 1800 and the -10005 timeout is
	 * posted for 2000 ms. Retries share finalTime, so each later attempt gets less time.
	 */
	public final void loadSplashWithRetry(final Activity activity, final String sessionId, final String adSlotId, final ViewGroup bottomView, final long finalTime,
			final SplashAdListener listener, final int remainingTimes, final long nextRetryTime) {
		final RemoteAdConfig.SlotConfig adSlotConfig;
		try {
			adSlotConfig = resolveAdSlot(activity, AdType.SPLASH, adSlotId);
		} catch (AdException e) {
			if (listener != null && ActivityUtil.isAlive(activity)) {
				listener.onError(sessionId, e.getCode(), e.getMessage());
			}
			return;
		}

		final boolean[] gotCallback = new boolean[] { false };
		final Runnable timeoutCallback = new Runnable() {
			@Override
			public void run() {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				// Unlike the reward timeout, this one touches no shared flag and reports -10005.
				gotCallback[0] = true;
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onError(sessionId, -10005, StringDecoder.decode(""));
				}
			}
		};
		long now = System.currentTimeMillis();
		int delay = (int) (finalTime - now);
		mainHandler.postDelayed(timeoutCallback, delay + 200);

		final boolean[] active = new boolean[] { true };
		AdProvider adapter = adapters.get(adSlotConfig.getSource());
		assert adapter != null;
		final int[] clickCount = new int[] { 0 };
		adapter.loadSplashAd2(activity, adSlotConfig, bottomView, delay, new AdProvider.SplashCallback() {
			final String id = sessionId;
			@Override
			public void onAdClick() {
				// A click cancels the pending timeout as well, like load, dismiss and error.
				reset();
				clickCount[0]++;
				checkAdCount(activity, clickCount[0]);
				EventReporter.getInstance().reportSelection(id, AdType.SPLASH, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 2, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onAdClick(id);
							}
						}
					});
				}
			}

			@Override
			public void onAdDismiss() {
				reset();
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onAdDismiss(id);
							}
						}
					});
				}
			}

			@Override
			public void onLoad() {
				reset();
				EventReporter.getInstance().reportSelection(id, AdType.SPLASH, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 6, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onAdLoad(id);
							}
						}
					});
				}
			}

			@Override
			public void onAdShow() {
				EventReporter.getInstance().reportSelection(id, AdType.SPLASH, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 1, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (active[0]) {
								listener.onAdShow(id);
							}
						}
					});
				}
			}

			@Override
			public void onError(final int code, String error) {
				final String message = sanitizeMessage(error);
				Logger2.debug(LOG_TAG, StringDecoder.decode("") + adSlotConfig.getSource() + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
				reportError(AdType.SPLASH, adSlotConfig, id, code, error);
				EventReporter.getInstance().reportSelection(id, AdType.SPLASH, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 4, code, error);
				// Same retry rule as the reward path: budget left and a failure no later than
				// nextRetryTime; the retry reuses sessionId and finalTime.
				if (remainingTimes > 0 && System.currentTimeMillis() <= nextRetryTime) {
					active[0] = false;
					reset();
					loadSplashWithRetry(activity, sessionId, adSlotId, bottomView, finalTime, listener, remainingTimes - 1, nextRetryTime);
				} else {
					reset();
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (active[0]) {
									listener.onError(id, code, message);
								}
							}
						});
					}
				}
			}

			// cancels the pending timeout
			private void reset() {
				mainHandler.removeCallbacks(timeoutCallback);
			}
		});
	}

	/**
	 * 加载插屏广告
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param width
	 *            广告的宽
	 * @param listener
	 *            广告加载结果监听器
	 */
	public void loadInterstitialAd(Activity activity, String adSlotId, float width, InterstitialAdListener listener) {
		final String loadId = IdGenerator.generateId();

		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final float currentWidth = width;
		final InterstitialAdListener currentListener = listener;
		runAfterInit(context, loadId, listener, new Runnable() {
			@Override
			public void run() {
				if (ActivityUtil.isAlive(context)) {
					loadInterstitialInternal(context, loadId, currentAdSlotId, currentWidth, currentListener);
				}
			}
		}, null);
	}

	/**
	 * Single attempt with no timeout, retry or active flag; each adapter callback is reported and
	 * forwarded on the UI thread if the Activity is alive.
	 */
	public final void loadInterstitialInternal(final Activity activity, String sessionId, final String adSlotId, float width, final InterstitialAdListener listener) {
		final RemoteAdConfig.SlotConfig adSlotConfig;
		try {
			adSlotConfig = resolveAdSlot(activity, AdType.INTERSTITIAL, adSlotId);
		} catch (AdException e) {
			if (listener != null && ActivityUtil.isAlive(activity)) {
				listener.onError(sessionId, e.getCode(), e.getMessage());
			}
			return;
		}

		AdProvider adapter = adapters.get(adSlotConfig.getSource());
		assert adapter != null;
		final int[] clickCount = new int[] { 0 };
		adapter.loadInterstitialAd(activity, adSlotConfig, width, new AdProvider.InterstitialCallback() {
			final String id = sessionId;

			@Override
			public void onAdClick() {
				clickCount[0]++;
				checkAdCount(activity, clickCount[0]);
				EventReporter.getInstance().reportSelection(id, AdType.INTERSTITIAL, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 2, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdClick(id);
						}
					});
				}
			}

			@Override
			public void onAdClose() {
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdClose(id);
						}
					});
				}
			}

			@Override
			public void onLoad() {
				EventReporter.getInstance().reportSelection(id, AdType.INTERSTITIAL, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 6, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdLoad(id);
						}
					});
				}
			}

			@Override
			public void onAdShow() {
				EventReporter.getInstance().reportSelection(id, AdType.INTERSTITIAL, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 1, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdShow(id);
						}
					});
				}
			}

			@Override
			public void onError(final int code, String error) {
				final String message = sanitizeMessage(error);
				Logger2.debug(LOG_TAG, StringDecoder.decode("") + adSlotConfig.getSource() + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
				reportError(AdType.INTERSTITIAL, adSlotConfig, id, code, error);
				EventReporter.getInstance().reportSelection(id, AdType.INTERSTITIAL, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 4, code, error);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onError(id, code, message);
						}
					});
				}
			}
		});
	}

	/**
	 * 加载 Banner 广告
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param container
	 *            显示布局
	 * @param width
	 *            广告的宽
	 * @param height
	 *            广告的高
	 * @param listener
	 *            广告加载结果监听器
	 */
	public void loadBannerAd(Activity activity, String adSlotId, ViewGroup container, float width, float height, BannerAdListener listener) {
		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final ViewGroup currentContainer = container;
		final float currentWidth = width;
		final float currentHeight = height;
		final String loadId = IdGenerator.generateId();
		final BannerAdListener currentListener = listener;
		runAfterInit(context, loadId, listener, new Runnable() {
			@Override
			public void run() {
				if (ActivityUtil.isAlive(context)) {
					loadBannerInternal(context, loadId, currentAdSlotId, currentContainer, currentWidth, currentHeight, currentListener);
				}
			}
		}, null);
	}

	/**
	 * Same single-attempt flow as the interstitial path; the loaded BannerAd object is passed
	 * straight through to the listener.
	 */
	public final void loadBannerInternal(final Activity activity, String sessionId, final String adSlotId, ViewGroup container, float width, float height,
			final BannerAdListener listener) {
		final RemoteAdConfig.SlotConfig adSlotConfig;
		try {
			adSlotConfig = resolveAdSlot(activity, AdType.BANNER, adSlotId);
		} catch (AdException e) {
			if (listener != null && ActivityUtil.isAlive(activity)) {
				listener.onError(sessionId, e.getCode(), e.getMessage());
			}
			return;
		}

		final AdProvider adapter = adapters.get(adSlotConfig.getSource());
		assert adapter != null;
		final int[] clickCount = new int[] { 0 };
		adapter.loadBannerAd(activity, adSlotConfig, container, width, height, new AdProvider.BannerCallback() {
			final String id = sessionId;
			@Override
			public void onAdClick() {
				clickCount[0]++;
				checkAdCount(activity, clickCount[0]);
				EventReporter.getInstance().reportSelection(id, AdType.BANNER, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 2, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdClick(id);
						}
					});
				}
			}

			@Override
			public void onAdClose() {
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdClose(id);
						}
					});
				}
			}

			@Override
			public void onBannerLoaded(final BannerAd ad) {
				EventReporter.getInstance().reportSelection(id, AdType.BANNER, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 6, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdLoad(id, ad);
						}
					});
				}
			}

			@Override
			public void onAdShow() {
				EventReporter.getInstance().reportSelection(id, AdType.BANNER, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 1, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onAdShow(id);
						}
					});
				}
			}

			@Override
			public void onError(final int code, String error) {
				final String message = sanitizeMessage(error);
				Logger2.debug(LOG_TAG, StringDecoder.decode("") + adSlotConfig.getSource() + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
				reportError(AdType.BANNER, adSlotConfig, id, code, error);
				EventReporter.getInstance().reportSelection(id, AdType.BANNER, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 4, code, error);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onError(id, code, message);
						}
					});
				}
			}
		});
	}

	/**
	 * 加载模板信息流广告
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param width
	 *            广告宽
	 * @param adCount
	 *            加载广告个数
	 * @param listener
	 *            NativeExpressAd加载的回调
	 */
	public void loadNativeExpressAd(Activity activity, String adSlotId, float width, int adCount, NativeExpressAdListener listener) {
		// Results reach the caller only through the listener, so a null listener ends the request
		// before any work is done.
		if (listener == null) {
			return;
		}
		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final float currentWidth = width;
		final int currentAdCount = adCount;
		final NativeExpressAdListener currentListener = listener;
		// A null session id is passed, so initialisation errors for this request reach the
		// listener with a null id.
		runAfterInit(context, null, listener, new Runnable() {
			@Override
			public void run() {
				if (ActivityUtil.isAlive(context)) {
					loadNativeExpressInternal(context, currentAdSlotId, currentWidth, currentAdCount, currentListener);
				}
			}
		}, null);
	}

	/**
	 * Resolves a slot adCount times, since each resolution may pick a different source and
	 * configuration, and counts requests per distinct pair. Each pair gets one adapter call for
	 * its count. When every pair has answered with a batch load or a batch error, collectResults
	 * rebuilds the list in selection order. For example, picks A, B, A give {A:2, B:1}; if A
	 * returns [a1, a2] and B returns [b1], the listener gets [a1, b1, a2].
	 */
	public final void loadNativeExpressInternal(final Activity activity, final String adSlotId, final float width, final int adCount,
			final NativeExpressAdListener listener) {
		Map<Pair<String, RemoteAdConfig.SlotConfig>, Integer> adapterAndSlots = new HashMap<>();
		List<Pair<String, RemoteAdConfig.SlotConfig>> loadSlots = new ArrayList<>();
		// With adCount 0 or less the loop never runs, no adapter is called, and the listener is
		// never notified.
		for (int i = 0; i < adCount; i++) {
			RemoteAdConfig.SlotConfig adSlotConfig;
			try {
				adSlotConfig = resolveAdSlot(activity, AdType.NATIVE_EXPRESS, adSlotId);
			} catch (AdException e) {
				// A resolution failure on any pass ends the whole request before any adapter is
				// called.
				if (ActivityUtil.isAlive(activity)) {
					listener.onError(null, e.getCode(), e.getMessage());
				}
				return;
			}

			Pair<String, RemoteAdConfig.SlotConfig> slot = Pair.create(adSlotConfig.getSource(), adSlotConfig);
			loadSlots.add(slot);

			Integer counter = adapterAndSlots.get(slot);
			counter = counter == null ? 1 : (counter + 1);
			adapterAndSlots.put(slot, counter);
		}

		final Map<Pair<String, RemoteAdConfig.SlotConfig>, List<NativeExpressAd>> loadedSlots = new HashMap<>(adapterAndSlots.size());
		for (Map.Entry<Pair<String, RemoteAdConfig.SlotConfig>, Integer> entry : adapterAndSlots.entrySet()) {
			final Pair<String, RemoteAdConfig.SlotConfig> key = entry.getKey();
			final int count = entry.getValue();
			AdProvider adapter = adapters.get(key.first);
			assert adapter != null;
			// Click counts per ad id within this pair, so checkAdCount applies its limits to each
			// ad separately.
			final Map<String, Integer> clickedMap = new HashMap<>();
			adapter.loadNativeExpressAd2(activity, key.second, width, count, new AdProvider.NativeExpressCallback() {
				@Override
				public void onAdClick(String id) {
					clickedMap.put(id, clickedMap.get(id) != null ? clickedMap.get(id) + 1 : 1);
					checkAdCount(activity, clickedMap.get(id));
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					EventReporter.getInstance().reportSelection(id, AdType.NATIVE_EXPRESS, adSlotId, key.first, key.second.getPlacementId(), 2, 0, null);
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onAdClick(id);
							}
						});
					}
				}

				@Override
				public void onAdClose(String id) {
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onAdClose(id);
							}
						});
					}
				}

				@Override
				public void onAdLoad(List<NativeExpressAd> ads) {
					Logger2.debug(LOG_TAG, StringDecoder.decode("") + key.first + " " + ads.size());
					EventReporter.getInstance().reportSelection(null, AdType.NATIVE_EXPRESS, adSlotId, key.first, key.second.getPlacementId(), 6, 0, null);
					loadedSlots.put(key, ads);
					// Completion is reached when every distinct pair has stored a result, whether
					// a list or null.
					if (loadedSlots.size() == adapterAndSlots.size()) {
						final List<NativeExpressAd> result = collectResults(loadSlots, loadedSlots);
						if (ActivityUtil.isAlive(activity)) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									listener.onAdLoad(result);
								}
							});
						} else {
							for (NativeExpressAd ad : result) {
								ad.destroy();
							}
						}
					}
				}

				@Override
				public void onAdShow(String id) {
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					EventReporter.getInstance().reportSelection(id, AdType.NATIVE_EXPRESS, adSlotId, key.first, key.second.getPlacementId(), 1, 0, null);
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onAdShow(id);
							}
						});
					}
				}

				@Override
				public void onError(final String id, final int code, String error) {
					final String message = sanitizeMessage(error);
					Logger2.debug(LOG_TAG, StringDecoder.decode("") + key.first + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
					reportError(AdType.NATIVE_EXPRESS, key.second, id, code, error);
					EventReporter.getInstance().reportSelection(id, AdType.NATIVE_EXPRESS, adSlotId, key.first, key.second.getPlacementId(), 4, code, error);
					// A null id marks a batch failure for the whole pair, stored as null so it
					// still counts toward completion; a non-null id is one ad's error and is
					// forwarded as is.
					if (id == null) {
						loadedSlots.put(key, null);
						if (loadedSlots.size() == adapterAndSlots.size()) {
							final List<NativeExpressAd> result = collectResults(loadSlots, loadedSlots);
							if (ActivityUtil.isAlive(activity)) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// If every pair failed or returned nothing, the caller
										// gets the code and message of the last error received.
										if (result.isEmpty()) {
											listener.onError(null, code, message);
										} else {
											listener.onAdLoad(result);
										}
									}
								});
							}
						}
					} else {
						if (ActivityUtil.isAlive(activity)) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									listener.onError(id, code, message);
								}
							});
						}
					}
				}
			});
		}
	}

	/**
	 * 加载短视频信息流广告
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param adCount
	 *            加载广告个数
	 * @param listener
	 *            DrawVideoAd加载的回调
	 */
	public void loadDrawVideoAd(Activity activity, String adSlotId, int adCount, DrawVideoAdListener listener) {
		if (listener == null) {
			return;
		}
		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final int currentAdCount = adCount;
		final DrawVideoAdListener currentListener = listener;
		runAfterInit(context, null, listener, new Runnable() {
			@Override
			public void run() {
				if (ActivityUtil.isAlive(context)) {
					loadDrawVideoInternal(context, currentAdSlotId, currentAdCount, currentListener);
				}
			}
		}, null);
	}

	/**
	 * Follows the same scheme as loadNativeExpressInternal: repeated slot resolution, one adapter
	 * call per distinct pair, a per-ad click map, and a batch result merged by collectResults once
	 * every pair has answered. It adds the video start, pause, resume and completion callbacks.
	 */
	public final void loadDrawVideoInternal(final Activity activity, final String adSlotId, final int adCount, final DrawVideoAdListener listener) {
		Map<Pair<String, RemoteAdConfig.SlotConfig>, Integer> adapterAndSlots = new HashMap<>();
		List<Pair<String, RemoteAdConfig.SlotConfig>> loadSlots = new ArrayList<>();
		for (int i = 0; i < adCount; i++) {
			RemoteAdConfig.SlotConfig adSlotConfig;
			try {
				adSlotConfig = resolveAdSlot(activity, AdType.DRAW_VIDEO, adSlotId);
			} catch (AdException e) {
				if (ActivityUtil.isAlive(activity)) {
					listener.onError(null, e.getCode(), e.getMessage());
				}
				return;
			}

			Pair<String, RemoteAdConfig.SlotConfig> slot = Pair.create(adSlotConfig.getSource(), adSlotConfig);
			loadSlots.add(slot);

			Integer counter = adapterAndSlots.get(slot);
			counter = counter == null ? 1 : (counter + 1);
			adapterAndSlots.put(slot, counter);
		}

		final Map<Pair<String, RemoteAdConfig.SlotConfig>, List<DrawVideoAd>> loadedSlots = new HashMap<>(adapterAndSlots.size());
		for (Map.Entry<Pair<String, RemoteAdConfig.SlotConfig>, Integer> entry : adapterAndSlots.entrySet()) {
			final Pair<String, RemoteAdConfig.SlotConfig> key = entry.getKey();
			final int count = entry.getValue();
			AdProvider adapter = adapters.get(key.first);
			assert adapter != null;
			final Map<String, Integer> clickCountMap = new HashMap<>();
			adapter.loadDrawVideoAd(activity, key.second, count, new AdProvider.DrawVideoLoadCallback() {
				@Override
				public void onAdClick(final String id) {
					clickCountMap.put(id, clickCountMap.get(id) != null ? clickCountMap.get(id) + 1 : 1);
					checkAdCount(activity, clickCountMap.get(id));
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					EventReporter.getInstance().reportSelection(id, AdType.DRAW_VIDEO, adSlotId, key.first, key.second.getPlacementId(), 2, 0, null);
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onAdClick(id);
							}
						});
					}
				}

				@Override
				public void onAdLoad(List<DrawVideoAd> ads) {
					Logger2.debug(LOG_TAG, StringDecoder.decode("") + key.first + " " + ads.size());
					EventReporter.getInstance().reportSelection(null, AdType.DRAW_VIDEO, adSlotId, key.first, key.second.getPlacementId(), 6, 0, null);
					loadedSlots.put(key, ads);
					if (loadedSlots.size() == adapterAndSlots.size()) {
						final List<DrawVideoAd> result = collectResults(loadSlots, loadedSlots);
						if (ActivityUtil.isAlive(activity)) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									listener.onAdLoad(result);
								}
							});
						} else {
							for (DrawVideoAd ad : result) {
								ad.destroy();
							}
						}
					}
				}

				@Override
				public void onAdShow(String id) {
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					EventReporter.getInstance().reportSelection(id, AdType.DRAW_VIDEO, adSlotId, key.first, key.second.getPlacementId(), 1, 0, null);
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onAdShow(id);
							}
						});
					}
				}

				@Override
				public void onError(final String id, final int code, String errorReason) {
					final String message = sanitizeMessage(errorReason);
					Logger2.debug(LOG_TAG, StringDecoder.decode("") + key.first + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
					reportError(AdType.DRAW_VIDEO, key.second, id, code, errorReason);
					EventReporter.getInstance().reportSelection(id, AdType.DRAW_VIDEO, adSlotId, key.first, key.second.getPlacementId(), 4, code, errorReason);
					if (id == null) {
						loadedSlots.put(key, null);
						if (loadedSlots.size() == adapterAndSlots.size()) {
							final List<DrawVideoAd> result = collectResults(loadSlots, loadedSlots);
							if (ActivityUtil.isAlive(activity)) {
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (result.isEmpty()) {
											listener.onError(null, code, message);
										} else {
											listener.onAdLoad(result);
										}
									}
								});
							}
						}
					} else {
						if (ActivityUtil.isAlive(activity)) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									listener.onError(id, code, message);
								}
							});
						}
					}
				}

				@Override
				public void onVideoComplete(String id) {
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					EventReporter.getInstance().reportSelection(id, AdType.DRAW_VIDEO, adSlotId, key.first, key.second.getPlacementId(), 5, 0, null);
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onVideoComplete(id);
							}
						});
					}
				}

				@Override
				public void onVideoPause(final String id) {
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onVideoPause(id);
							}
						});
					}
				}

				@Override
				public void onVideoResume(final String id) {
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onVideoResume(id);
							}
						});
					}
				}

				@Override
				public void onVideoStart(final String id) {
					Logger2.debug(LOG_TAG, StringDecoder.decode(""));
					if (ActivityUtil.isAlive(activity)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listener.onVideoStart(id);
							}
						});
					}
				}
			});
		}
	}

	/**
	 * 加载短视频入口
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param listener
	 *            回调
	 */
	public void loadDrawVideoEntry(Activity activity, String adSlotId, DrawVideoEntryListener listener) {
		if (listener == null) {
			return;
		}
		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final DrawVideoEntryListener currentListener = listener;
		final String loadId = IdGenerator.generateId();
		runAfterInit(context, loadId, listener, new Runnable() {
			@Override
			public void run() {
				if (ActivityUtil.isAlive(context)) {
					loadDrawVideoEntryInternal(context, loadId, currentAdSlotId, currentListener);
				}
			}
		}, null);
	}

	/**
	 * Single attempt for an entry element; only the loaded entry and errors go through the UI
	 * thread.
	 */
	public final void loadDrawVideoEntryInternal(final Activity activity, final String sessionId, final String adSlotId, final DrawVideoEntryListener listener) {
		final RemoteAdConfig.SlotConfig adSlotConfig;
		try {
			adSlotConfig = resolveAdSlot(activity, AdType.DRAW_VIDEO_ENTRY, adSlotId);
		} catch (AdException e) {
			if (listener != null && ActivityUtil.isAlive(activity)) {
				listener.onError(sessionId, e.getCode(), e.getMessage());
			}
			return;
		}

		AdProvider adapter = adapters.get(adSlotConfig.getSource());
		assert adapter != null;
		adapter.reportDrawVideoError(activity, adSlotConfig, new AdProvider.DrawVideoEntryCallback() {
			final String id = sessionId;
			@Override
			public void onCountLoaded(int count) {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				// This callback records a click event (code 2) and calls listener.onClick with
				// target 0 directly on the adapter's thread.
				EventReporter.getInstance().reportSelection(null, AdType.DRAW_VIDEO_ENTRY, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 2, 0, null);
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onClick(id, 0);
				}
			}

			@Override
			public void onEntryLoaded(final DrawVideoEntry entry) {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				EventReporter.getInstance().reportSelection(null, AdType.DRAW_VIDEO_ENTRY, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 6, 0, null);
				if (ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onLoad(id, entry);
						}
					});
				}
			}

			@Override
			public void onError(final int code, final String error) {
				Logger2.debug(LOG_TAG, StringDecoder.decode("") + adSlotConfig.getSource() + StringDecoder.decode("") + code + StringDecoder.decode("") + error);
				// Unlike the other error paths, the sanitized message is computed inside the
				// UI-thread runnable and the raw text is logged.
				reportError(AdType.DRAW_VIDEO_ENTRY, adSlotConfig, sessionId, code, error);
				EventReporter.getInstance().reportSelection(id, AdType.DRAW_VIDEO_ENTRY, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 4, code, error);
				if (listener != null && ActivityUtil.isAlive(activity)) {
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onError(sessionId, code, sanitizeMessage(error));
						}
					});
				}
			}
		});
	}

	/**
	 * 获取短视频页面的Fragment
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param listener
	 *            回调
	 */
	public Fragment getDrawVideoFragment(Activity activity, String adSlotId, DrawVideoListener listener) {
		// Returns an empty DrawVideoFragment at once; the slot binding runs in the fragment's init
		// task, at a time that DrawVideoFragment decides.
		Preconditions.checkState(config != null, StringDecoder.decode(""));
		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final DrawVideoListener currentListener = listener;
		final DrawVideoFragment fragment = DrawVideoFragment.newInstance();
		fragment.setInitTask(new Runnable() {
			@Override
			public void run() {
				bindDrawVideoFragment(fragment, context, currentAdSlotId, currentListener);
			}
		});
		return fragment;
	}

	/**
	 * If configuration is not loaded yet, re-enters itself through runAfterInit, or shows an error
	 * on the fragment if the fetch fails. Once loaded, it resolves a slot, asks the adapter for a
	 * content fragment, and installs it into dest. Slot and creation failures are shown on dest as
	 * well as reported.
	 */
	public final void bindDrawVideoFragment(final DrawVideoFragment dest, final Activity activity, final String adSlotId, final DrawVideoListener listener) {
		if (2 != initState) {
			runAfterInit(activity, null, listener, new Runnable() {
				@Override
				public void run() {
					bindDrawVideoFragment(dest, activity, adSlotId, listener);
				}
			}, new Runnable() {
				@Override
				public void run() {
					dest.showError(StringDecoder.decode(""));
				}
			});
			return;
		}

		final RemoteAdConfig.SlotConfig adSlotConfig;
		try {
			adSlotConfig = resolveAdSlot(activity, AdType.DRAW_VIDEO_PAGE, adSlotId);
		} catch (AdException e) {
			if (listener != null && ActivityUtil.isAlive(activity)) {
				listener.onError(null, e.getCode(), e.getMessage());
			}
			// The fragment shows the error code followed by the message.
			dest.showError("" + e.getCode() + "" + e.getMessage());
			return;
		}

		final AdProvider adapter = adapters.get(adSlotConfig.getSource());
		assert adapter != null;

		Fragment srcFragment = adapter.createFragment(activity, adSlotConfig, new AdProvider.DrawVideoFragmentCallback() {
			@Override
			public void onReady() {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				// This callback records error event 4 with code -1 and forwards onError(null, -1,
				// null) to the listener.
				EventReporter.getInstance().reportSelection(null, AdType.DRAW_VIDEO_PAGE, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 4, -1, null);
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onError(null, -1, null);
				}
			}

			@Override
			public void onRelease() {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				// This callback records event code 6, the code load callbacks report elsewhere in
				// this class, and does not notify the listener.
				EventReporter.getInstance().reportSelection(null, AdType.DRAW_VIDEO_PAGE, adSlotId, adSlotConfig.getSource(), adSlotConfig.getPlacementId(), 6, 0, null);
			}

			@Override
			public void onVideoComplete(final String id, final int arg1) {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				if (listener != null && ActivityUtil.isAlive(activity)) {
					// The video callbacks from here down forward directly on the adapter's thread,
					// with only the null and alive checks.
					listener.onVideoComplete(id, arg1);
				}
			}

			@Override
			public void onVideoError(final String id, final int arg1, final int arg2) {
				Logger2.debug(LOG_TAG, StringDecoder.decode("") + arg2);
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onVideoError(id, arg1, arg2);
				}
			}

			@Override
			public void onVideoPause(final String id, final int arg1) {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onVideoPause(id, arg1);
				}
			}

			@Override
			public void onVideoResume(final String id, final int arg1) {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onVideoResume(id, arg1);
				}
			}

			@Override
			public void onVideoShow(final String id, final int arg1) {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onVideoShow(id, arg1);
				}
			}

			@Override
			public void onVideoStart(final String id, final int arg1) {
				Logger2.debug(LOG_TAG, StringDecoder.decode(""));
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onVideoStart(id, arg1);
				}
			}
		});
		if (srcFragment == null) {
			dest.showError(StringDecoder.decode(""));
			return;
		}
		dest.setContentFragment(srcFragment);
	}

	/**
	 * 获取短视频列表页面的Fragment
	 *
	 * @param activity
	 *            加载广告的页面
	 * @param adSlotId
	 *            广告位ID
	 * @param listener
	 *            回调
	 */
	public Fragment getDrawVideoListFragment(Activity activity, String adSlotId, DrawVideoListListener listener) {
		Preconditions.checkState(config != null, StringDecoder.decode(""));
		final Activity context = activity;
		final String currentAdSlotId = adSlotId;
		final DrawVideoListListener currentListener = listener;
		// Unlike getDrawVideoFragment, a session id is created up front so every error from this
		// fragment carries it.
		final String sessionId = IdGenerator.generateId();
		final DrawVideoFragment fragment = DrawVideoFragment.newInstance();
		fragment.setInitTask(new Runnable() {
			@Override
			public void run() {
				bindDrawVideoListFragment(fragment, context, sessionId, currentAdSlotId, currentListener);
			}
		});
		return fragment;
	}

	/**
	 * Same binding flow as bindDrawVideoFragment, but the adapter's list fragment only reports
	 * errors, forwarded with this session id.
	 */
	public final void bindDrawVideoListFragment(final DrawVideoFragment dest, final Activity activity, final String sessionId, final String adSlotId,
			final DrawVideoListListener listener) {
		if (2 != initState) {
			runAfterInit(activity, null, listener, new Runnable() {
				@Override
				public void run() {
					bindDrawVideoListFragment(dest, activity, sessionId, adSlotId, listener);
				}
			}, new Runnable() {
				@Override
				public void run() {
					dest.showError(StringDecoder.decode(""));
				}
			});
			return;
		}

		final RemoteAdConfig.SlotConfig adSlotConfig;
		try {
			adSlotConfig = resolveAdSlot(activity, AdType.DRAW_VIDEO_PAGE, adSlotId);
		} catch (AdException e) {
			if (listener != null && ActivityUtil.isAlive(activity)) {
				listener.onError(sessionId, e.getCode(), e.getMessage());
			}
			dest.showError("" + e.getCode() + "" + e.getMessage());
			return;
		}

		final AdProvider adapter = adapters.get(adSlotConfig.getSource());
		assert adapter != null;

		Fragment srcFragment = adapter.createFragment(adSlotConfig, new AdProvider.ErrorCallback() {
			@Override
			public void onError(final int code, final String error) {
				Logger2.debug(LOG_TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + error);
				if (listener != null && ActivityUtil.isAlive(activity)) {
					listener.onError(sessionId, code, error);
				}
			}
		});
		if (srcFragment == null) {
			dest.showError(StringDecoder.decode(""));
			return;
		}
		dest.setContentFragment(srcFragment);
	}

	/**
	 * Walks sourceSlots in order and takes the first remaining item of that slot's list for each
	 * occurrence. Null or exhausted lists are skipped, so the result can be shorter than
	 * sourceSlots. For example, [A, B, A] with A=[a1, a2] and B=null gives [a1, a2]. It removes
	 * items from the stored lists as it goes.
	 */
	public final <T> List<T> collectResults(List<Pair<String, RemoteAdConfig.SlotConfig>> sourceSlots, Map<Pair<String, RemoteAdConfig.SlotConfig>, List<T>> loadResult) {
		List<T> result = new ArrayList<T>(sourceSlots.size());
		for (Pair<String, RemoteAdConfig.SlotConfig> slot : sourceSlots) {
			List<T> slotResult = loadResult.get(slot);
			if (slotResult != null && !slotResult.isEmpty()) {
				result.add(slotResult.remove(0));
			}
		}
		// Empties the callers' shared map, so their size check starts from zero again afterwards.
		loadResult.clear();
		return result;
	}

	/**
	 * Common gate for public requests. It requires init to have run, fails with -10008 when native
	 * loading failed and with -10007 off the main thread, then waits for initialize. On success it
	 * records SdkInitReporter and runs execute, synchronously when configuration is already
	 * loaded. On failure it runs onError and then reports -10000. Listener errors are delivered
	 * only when context is not an Activity or is still alive.
	 */
	public final void runAfterInit(Context context, String sessionId, final BaseListener listener, final Runnable execute, final Runnable onError) {
		Preconditions.checkState(config != null, StringDecoder.decode(""));
		if (!nativeLoaded) {
			if (listener != null && (!(context instanceof Activity) || ActivityUtil.isAlive((Activity) context))) {
				listener.onError(sessionId, -10008, StringDecoder.decode(""));
			}
			return;
		}

		if (Looper.getMainLooper() != Looper.myLooper()) {
			if (listener != null && (!(context instanceof Activity) || ActivityUtil.isAlive((Activity) context))) {
				listener.onError(sessionId, -10007, StringDecoder.decode(""));
			}
			return;
		}

		initialize(context.getApplicationContext(), new InitListener() {
			@Override
			public void onSuccess() {
				SdkInitReporter.report();
				if (execute != null) {
					execute.run();
				}
			}

			@Override
			public void onFailure() {
				Logger2.error(LOG_TAG, StringDecoder.decode(""));
				if (onError != null) {
					onError.run();
				}
				if (listener != null && (!(context instanceof Activity) || ActivityUtil.isAlive((Activity) context))) {
					listener.onError(sessionId, -10000, StringDecoder.decode(""));
				}
			}
		});
	}

	/**
	 * Common error callback for every listener below; sessionId is null for the batch, draw video
	 * page and init-only paths that pass none.
	 */
	public static interface BaseListener {
		/**
		 * 广告加载错误信息
		 */
		void onError(String sessionId, int code, String message);
	}

	/**
	 * Outcome of the configuration fetch; each queued listener receives exactly one of these calls
	 * per fetch.
	 */
	public static interface InitListener {
		void onSuccess();

		void onFailure();
	}

	public interface DrawVideoListListener extends BaseListener {
	}

	public interface DrawVideoListener extends BaseListener {
		/**
		 * 视频播放完成
		 */
		void onVideoComplete(String id, int position);

		/**
		 * 视频播放错误
		 */
		void onVideoError(String id, int what, int extra);

		void onVideoPause(String id, int position);

		void onVideoResume(String id, int position);

		void onVideoShow(String id, int position);

		void onVideoStart(String id, int position);
	}

	public interface DrawVideoEntryListener extends BaseListener {
		void onClick(String id, int taget);

		void onLoad(String id, DrawVideoEntry drawVideoEntry);
	}

	/**
	 * Entry element delivered through DrawVideoEntryListener.onLoad.
	 */
	public interface DrawVideoEntry {
		void render(ViewGroup viewGroup);

		String getId();
	}

	public interface DrawVideoAdListener extends BaseListener {
		/**
		 * 广告被点击
		 */
		void onAdClick(String id);

		/**
		 * 广告加载成功
		 */
		void onAdLoad(List<DrawVideoAd> ads);

		/**
		 * 广告曝光
		 */
		void onAdShow(String id);

		/**
		 * 视频播放完成
		 */
		void onVideoComplete(String id);

		void onVideoPause(String id);

		void onVideoResume(String id);

		void onVideoStart(String id);
	}

	/**
	 * Ads from a draw video batch; the SDK calls destroy itself only when the Activity is gone
	 * before delivery.
	 */
	public interface DrawVideoAd {
		void render(ViewGroup viewGroup);

		void startVideo();

		void pauseVideo();

		void resumeVideo();

		void stopVideo();

		void destroy();

		int getVideoDuration();

		String getImgUrl();

		String getId();
	}

	public static interface InterstitialAdListener extends BaseListener {
		/**
		 * 广告被点击
		 */
		void onAdClick(String id);

		/**
		 * 广告关闭
		 */
		void onAdClose(String id);

		/**
		 * 广告加载成功
		 */
		void onAdLoad(String id);

		/**
		 * 广告曝光
		 */
		void onAdShow(String id);
	}

	public static interface NativeExpressAdListener extends BaseListener {
		void onAdClick(String id);

		void onAdClose(String id);

		void onAdLoad(List<NativeExpressAd> ads);

		void onAdShow(String id);
	}

	/**
	 * Ads from a native express batch; the SDK calls destroy itself only when the Activity is gone
	 * before delivery, after that the caller owns them.
	 */
	public static interface NativeExpressAd {
		void render(ViewGroup viewGroup);

		void destroy();

		String getId();
	}

	public static interface BannerAdListener extends BaseListener {
		/**
		 * 广告被点击
		 */
		void onAdClick(String id);

		/**
		 * 广告被关闭
		 */
		void onAdClose(String id);

		/**
		 * 广告加载完成
		 */
		void onAdLoad(String id, BannerAd ad);

		/**
		 * 广告曝光
		 */
		void onAdShow(String id);
	}

	/**
	 * Banner handle passed to BannerAdListener.onAdLoad.
	 */
	public static interface BannerAd {
		void setRefreshInterval(int i);

		void destroy();
	}

	/**
	 * Reward callbacks arrive on the UI thread, except onReward, which is called directly on the
	 * adapter's thread.
	 */
	public static interface RewardVideoAdListener extends BaseListener {
		/**
		 * 广告被点击
		 */
		void onAdClick(String id);

		/**
		 * 广告被关闭
		 */
		void onAdClose(String id);

		/**
		 * 广告加载完成
		 */
		void onAdLoad(String id);

		/**
		 * 广告曝光
		 */
		void onAdShow(String id);

		/**
		 * 奖励发放
		 */
		void onReward(String id);

		/**
		 * 视频缓存完成
		 */
		void onVideoCached(String id);

		/**
		 * 视频播放完成
		 */
		void onVideoComplete(String id);
	}

	/**
	 * Splash callbacks; all are posted to the UI thread and dropped once the attempt has handed
	 * over to a retry.
	 */
	public static interface SplashAdListener extends BaseListener {
		/**
		 * 广告被点击
		 */
		void onAdClick(String id);

		/**
		 * 广告被关闭
		 */
		void onAdDismiss(String id);

		/**
		 * 广告加载完成
		 */
		void onAdLoad(String id);

		/**
		 * 广告曝光
		 */
		void onAdShow(String id);
	}
}
