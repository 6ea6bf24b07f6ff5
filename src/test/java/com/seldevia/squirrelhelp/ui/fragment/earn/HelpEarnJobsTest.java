/*
 * Exercises the task hall on the main screen against the backend's seeded tasks: type filter, the
 * fast and high sorts, keyword search, paging of twenty, the once-a-month notice dialog and where
 * each banner leads. The tall 1600dp screen qualifier puts more rows on screen so visibleTexts can
 * see them, and before() compares where two titles sit in that text list. After each test
 * EarnHost.leaveAll leaves the screens EarnHost opened, so the next test starts its own
 * MainActivity.
 */
package com.seldevia.squirrelhelp.ui.fragment.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.dialog.NoticeDialog;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.EarnHost;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;
import backend.Store;
import unnamed.DateFormats;
import unnamed.UserPrefs;

/** The task hall from the start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class HelpEarnJobsTest {

    /**
     * Extra key carrying a web page path; the second and third banners are checked by its value,
     * such as "rank".
     */
    private static final String URL = "com.seldevia.squirrelhelp.EXTRA_URL";

    private static List<String> texts(View page) {
        return AppHost.visibleTexts(page);
    }

    private static boolean before(View page, String first, String second) {
        // True only when both texts are visible and the first comes earlier; indexOf takes each
        // text's first occurrence. For ["栗子视频", "松果日记"], (栗子视频, 松果日记) is true and the reverse is
        // false.
        List<String> t = texts(page);
        return t.contains(first) && t.contains(second) && t.indexOf(first) < t.indexOf(second);
    }

    @After
    public void leaveScreens() {
        EarnHost.leaveAll();
    }

    @Test
    public void hallShowsTheTasksFromTheStartFiltersSortsAndSearches() {
        MainActivity main = EarnHost.startMain();
        View page = EarnHost.hall(main).getView();
        // Both titles come from the seed data; the 8 s wait covers the hall's first load.
        assertTrue("the seeded online tasks show as rows", AppHost.runUntil(() ->
                texts(page).contains("下载注册即可") && texts(page).contains("关注账号并点赞三条"), 8000));

        // the types menu narrows the list to one type
        EarnHost.tap(page.findViewById(R.id.cb_type));
        // Choosing the follow-and-like type hides the download task and keeps the follow task;
        // choosing all brings the download task back.
        EarnHost.tap("关注点赞");
        assertTrue(AppHost.runUntil(() -> !texts(page).contains("下载注册即可")
                && texts(page).contains("关注账号并点赞三条"), 5000));
        EarnHost.tap(page.findViewById(R.id.cb_type));
        EarnHost.tap("全部");
        assertTrue(AppHost.runUntil(() -> texts(page).contains("下载注册即可"), 5000));

        // fast: shortest time limit first (1 h before 3 h); high: dearest first (1.5 before 0.5)
        EarnHost.tap(EarnHost.find(page, "快单"));
        // before() needs both titles on screen, so each sort is judged on the visible rows only.
        assertTrue(AppHost.runUntil(() -> before(page, "栗子视频", "松果日记"), 5000));
        EarnHost.tap(EarnHost.find(page, "高价"));
        assertTrue(AppHost.runUntil(() -> before(page, "松果日记", "栗子视频"), 5000));

        // search: the first tap opens the field, the next one searches
        EditText search = page.findViewById(R.id.et_search);
        // This tap only reveals et_search; tv_search fires the search.
        EarnHost.tap(EarnHost.find(page, "搜索"));
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("栗子");
        EarnHost.tap(page.findViewById(R.id.tv_search));
        assertTrue(AppHost.runUntil(() -> texts(page).contains("关注账号并点赞三条")
                && !texts(page).contains("下载注册即可"), 5000));
        search.setText("没有这个任务");
        EarnHost.tap(page.findViewById(R.id.tv_search));
        // A keyword with no match shows the no-results text instead of rows.
        assertTrue(AppHost.runUntil(() -> texts(page).contains("没有该关键词的搜索结果"), 5000));
    }

    @Test
    public void hallPagesTwentyAtATime() {
        Backend backend = AppHost.backend();
        Store.User publisher = backend.store.userByPhone("13800000001");
        // The inserts run while holding the store's monitor, as the cleanup does, so code locking
        // the store never sees them half done.
        synchronized (backend.store) {
            for (int i = 0; i < 25; i++) {
                Store.Task t = new Store.Task();
                // Ids 7_000_000 to 7_000_024 form a block the finally clause removes by range;
                // each task is online (status 1), of type 4, under the project name the search
                // matches.
                t.id = 7_000_000L + i;
                t.uid = publisher.uid;
                t.typeId = 4;
                t.projName = "分页项目";
                t.title = "分页任务" + i;
                t.intro = "";
                t.total = 10;
                t.price = 1;
                t.finishTime = 3;
                t.checkTime = 12;
                // An end date far ahead keeps the tasks listed.
                t.endTime = "2999-01-01";
                t.finishStep = "[]";
                t.checkStep = "[{\"content\":\"截图\"}]";
                t.status = 1;
                t.onlineTime = System.currentTimeMillis();
                backend.store.tasks.put(t.id, t);
            }
        }
        try {
            MainActivity main = EarnHost.startMain();
            View page = EarnHost.hall(main).getView();
            RecyclerView rows = page.findViewById(R.id.recyclerView);
            EarnHost.tap(page.findViewById(R.id.tv_search));
            ((EditText) page.findViewById(R.id.et_search)).setText("分页项目");
            EarnHost.tap(page.findViewById(R.id.tv_search));
            // 25 matches at twenty a page: the first load holds 20, load-more adds the last 5, and
            // the extra 500 ms then proves no further page arrives.
            assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 20, 5000));

            // pulling up loads the second, last page
            ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoLoadMore();
            assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 25, 5000));
            AppHost.runFor(500);
            assertEquals(25, rows.getAdapter().getItemCount());
        } finally {
            synchronized (backend.store) {
                // removeIf on the key view drops the entries from the map itself; the range
                // matches exactly the 25 seeded ids, and finally runs it even when an assertion
                // fails.
                backend.store.tasks.keySet().removeIf(id -> id >= 7_000_000L && id < 7_000_025L);
            }
        }
    }

    @Test
    public void noticeDialogOncePerMonthAndBannersLeadOn() {
        AppHost.backend();
        // Sets the privacy flag before the start so the flow goes on to the red-bag popup.
        UserPrefs.getInstance().putBoolean("SP_PRIVACY_DIALOG", true);
        MainActivity main = EarnHost.startMain();
        View page = EarnHost.hall(main).getView();
        assertTrue("the notices run in the marquee",
                AppHost.runUntil(() -> texts(page).contains("平台公告：提现到账时间调整"), 5000));

        // closing the start's red bag hands over to the notice dialog (notice 1 is a popup one)
        main.onWindowFocusChanged(true);
        PopupWindow bag = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        bag.getContentView().findViewById(R.id.iv_open).performClick();
        // After 1800 ms the latest dialog is the one the opened bag brings; dismissing it lets the
        // notice dialog follow.
        AppHost.runFor(1800);
        ShadowDialog.getLatestDialog().dismiss();
        AppHost.runFor(300);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof NoticeDialog && notice.isShowing());
        assertTrue(AppHost.visibleTexts(notice.getWindow().getDecorView()).contains("平台公告：提现到账时间调整"));
        // SP_NOTICE_SHOW holds the current year-month stamp followed by the notice id, here "1";
        // it is what keeps the notice away for the rest of the month.
        assertEquals(DateFormats.millis2YYMM(System.currentTimeMillis()) + "1",
                UserPrefs.getInstance().getString("SP_NOTICE_SHOW"));
        notice.findViewById(R.id.iv_close).performClick();
        EarnHost.leave(main);

        // the same month it stays away
        UserPrefs.getInstance().putBoolean("SP_RED_BAG_DLG", false);
        MainActivity again = EarnHost.startMain();
        again.onWindowFocusChanged(true);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.iv_open).performClick();
        AppHost.runFor(1800);
        Dialog bagDialog = ShadowDialog.getLatestDialog();
        bagDialog.dismiss();
        AppHost.runFor(500);
        assertTrue(ShadowDialog.getLatestDialog() == bagDialog);

        // banners: 1 invite rewards (logged in), 2 the rank page, 3 the balloon page (logged in)
        AppHost.login("13900002301");
        MainActivity user = EarnHost.startMain();
        Banner banner = EarnHost.hall(user).getView().findViewById(R.id.banner);
        // getRealCount counts the three banners without the loop's extra copies.
        assertTrue(AppHost.runUntil(() -> banner.getAdapter() != null && banner.getRealCount() == 3, 5000));
        assertEquals(MakeMoneyActivity.class.getName(), clickBanner(user, banner, 0).getComponent().getClassName());
        assertEquals("rank", clickBanner(user, banner, 1).getStringExtra(URL));
        assertEquals("lotto/balloon", clickBanner(user, banner, 2).getStringExtra(URL));
    }

    private static Intent clickBanner(MainActivity main, Banner banner, int index) {
        // Each index is shifted by one, because the looping banner holds an extra copy at position
        // 0; with no smooth scroll, the test waits until the page's holder is bound before
        // clicking it.
        banner.setCurrentItem(index + 1, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        AppHost.runUntil(() -> pages.findViewHolderForAdapterPosition(index + 1) != null, 3000);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(index + 1);
        assertNotNull(holder);
        holder.itemView.performClick();
        // Waits up to 3 s for the started intent; a banner that starts nothing fails the assert
        // with its index.
        Intent next = AppHost.nextStarted(main, 3000);
        assertNotNull("banner " + index + " opens a page", next);
        return next;
    }
}
