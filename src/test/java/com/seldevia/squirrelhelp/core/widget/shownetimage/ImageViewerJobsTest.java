package com.seldevia.squirrelhelp.core.widget.shownetimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;
import unnamed.AppUtils;
import unnamed.FileUtils;

/** J50: the image viewer the app opens on a tapped picture: paging with dots, tap closes, long press saves. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerJobsTest {

    /** A finger on the picture for holdMillis, then lifted. */
    private static void press(View view, long holdMillis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 20, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void pagesThroughThePicturesSavesOneToTheGalleryAndClosesOnTap() {
        Backend backend = AppHost.backend();
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            urls.add((String) backend.store.banners.get(i).get("url"));
        }
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.showNetImage(screen, urls, urls, 1);
        ShowNetImageActivity viewer = AppHost.start(shadowOf(screen).getNextStartedActivity());
        AppHost.runFor(300);

        HackyViewPager pager = viewer.findViewById(R.id.pager);
        LinearLayout dots = viewer.findViewById(R.id.ll_dot);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, dots.getChildCount());
        Drawable.ConstantState white = viewer.getResources().getDrawable(R.drawable.dot_white).getConstantState();
        assertEquals(white, dots.getChildAt(1).getBackground().getConstantState());
        pager.setCurrentItem(2);
        AppHost.runFor(300);
        assertEquals(white, dots.getChildAt(2).getBackground().getConstantState());

        View image = null;
        for (Fragment page : viewer.getSupportFragmentManager().getFragments()) {
            if (page instanceof ImageNetViewFragment && page.getArguments().getString("image").equals(urls.get(2))) {
                image = page.getView().findViewById(R.id.image);
            }
        }
        ImageView photo = (ImageView) image;
        assertTrue("the picture loads", AppHost.runUntil(() -> photo.getDrawable() != null, 10000));
        press(image, ViewConfiguration.getLongPressTimeout() + 100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView options = sheet.findViewById(R.id.dialog_list);
        assertEquals("保存图片", options.getAdapter().getItem(0));
        options.performItemClick(null, 0, 0);
        File saved = new File(FileUtils.dirName, "new.jpg");
        assertTrue(AppHost.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功"), 10000));
        assertEquals("保存成功，路径：" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.length() > 0);

        press(image, 50);
        assertTrue(viewer.isFinishing());
    }
}
