/*
 * Runs the app's start-up and main-screen paths in Robolectric against the in-process backend from
 * AppHost. launch starts SplashActivity with the package's launch intent, waits for the activity
 * it starts and brings that up as MainActivity. Tests set UserPrefs flags first to choose which
 * start dialogs appear. Paths that call System.exit run inside exits, which turns the exit into a
 * recorded SecurityException. Each test then drives one job through clicks, intents or focus
 * changes: launch stats, privacy consent, red bag, home messages, update install, deep links and
 * back-to-exit.
 */
package com.seldevia.squirrelhelp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;
import com.seldevia.squirrelhelp.ui.fragment.earn.HelpEarnFragment;
import com.seldevia.squirrelhelp.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.UserPrefs;

/** The start and the main screen's jobs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private MainActivity launch() {
        // The launcher intent for the app's own package starts the splash the same way a
        // home-screen tap would.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldevia.squirrelhelp");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Waits up to 15 s for the splash to start its next activity; a null result fails the
        // assert below.
        Intent toMain = AppHost.nextStarted(splash, 15000);
        assertNotNull("the splash goes on to Main", toMain);
        MainActivity main = AppHost.start(toMain);
        // Lets Main's start-up work run for 500 ms before the caller inspects it.
        AppHost.runFor(500);
        return main;
    }

    private static void agreePrivacy() {
        // The red bag test sets only the privacy flag and gets the popup, and the privacy test
        // clears it and gets the dialog, so setting both flags keeps both out of the way.
        UserPrefs.getInstance().putBoolean("SP_PRIVACY_DIALOG", true);
        UserPrefs.getInstance().putBoolean("SP_RED_BAG_DLG", true);
    }

    /** Runs a System.exit path and tells whether the app asked to end the process. */
    private static boolean exits(Runnable action) {
        // The replacement manager records an exit and throws instead of letting the JVM end. Its
        // empty checkPermission lets every other check pass, including restoring the previous
        // manager in finally. The throw unwinds action.run and is caught here, so the method
        // returns true only if System.exit was reached.
        SecurityManager before = System.getSecurityManager();
        boolean[] exited = new boolean[1];
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exited[0] = true;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            // the exit the test stopped
        } finally {
            System.setSecurityManager(before);
        }
        return exited[0];
    }

    @Test
    public void launchReportsStatsStoresHomeTabAndShowsFourPages() {
        Backend backend = AppHost.backend();
        // Stats are keyed by 1L here; the count before launch is kept because the backend may
        // already hold earlier counts.
        int before = backend.store.stats.getOrDefault(1L, 0);
        agreePrivacy();
        MainActivity main = launch();

        // One launch adds exactly one to that count.
        assertEquals(before + 1, (int) backend.store.stats.getOrDefault(1L, 0));
        assertEquals(1, UserPrefs.getInstance().getInt("SP_HOME_TYPE"));
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof HelpEarnFragment);
        // Tapping the mine tab moves the pager to its last page, index 3.
        main.findViewById(R.id.tabMineRbtn).performClick();
        AppHost.runFor(300);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3) instanceof MineFragment);

        // A splash left for a moment while it loads (its permissions held by now) opens Main once.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                main.getPackageManager().getLaunchIntentForPackage("com.seldevia.squirrelhelp")).setup();
        splash.pause().resume();
        AppHost.runFor(3000);
        int mains = 0;
        // Drains every started intent from the splash, counting them; exactly one is allowed.
        while (shadowOf(splash.get()).getNextStartedActivity() != null) {
            mains++;
        }
        assertEquals(1, mains);
    }

    @Test
    public void privacyAgreeIsStoredAndSecondRefusalExits() {
        AppHost.backend();
        MainActivity main = launch();
        // Window focus is given by hand because that is when Main shows the privacy dialog.
        main.onWindowFocusChanged(true);
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_right).performClick();
        assertTrue(UserPrefs.getInstance().getBoolean("SP_PRIVACY_DIALOG"));

        // Clearing the stored flag makes the next launch ask again.
        UserPrefs.getInstance().putBoolean("SP_PRIVACY_DIALOG", false);
        MainActivity again = launch();
        again.onWindowFocusChanged(true);
        // The first refusal does not exit; it opens a second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_left).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        // A refusal on that second dialog ends the process.
        assertTrue(exits(() -> second.findViewById(R.id.btn_left).performClick()));
    }

    @Test
    public void redBagOpensAfterTheSoundAndIsStored() {
        AppHost.backend();
        // Only privacy is agreed, so the red bag popup appears once Main has focus.
        UserPrefs.getInstance().putBoolean("SP_PRIVACY_DIALOG", true);
        MainActivity main = launch();
        main.onWindowFocusChanged(true);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        // Opening the bag stores its flag right away.
        popup.getContentView().findViewById(R.id.iv_open).performClick();
        assertTrue(UserPrefs.getInstance().getBoolean("SP_RED_BAG_DLG"));
        // The dialog with tv_go appears after the sound, so the looper runs for 1800 ms first.
        AppHost.runFor(1800);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_go));
    }

    @Test
    public void homeMessageTapMarksItReadAndOpensItsList() {
        Backend backend = AppHost.backend();
        agreePrivacy();
        // login returns the user id as a string.
        long uid = Long.parseLong(AppHost.login("13900000401"));
        backend.store.message(uid, 2, 1, 0, "任务已通过", "你领取的任务已通过审核");
        MainActivity main = launch();
        AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null, 5000);
        androidx.recyclerview.widget.RecyclerView list =
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        // The popup's list is measured and laid out by hand so it has a first row to click.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1000);
        list.getChildAt(0).performClick();
        Intent opened = AppHost.nextStarted(main, 5000);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The message just added is the last in the store, and the tap marks it read.
        assertTrue(backend.store.messages.get(backend.store.messages.size() - 1).read);
    }

    @Test
    public void newerVersionOffersTheUpdateAndInstallsTheDownload() throws Exception {
        Backend backend = AppHost.backend();
        agreePrivacy();
        // The version code is raised so Main offers an update; finally puts it back to 1 for later
        // tests.
        backend.store.conf.getAsJsonObject("version").addProperty("version_code", 2);
        try {
            // the device's package installer
            ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
            ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            packages.addActivityIfNotPresent(installer);
            IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
            apk.addCategory(Intent.CATEGORY_DEFAULT);
            apk.addDataType("application/vnd.android.package-archive");
            packages.addIntentFilterForActivity(installer, apk);

            MainActivity main = launch();
            Dialog[] offer = new Dialog[1];
            // Searches every shown dialog for one that is showing and has btn_right, waiting up to
            // 5 s.
            AppHost.runUntil(() -> {
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && dialog.findViewById(R.id.btn_right) != null) {
                        offer[0] = dialog;
                    }
                }
                return offer[0] != null;
            }, 5000);
            offer[0].findViewById(R.id.btn_right).performClick();
            Intent install = AppHost.nextStarted(main, 10000);
            assertNotNull("the downloaded package is handed to the installer", install);
            // The intent handed on carries the APK MIME type.
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            backend.store.conf.getAsJsonObject("version").addProperty("version_code", 1);
        }
    }

    @Test
    public void taskInfoDeepLinkOpensTheTaskDetails() {
        AppHost.backend();
        agreePrivacy();
        // The taskInfo link names task 7, which must reach TaskDetailsActivity as a long "id"
        // extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("squirrelhelp://app?name=taskInfo&id=7"));
        link.setClassName("com.seldevia.squirrelhelp", MainActivity.class.getName());
        MainActivity main = AppHost.start(link);
        Intent details = AppHost.nextStarted(main, 3000);
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7L, details.getExtras().getLong("id"));

        // A link whose id is not a number leaves the user on the main screen.
        Intent bad = new Intent(Intent.ACTION_VIEW, Uri.parse("squirrelhelp://app?name=taskInfo&id=seven"));
        bad.setClassName("com.seldevia.squirrelhelp", MainActivity.class.getName());
        MainActivity stays = AppHost.start(bad);
        // No activity starts within 1 s, and Main is not finishing.
        assertNull(AppHost.nextStarted(stays, 1000));
        assertFalse(stays.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        AppHost.backend();
        agreePrivacy();
        MainActivity main = launch();
        // The first back press only shows the exit hint toast.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        // A second press right after, inside the two-second window, exits.
        assertTrue(exits(main::onBackPressed));
    }
}
