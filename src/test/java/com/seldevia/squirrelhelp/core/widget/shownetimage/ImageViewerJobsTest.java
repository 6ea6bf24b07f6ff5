/*
 * Drives the picture viewer end to end through real touches. A task is built whose three steps
 * show the first three banner URLs of the backend store, and its details screen is opened. A press
 * on the second step's picture starts ShowNetImageActivity, which must open on page 1 with one dot
 * per picture. Paging moves the white dot. A long press on the loaded third picture offers a save
 * sheet whose first item writes the file and toasts its path, and a short press then finishes the
 * viewer.
 */
package com.seldevia.squirrelhelp.core.widget.shownetimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.earn.EarnHost;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;
import backend.Store;
import unnamed.FileUtils;

/** The image viewer the app opens on a tapped picture: paging with dots, tap closes, long press saves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class ImageViewerJobsTest {

    @After
    public void leaveScreens() {
        // Closes the screens the test opened so later tests start without them.
        EarnHost.leaveAll();
    }

    /** A finger on the middle of what the view shows for holdMillis, then lifted: the window decides who gets it. */
    private static void press(View view, long holdMillis) {
        // Coordinates are window-relative, so the events go to the root view and its own
        // hit-testing picks the target. The looper is idled for the hold time so a long-press
        // callback can fire before the up event. The final 400 ms lets click handlers posted by
        // the up event run.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void pagesThroughThePicturesSavesOneToTheGalleryAndClosesOnTap() {
        Backend backend = AppHost.backend();
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Banner URLs come from the backend store, so the pictures the viewer loads are ones
            // the backend holds.
            urls.add((String) backend.store.banners.get(i).get("url"));
        }
        // A taker's task whose three steps each show a picture: a finger on the second one opens the viewer.
        Store.Task task = EarnHost.onlineTask(EarnHost.user("13900005001", true, 0), "看图项目", "看图任务", 1,
                "[{\"content\":\"填写注册手机号\",\"url\":\"\",\"web\":\"\"}]");
        // Replaces the steps with three, each carrying one banner URL, so the details list shows
        // three pictures in order.
        task.finishStep = "[{\"content\":\"第一步\",\"url\":\"" + urls.get(0) + "\",\"web\":\"\"},"
                + "{\"content\":\"第二步\",\"url\":\"" + urls.get(1) + "\",\"web\":\"\"},"
                + "{\"content\":\"第三步\",\"url\":\"" + urls.get(2) + "\",\"web\":\"\"}]";
        // A second user takes the task, and its details are opened for it.
        EarnHost.accept(task, EarnHost.user("13900005002", true, 0), 0);
        TaskDetailsActivity details = EarnHost.details(task.id);
        RecyclerView steps = details.findViewById(R.id.recycler_step);
        assertTrue(AppHost.runUntil(() -> AppHost.laidOutRows(steps) == 3, 5000));
        View row = steps.getChildAt(1);
        // A row shows its picture in either iv_pic or iv_pre; whichever is visible is pressed.
        View picture = row.findViewById(R.id.iv_pic).getVisibility() == View.VISIBLE
                ? row.findViewById(R.id.iv_pic) : row.findViewById(R.id.iv_pre);
        press(picture, 50);
        ShowNetImageActivity viewer = AppHost.start(AppHost.nextStarted(details, 3000));
        AppHost.runFor(300);

        HackyViewPager pager = viewer.findViewById(R.id.pager);
        LinearLayout dots = viewer.findViewById(R.id.ll_dot);
        // The viewer opens on the tapped picture, index 1 of 3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, dots.getChildCount());
        Drawable.ConstantState white = viewer.getResources().getDrawable(R.drawable.dot_white).getConstantState();
        // Drawables from the same resource are separate objects, so they are compared by
        // ConstantState.
        assertEquals(white, dots.getChildAt(1).getBackground().getConstantState());
        // Jumps without a smooth scroll so the page change does not depend on an animation.
        pager.setCurrentItem(2, false);
        AppHost.runFor(300);
        assertEquals(white, dots.getChildAt(2).getBackground().getConstantState());

        View image = null;
        // The pager keeps neighbouring pages alive, so the page for the third URL is found by its
        // "image" argument.
        for (Fragment page : viewer.getSupportFragmentManager().getFragments()) {
            if (page instanceof ImageNetViewFragment && page.getArguments().getString("image").equals(urls.get(2))) {
                image = page.getView().findViewById(R.id.image);
            }
        }
        ImageView photo = (ImageView) image;
        assertTrue("the picture loads", AppHost.runUntil(() -> photo.getDrawable() != null, 10000));
        // Held 100 ms past the long-press timeout so the long press fires and the option sheet
        // opens.
        press(image, ViewConfiguration.getLongPressTimeout() + 100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView options = sheet.findViewById(R.id.dialog_list);
        assertEquals("保存图片", options.getAdapter().getItem(0));
        options.performItemClick(null, 0, 0);
        // The saved file is expected as new.jpg in FileUtils.dirName, and its absolute path
        // appears in the toast.
        File saved = new File(FileUtils.dirName, "new.jpg");
        assertTrue(AppHost.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功"), 10000));
        assertEquals("保存成功，路径：" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.length() > 0);

        // A short press on the same picture closes the viewer.
        press(image, 50);
        assertTrue(viewer.isFinishing());
    }
}
