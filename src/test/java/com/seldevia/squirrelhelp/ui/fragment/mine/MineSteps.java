package com.seldevia.squirrelhelp.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;

/** What the user and mine job tests do as the user: the start, the Mine tab, taps and typing. */
public final class MineSteps {

    private MineSteps() {
    }

    /** The launcher intent at the splash and on to Main (privacy and red bag already seen), on the Mine tab. */
    public static MainActivity mineTab() {
        AppHost.backend();
        MainActivity main = AppHost.startMain();
        AppHost.runFor(300);
        main.findViewById(R.id.tabMineRbtn).performClick();
        AppHost.runFor(500);
        return main;
    }

    /** The Mine page of Main (the other pages stay laid out beside it). */
    public static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine page");
    }

    /** Taps what shows the text on the activity's screen, where a finger would land: the first clickable view holding it. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps what shows the text under root. */
    public static void tap(View root, String text) {
        tapView(AppHost.withText(root, text), text);
    }

    /** Taps the text in the newest window that shows it (a popup or dialog over the screen). */
    public static void tapOnScreen(String text) {
        tapView(AppHost.onScreen(text), text);
    }

    private static void tapView(View view, String text) {
        assertNotNull("on screen: " + text, view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /** Types into the field that shows this hint (or text). */
    public static void type(Activity activity, String hint, String value) {
        View field = AppHost.withText(activity.getWindow().getDecorView(), hint);
        assertNotNull("field: " + hint, field);
        ((TextView) field).setText(value);
    }

    /** The screen the activity opens next, started as the system would; checks its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = AppHost.nextStarted(from, 8000);
        assertNotNull("a screen opens from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return AppHost.start(next);
    }

    /** Whether the text shows on any window now. */
    public static boolean shows(String text) {
        return AppHost.onScreen(text) != null;
    }
}
