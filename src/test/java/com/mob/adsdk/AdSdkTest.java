/*
 * Robolectric tests drive AdSdk through its load methods and a few fields it exposes, and record
 * what the listeners receive. Each test builds a fresh activity and SDK. Because some callbacks
 * come from background threads, the helpers alternate between running the main looper's queued
 * tasks and sleeping. Most tests check the code and session id passed to onError, while two call
 * reportError or a network adapter directly.
 */
package com.mob.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdProvider;
import unnamed.AdType;
import unnamed.BaiduAdAdapter;
import unnamed.ChannelName;
import unnamed.RemoteAdConfig;

/**
 * The ad SDK as the app calls it. Its config host is a hidden string that stays undecoded, so the
 * config fetch fails and every ad request ends in the SDK's own error -10000; the checks AdSdk makes
 * before a request give their own codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSdkTest {
    private Activity activity;
    private AdSdk sdk;
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume before the SDK sees it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new AdSdk();
        // A new AdSdk per test keeps its instance fields, such as the reward throttle state, apart
        // between tests.
        sdk.init(activity, new AdConfig.Builder().appId("squirrelhelp").build(), null);
    }

    @Test
    public void splashAdEndsInTheSdkErrorWhenTheConfigCannotBeFetched() {
        sdk.loadSplashAd(activity, "s1", new FrameLayout(activity), 3000, recorder);
        // Polls for up to 5 s until the single error arrives.
        waitForErrors(recorder, 1);

        assertEquals(1, recorder.codes.size());
        assertEquals(-10000, (int) recorder.codes.get(0));
        assertNotNull(recorder.sessionIds.get(0));
    }

    @Test
    public void nativeAdEndsInTheSdkErrorWhenTheConfigCannotBeFetched() {
        sdk.loadNativeExpressAd(activity, "n1", 310, 1, recorder);
        waitForErrors(recorder, 1);

        assertEquals(1, recorder.codes.size());
        assertEquals(-10000, (int) recorder.codes.get(0));
        // Unlike the splash error, this native error carries a null session id, and onAdLoad is
        // never reached.
        assertNull(recorder.sessionIds.get(0));
        assertEquals(0, recorder.loaded);
    }

    @Test
    public void anAdAskedForAgainFromItsErrorGetsItsOwnError() {
        Recorder retrying = new Recorder() {
            @Override
            public synchronized void onError(String sessionId, int code, String message) {
                super.onError(sessionId, code, message);
                // The size check limits the retry to the first error, so the second error ends the
                // chain.
                if (codes.size() == 1) {
                    sdk.loadNativeExpressAd(activity, "n1", 310, 1, this);
                }
            }
        };
        sdk.loadNativeExpressAd(activity, "n1", 310, 1, retrying);
        waitForErrors(retrying, 2);
        // The extra idle gives a stray third error time to arrive, so the exact two-element list
        // also proves the retry triggers nothing more.
        idleFor(500);

        assertEquals(Arrays.asList(-10000, -10000), retrying.codes);
    }

    @Test
    public void splashAdWithoutContainerEndsAtOnceWithMinus10002() {
        sdk.loadSplashAd(activity, "s1", null, 3000, recorder);
        // Checked without waiting, so the -10002 error has to arrive synchronously inside
        // loadSplashAd.
        assertEquals(1, recorder.codes.size());
        assertEquals(-10002, (int) recorder.codes.get(0));

        // Nothing further is loaded for it.
        idleFor(500);
        assertEquals(1, recorder.codes.size());
    }

    @Test
    public void adRequestOffTheMainThreadEndsWithMinus10007() throws InterruptedException {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                sdk.loadNativeExpressAd(activity, "n1", 310, 1, recorder);
            }
        });
        worker.start();
        // No looper is idled after join, so the -10007 error must be reported synchronously on the
        // worker thread itself.
        worker.join();

        assertEquals(1, recorder.codes.size());
        assertEquals(-10007, (int) recorder.codes.get(0));
    }

    @Test
    public void rewardVideoRequestsAreThrottled() {
        // A request within 5 s of the last one.
        sdk.lastRewardRequestTime = System.currentTimeMillis() - 1000;
        // Both rejections arrive synchronously and carry the caller's load id as session id; the
        // second call is outside the 5 s window, so only rewardLoading can reject it.
        sdk.loadRewardVideo(activity, "load-1", "r1", false, recorder);
        // A request while the last one (10 s ago) is still loading.
        sdk.lastRewardRequestTime = System.currentTimeMillis() - 10000;
        sdk.rewardLoading = true;
        sdk.loadRewardVideo(activity, "load-2", "r1", false, recorder);

        assertEquals(2, recorder.codes.size());
        assertEquals(-10003, (int) recorder.codes.get(0));
        assertEquals("load-1", recorder.sessionIds.get(0));
        assertEquals(-10004, (int) recorder.codes.get(1));
        assertEquals("load-2", recorder.sessionIds.get(1));
    }

    @Test
    public void gdtError6000CoolsItsSourceDownForTheMinutesInTheMessage() {
        RemoteAdConfig.SlotConfig slot = new RemoteAdConfig.SlotConfig();
        // The source key is the GDT channel name plus a suffix, and the cooldown entry is keyed by
        // this key together with AdType.SPLASH.
        slot.source = ChannelName.GDT + "1";
        long before = System.currentTimeMillis();
        // The message ends in "：5" with a full-width colon, and the check below expects a
        // five-minute cooldown.
        sdk.reportError(AdType.SPLASH, slot, "load-1", 6000, "no fill：5");

        Long until = sdk.channelManager.cooldownUntil.get(Pair.create(AdType.SPLASH, slot.getSource()));
        assertNotNull(until);
        // Bounds taken before and after the call allow for the clock moving; e.g. before =
        // 1,000,000 ms gives an earliest accepted end of 1,300,000 ms.
        assertTrue(until >= before + 5 * 60000L && until <= System.currentTimeMillis() + 5 * 60000L);
    }

    @Test
    public void aBaiduBannerWithoutAParentLeavesTheWindowWhenItFails() {
        FrameLayout container = new FrameLayout(activity);
        List<Integer> codes = new ArrayList<>();
        // The empty SlotConfig goes to the adapter with a container that is never attached, and
        // the container must still have no parent after the failure.
        new BaiduAdAdapter().loadBannerAd(activity, new RemoteAdConfig.SlotConfig(), container, 360, 60, new AdProvider.BannerCallback() {
            @Override
            public void onBannerLoaded(AdSdk.BannerAd bannerAd) {
            }

            @Override
            public void onError(int code, String msg) {
                codes.add(code);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
            }
        });
        // Lets a posted failure callback run before the assertions.
        idleFor(100);

        assertEquals(Arrays.asList(-40003), codes);
        assertNull(container.getParent());
    }

    /**
     * Polls in 50 ms steps for up to 5 s and returns quietly on timeout, leaving the size
     * assertions to report the missing error.
     */
    private void waitForErrors(Recorder recorder, int count) {
        long end = System.currentTimeMillis() + 5000;
        while (recorder.codes.size() < count && System.currentTimeMillis() < end) {
            idleFor(50);
        }
    }

    private void idleFor(long millis) {
        // Runs the tasks already queued on the main looper, sleeps so background threads can post
        // more, then runs those too.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of discarding it.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records the errors the SDK answers a listener with. */
    private static class Recorder implements AdSdk.SplashAdListener, AdSdk.NativeExpressAdListener, AdSdk.RewardVideoAdListener {
        /**
         * Both lists are appended together under the lock in onError, so equal indexes describe
         * the same error.
         */
        final List<Integer> codes = new ArrayList<>();
        final List<String> sessionIds = new ArrayList<>();
        /**
         * Counts calls to either onAdLoad overload; the tests expect it to stay 0.
         */
        int loaded;

        @Override
        public synchronized void onError(String sessionId, int code, String message) {
            sessionIds.add(sessionId);
            codes.add(code);
        }

        @Override
        public void onAdLoad(List<AdSdk.NativeExpressAd> ads) {
            loaded++;
        }

        @Override
        public void onAdLoad(String id) {
            loaded++;
        }

        @Override
        public void onAdClick(String id) {
        }

        @Override
        public void onAdDismiss(String id) {
        }

        @Override
        public void onAdShow(String id) {
        }

        @Override
        public void onAdClose(String id) {
        }

        @Override
        public void onReward(String id) {
        }

        @Override
        public void onVideoCached(String id) {
        }

        @Override
        public void onVideoComplete(String id) {
        }
    }
}
