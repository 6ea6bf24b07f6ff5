/*
 * Robolectric tests for the trend tab's all-info page, starting from Main and checking it against
 * the backend store. openTrendTab starts Main and switches to the trend tab, allInfo finds the
 * page's fragment, and page waits first for the pager adapter to reach an index and then for that
 * page's list to fill. Each test sets up the backend (and any login) before opening the tab, then
 * drives search, paging, row taps and popups, reading results from visible texts, started intents,
 * the clipboard and UserPrefs. Changes to the store's article list are undone in a finally block.
 */
package com.seldevia.squirrelhelp.ui.fragment.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.FragPagerAdapter;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.project.SearchItemsActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;
import unnamed.UserPrefs;

/** The all-info tab, the info list, and the fifth-view prompt, from the start through the trend tab. */
@RunWith(RobolectricTestRunner.class)
public class InfoJobsTest {

    /**
     * Does not set up the backend itself; each test calls AppHost.backend(), and logs in where
     * needed, before calling this.
     */
    private MainActivity openTrendTab() {
        MainActivity main = AppHost.startMain();
        main.findViewById(R.id.tabTrendRbtn).performClick();
        AppHost.runFor(300);
        return main;
    }

    private static AllInfoFragment allInfo(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllInfoFragment) {
                return (AllInfoFragment) f;
            }
        }
        throw new AssertionError("no all-info tab");
    }

    /** The list page of the given category tab, once its rows are on screen. */
    private static InfoFragment page(AllInfoFragment all, int index) {
        ViewPager pager = all.getView().findViewById(R.id.viewpager);
        // Category tabs come from the backend, so the adapter may be missing or short at first;
        // this waits up to 8 s until the asked index exists and fails the test if it never does.
        assertTrue(AppHost.runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > index, 8000));
        InfoFragment page = (InfoFragment) ((FragPagerAdapter) pager.getAdapter()).getItem(index);
        // The wait result is ignored; a page whose rows never appear is still returned and the
        // test's own checks fail.
        AppHost.runUntil(() -> page.getView() != null && rows(page).getChildCount() > 0, 8000);
        return page;
    }

    private static RecyclerView rows(InfoFragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Pre-order walk that keeps every view of the type, subclasses included, in tree order.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The user waits a moment between taps (rows ignore a second tap within a second). */
    private static void pause() {
        // 1100 ms of main looper time clears the one-second repeat-tap guard on rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void categoryTabsFromTheBackendSearchAndTheSearchAndPublishButtons() {
        Backend backend = AppHost.backend();
        MainActivity main = openTrendTab();
        AllInfoFragment all = allInfo(main);
        InfoFragment first = page(all, 0);

        // One tab per backend category, titled by it.
        List<String> titles = new ArrayList<>();
        for (ClipPagerTitleView title : views(all.getView().findViewById(R.id.magic_indicator), ClipPagerTitleView.class)) {
            titles.add(title.getText());
        }
        List<String> expected = new ArrayList<>();
        // The expected titles are the store's category names in store order, matched one for one
        // against the indicator titles.
        for (Map<String, Object> cate : backend.store.articleCates) {
            expected.add((String) cate.get("cate_name"));
        }
        assertEquals(expected, titles);
        List<String> texts = AppHost.visibleTexts(first.getView());
        assertTrue(texts.contains("如何快速完成第一个任务"));
        assertFalse(texts.contains("栗子视频项目检测报告"));

        // The search key filters the page on screen.
        EditText search = all.getView().findViewById(R.id.et_search);
        // The keyword filters only the page on screen, so the article shown before must vanish and
        // a matching one remain.
        search.setText("驳回");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.runUntil(() -> !AppHost.visibleTexts(first.getView()).contains("如何快速完成第一个任务"), 5000));
        assertTrue(AppHost.visibleTexts(first.getView()).contains("交单被驳回怎么办"));

        // The search label opens the search screen.
        all.getView().findViewById(R.id.tv_search).performClick();
        Intent opened = AppHost.nextStarted(main, 3000);
        assertEquals(SearchItemsActivity.class.getName(), opened.getComponent().getClassName());

        // The publish icon's popup copies the support id and closes.
        all.getView().findViewById(R.id.iv_publish).performClick();
        // The popup is taken as the latest one the application shadow recorded, which is the one
        // the publish icon just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_right).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support_wx_0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying the support id also closes the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void listPagesOnAndATapOpensTheArticle() {
        Backend backend = AppHost.backend();
        List<Map<String, Object>> added = new ArrayList<>();
        // Eleven articles in category 1 with ids 9101 to 9111; a search first loads 10 of them and
        // one load-more brings the total to 11, showing a page size of 10.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> a = new java.util.HashMap<>();
            a.put("id", 9100L + i);
            a.put("cate_id", 1L);
            a.put("title", "分页资讯" + i);
            a.put("remark", "分页");
            a.put("img", "");
            a.put("add_time", "2024-06-01 09:00");
            a.put("view_num", 0L);
            added.add(a);
        }
        backend.store.articles.addAll(added);
        try {
            MainActivity main = openTrendTab();
            AllInfoFragment all = allInfo(main);
            InfoFragment first = page(all, 0);
            EditText search = all.getView().findViewById(R.id.et_search);
            search.setText("分页资讯");
            search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(AppHost.runUntil(() -> rows(first).getAdapter().getItemCount() == 10, 5000));

            // Pulling up fetches the next page, the last one.
            ((SmartRefreshLayout) first.getView().findViewById(R.id.refresh_layout)).autoLoadMore();
            assertTrue(AppHost.runUntil(() -> rows(first).getAdapter().getItemCount() == 11, 5000));

            // A tap opens the article's web page.
            AppHost.runFor(500);
            rows(first).getChildAt(0).performClick();
            Intent opened = AppHost.nextStarted(main, 3000);
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("detail/newsDetail", opened.getStringExtra("com.seldevia.squirrelhelp.EXTRA_URL"));
            assertEquals("9101", opened.getStringExtra("com.seldevia.squirrelhelp.EXTRA_PARAMS_VALUE"));
        } finally {
            // The added articles are taken out again even when an assert fails, so the store's
            // article list is back as it was.
            backend.store.articles.removeAll(added);
        }
    }

    @Test
    public void fifthViewOffersTheChangeOfHomeToALoggedInUser() {
        AppHost.backend();
        AppHost.login("13900004401");
        MainActivity main = openTrendTab();
        // After login the home type is 1, the state in which the fifth view asks about changing
        // home.
        assertEquals(1, UserPrefs.getInstance().getInt("SP_HOME_TYPE"));
        InfoFragment first = page(allInfo(main), 0);

        // Each of the first four views opens the article at once; nextStarted takes each intent so
        // the fifth check starts from nothing pending.
        for (int i = 1; i <= 4; i++) {
            pause();
            rows(first).getChildAt(0).performClick();
            assertNotNull("view " + i + " opens the article", AppHost.nextStarted(main, 3000));
        }
        pause();
        rows(first).getChildAt(0).performClick();
        AppHost.runFor(300);
        // On the fifth view no activity starts; a popup shows instead and must be answered first.
        assertNull("the fifth view asks first", shadowOf(main).getNextStartedActivity());
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());

        // Declining opens the article and is remembered.
        prompt.getContentView().findViewById(R.id.tv_cancel).performClick();
        Intent opened = AppHost.nextStarted(main, 3000);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(UserPrefs.getInstance().getBoolean("SP_NO_CHANGE_HOME"));
    }
}
