package com.seldevia.squirrelhelp.ui.activity.earn;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.SplashActivity;
import com.seldevia.squirrelhelp.ui.fragment.earn.HelpEarnFragment;

import backend.Backend;
import backend.Store;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

/**
 * What the earn tests do as a user: start the app from the launcher, find what a popup or dialog
 * shows, tap a text, type, and play the picture picker (a real file picked from the gallery). The
 * accounts, tasks and accepts a test starts from are set in the backend's state (user, onlineTask,
 * accept).
 */
public final class EarnHost {

    private EarnHost() {
    }

    /** Launcher intent -> splash -> Main, the way the user starts the app. */
    public static MainActivity startMain() {
        AppHost.backend();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldevia.squirrelhelp");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent toMain = AppHost.nextStarted(splash, 15000);
        assertNotNull("the splash went on to Main", toMain);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        STARTED.put(controller.get(), controller);
        AppHost.runFor(1500);
        return controller.get();
    }

    private static final Map<Activity, ActivityController<?>> STARTED = new HashMap<>();

    /** The user leaves a screen that startMain or open started: it is paused, stopped and destroyed. */
    public static void leave(Activity activity) {
        STARTED.remove(activity).pause().stop().destroy();
        AppHost.runFor(200);
    }

    /**
     * Leaves every screen still open, so none of them hears the next test's messages, and takes the
     * tasks that onlineTask put online down again (as their publisher would), out of the hall.
     */
    public static void leaveAll() {
        for (Activity activity : new ArrayList<>(STARTED.keySet())) {
            try {
                leave(activity);
            } catch (RuntimeException e) {
                STARTED.remove(activity);
            }
        }
        Backend backend = AppHost.backend();
        synchronized (backend.store) {
            for (Store.Task t : backend.store.tasks.values()) {
                if (t.id >= 8_000_000L && t.id < 8_500_000L) {
                    t.status = 3;
                }
            }
        }
    }

    /** Starts the screen the intent names, as the system would, so that leave can close it later. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        assertNotNull("a screen to open", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            STARTED.put(controller.get(), controller);
            AppHost.runFor(500);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs the phone in and sets what the backend holds for it: verified or not, and a balance. */
    public static Store.User user(String phone, boolean verified, double remain) {
        Backend backend = AppHost.backend();
        AppHost.login(phone);
        Store.User u = backend.store.userByPhone(phone);
        synchronized (backend.store) {
            u.verified = verified;
            u.remain = remain;
        }
        return u;
    }

    private static long nextTaskId = 8_000_000L;

    /** An online task of the publisher, paid in full, as the backend keeps one. */
    public static Store.Task onlineTask(Store.User publisher, String projName, String title, double price, String checkStep) {
        Backend backend = AppHost.backend();
        Store.Task t = new Store.Task();
        synchronized (backend.store) {
            t.id = nextTaskId++;
            t.uid = publisher.uid;
            t.typeId = 5;
            t.projName = projName;
            t.title = title;
            t.intro = "按步骤完成后交单";
            t.total = 5;
            t.price = price;
            t.finishTime = 3;
            t.checkTime = 12;
            t.endTime = "2999-01-01";
            t.finishStep = "[{\"content\":\"打开官网下载并注册\",\"url\":\"\",\"web\":\"https://example.com/app\"}]";
            t.checkStep = checkStep;
            t.status = 1;
            t.deposit = price * t.total;
            t.addTime = System.currentTimeMillis();
            t.onlineTime = t.addTime;
            backend.store.tasks.put(t.id, t);
        }
        return t;
    }

    /** The task details screen as the app opens it for a task id (list row, deep link, web list). */
    public static TaskDetailsActivity details(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailsActivity.class);
        intent.putExtra("id", id);
        TaskDetailsActivity act = open(intent);
        AppHost.runFor(800);
        return act;
    }

    /** The task hall page of Main. */
    public static HelpEarnFragment hall(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HelpEarnFragment) {
                return (HelpEarnFragment) f;
            }
        }
        throw new AssertionError("no task hall on Main");
    }

    /** The newest window (popup, dialog or activity) showing the text, waiting while the app runs. */
    public static View window(String text, long timeoutMillis) {
        View[] found = new View[1];
        AppHost.runUntil(() -> {
            found[0] = null;
            List<View> roots = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
            Collections.reverse(roots);
            for (View root : roots) {
                if (root.isShown() && find(root, text) != null) {
                    found[0] = root;
                    return true;
                }
            }
            return false;
        }, timeoutMillis);
        return found[0];
    }

    /** The visible view under root whose text is exactly the given one. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps the text in the newest window showing it, then lets the app run a moment. */
    public static void tap(String text) {
        View root = window(text, 8000);
        assertNotNull("on screen: " + text, root);
        View view = find(root, text);
        // the tap lands on the text's row when the row, not the text, listens for it
        while (!view.isClickable() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.runFor(300);
    }

    /** Taps a view, then lets the app run past the click throttle of the bound commands. */
    public static void tap(View view) {
        assertNotNull("a view to tap", view);
        view.performClick();
        AppHost.runFor(1100);
    }

    /** Picks the item with this text in the select dialog (拍照 / 相册) that is showing. */
    public static void choose(String item) {
        AppHost.runFor(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a select dialog", dialog);
        ListView list = findList(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list, i, i);
                AppHost.runFor(200);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) view).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /** A small photo on the device, as the gallery would offer it. */
    public static LocalMedia photo(String name) {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setRealPath(file.getAbsolutePath());
            media.setMimeType("image/png");
            return media;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the photo grid's add cell (R.id.recycler), picks 相册 and hands back the photos. */
    public static void addPhotos(Activity activity, LocalMedia... media) {
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(com.seldevia.squirrelhelp.R.id.recycler);
        AppHost.runUntil(() -> grid.getChildCount() > 0, 2000);
        View add = grid.getChildAt(grid.getChildCount() - 1).findViewById(com.seldevia.squirrelhelp.R.id.iv_img);
        tap(add);
        choose("相册");
        pickToListener(activity, media);
    }

    /** Closes the tip popup that shows the title with its close icon. */
    public static void closeTip(String title) {
        View tip = window(title, 5000);
        assertNotNull("tip " + title, tip);
        tip.findViewById(com.seldevia.squirrelhelp.R.id.iv_close).performClick();
        AppHost.runFor(500);
    }

    private static long nextAcceptId = 8_500_000L;

    /** The taker's accept of the task, in the given state, as the backend keeps it. */
    public static Store.Accept accept(Store.Task task, Store.User taker, int status) {
        Backend backend = AppHost.backend();
        Store.Accept a = new Store.Accept();
        synchronized (backend.store) {
            a.id = nextAcceptId++;
            a.taskId = task.id;
            a.uid = taker.uid;
            a.status = status;
            a.acceptedAt = System.currentTimeMillis();
            a.submittedAt = a.acceptedAt;
            backend.store.accepts.put(a.id, a);
        }
        return a;
    }

    /** The picker the activity opened for a result hands back the picked photo. */
    public static void pickForResult(Activity activity, LocalMedia media) {
        Intent picker = AppHost.nextStarted(activity, 5000);
        assertNotNull("the picture picker opened", picker);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        AppHost.runFor(300);
    }

    /** The picker the activity opened with a result listener hands back the picked photos. */
    public static void pickToListener(Activity activity, LocalMedia... media) {
        assertNotNull("the picture picker opened", AppHost.nextStarted(activity, 5000));
        List<LocalMedia> picked = new ArrayList<>();
        Collections.addAll(picked, media);
        PictureSelectionConfig.listener.onResult(picked);
        AppHost.runFor(300);
    }
}
