package com.seldevia.squirrelhelp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;

import unnamed.JsonUtils;
import unnamed.RetrofitClient;
import unnamed.SquirrelApiService;
import unnamed.UserPrefs;

/**
 * The host's part, as a device plays it: the replacement backend on this machine with the app's base URLs
 * pointed at it (the setting AppConfig reads), activities started as the app asks, and the main looper run
 * while the app's requests come back.
 */
public final class AppHost {
    private static Backend backend;

    private AppHost() {
    }

    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start();
            System.setProperty(AppConfig.BASE_URL_PROPERTY, backend.baseUrl());
            System.setProperty(AppConfig.ALTERNATE_BASE_URL_PROPERTY, backend.baseUrl() + "web/");
        }
        // FileProvider keeps each authority's roots in a static cache, while the host gives every test new
        // directories: start each test without the last one's roots.
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppConfig.baseUrl = backend.baseUrl();
        AppConfig.alternateBaseUrl = backend.baseUrl() + "web/";
        RetrofitClient.resetInstance();
        return backend;
    }

    /**
     * Signs the given phone in the way the phone-login job does (the code the backend sends, then
     * user/login/phone and user/user/info through the app's own service) and stores what it stores; returns
     * the backend's user id.
     */
    public static String login(String phone) {
        Backend server = backend();
        SquirrelApiService api = RetrofitClient.getInstance().create(SquirrelApiService.class);
        api.sendSmsApp(phone, 1).blockingFirst();
        BaseResponse<Object> user = api.sendPhoneLogin(phone, server.lastSmsCode(phone)).blockingFirst();
        UserPrefs.getInstance().putString("SP_USER", JsonUtils.toJson(user.getData()));
        BaseResponse<Object> info = api.getUserInfo().blockingFirst();
        UserInfoEntity entity = JsonUtils.fromJson(JsonUtils.toJson(info.getData()), UserInfoEntity.class);
        UserPrefs.getInstance().putString("SP_USER_INFO", JsonUtils.toJson(entity));
        return String.valueOf(entity.getUid());
    }

    /** Runs the main looper (and lets the app's background requests finish) until the condition holds. */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Lets the app's clock and requests run for the given time (delayed posts included). */
    public static void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * The next activity the given one starts, waiting for it while the app runs. A permission request on the
     * way is answered as a user who allows it.
     */
    public static Intent nextStarted(Activity from, long timeoutMillis) {
        Intent[] found = new Intent[1];
        runUntil(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            found[0] = Shadows.shadowOf(from).getNextStartedActivity();
            if (found[0] != null && found[0].getComponent() == null
                    && "android.content.pm.action.REQUEST_PERMISSIONS".equals(found[0].getAction())) {
                ShadowActivity.PermissionsRequest request = Shadows.shadowOf(from).getLastRequestedPermission();
                Shadows.shadowOf(from.getApplication()).grantPermissions(request.requestedPermissions);
                int[] results = new int[request.requestedPermissions.length];
                from.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                found[0] = null;
            }
            return found[0] != null;
        }, timeoutMillis);
        return found[0];
    }

    /** The launcher intent at the splash and on to Main, privacy and red bag already seen. */
    public static MainActivity startMain() {
        UserPrefs.getInstance().putBoolean("SP_PRIVACY_DIALOG", true);
        UserPrefs.getInstance().putBoolean("SP_RED_BAG_DLG", true);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldevia.squirrelhelp");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent toMain = nextStarted(splash, 15000);
        assertNotNull("the splash goes on to Main", toMain);
        return start(toMain);
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first view under root that the user sees with this text or, for an empty field, this hint; else null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            CharSequence shown = tv.getText() != null && tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (shown != null && text.equals(shown.toString().trim())) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this text (or hint) in the windows on screen (dialogs and popups too), the newest window first. */
    public static View onScreen(String text) {
        List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = withText(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The popup in front, once one shows (the app's requests come back first). */
    public static View popup() {
        runUntil(() -> latestPopup() != null && latestPopup().isShowing(), 3000);
        return latestPopup().getContentView();
    }

    public static android.widget.PopupWindow latestPopup() {
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The rows of the list that are laid out on the screen: its child views with a height. */
    public static int laidOutRows(androidx.recyclerview.widget.RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            rows += list.getChildAt(i).getHeight() > 0 ? 1 : 0;
        }
        return rows;
    }

    /** Pulls the list up for its next page (all its rows come), then, once the footer has closed, down for the first page alone. */
    public static void loadMoreThenRefresh(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh,
                                           androidx.recyclerview.widget.RecyclerView list, int firstPage, int all) {
        refresh.autoLoadMore();
        assertTrue("the next page comes", runUntil(() -> list.getAdapter().getItemCount() == all, 5000));
        runFor(1000);
        refresh.autoRefresh();
        assertTrue("the first page comes again", runUntil(() -> list.getAdapter().getItemCount() == firstPage, 5000));
    }

    /** The texts the user can see under the view, in screen order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
