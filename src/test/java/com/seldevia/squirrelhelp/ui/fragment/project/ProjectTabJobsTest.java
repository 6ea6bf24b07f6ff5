/*
 * Robolectric tests that drive the project tab of Main from app start, against the backend that
 * AppHost.backend() returns, and check what the user sees and what the app starts. The helpers
 * build each step in order: openProjectTab optionally signs in and starts Main on the tab, page
 * waits for a sub-tab's list to fill, row finds a list row by its text, and publishEntry seeds
 * recruit entries through the app's own API client before Main starts. Tests then tap views, read
 * the next started intent, and check the backend store. Where a test changes the store's shared
 * config, it puts it back in a finally block.
 */
package com.seldevia.squirrelhelp.ui.fragment.project;

import static com.seldevia.squirrelhelp.AppHost.latestPopup;
import static com.seldevia.squirrelhelp.AppHost.popup;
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
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.widget.shownetimage.ShowNetImageActivity;
import com.seldevia.squirrelhelp.entity.body.PublishProjectBody;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.project.ProjectDetailActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.seldevia.squirrelhelp.ui.activity.user.LoginActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;
import unnamed.RetrofitClient;
import unnamed.SquirrelApiService;
import unnamed.UserPrefs;

/** The project tab, project community, hot projects, new projects: from the start through the tab bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class ProjectTabJobsTest {

    /**
     * Intent extra keys, written out in full, that the share and register checks read from
     * WebViewActivity intents: the page path, the name of the parameter and its value.
     */
    static final String EXTRA_URL = "com.seldevia.squirrelhelp.EXTRA_URL";
    static final String EXTRA_PARAMS_KEY = "com.seldevia.squirrelhelp.EXTRA_PARAMS_KEY";
    static final String EXTRA_PARAMS_VALUE = "com.seldevia.squirrelhelp.EXTRA_PARAMS_VALUE";

    /** The app from its launcher intent to the project tab (phone null: signed out). */
    public static SearchItemsFragment openProjectTab(String phone) {
        // The backend comes first and the optional login runs before Main starts, so Main starts
        // signed in when a phone is given; null only skips a new login and leaves whatever session
        // a test set up earlier.
        AppHost.backend();
        if (phone != null) {
            AppHost.login(phone);
        }
        MainActivity main = AppHost.startMain();
        // The 300 ms run lets the tab switch and its fragment transaction finish; without it the
        // search below may not find SearchItemsFragment yet.
        main.findViewById(R.id.tabHomeRbtn).performClick();
        AppHost.runFor(300);
        // Searches every fragment Main's manager holds; throwing AssertionError makes a missing
        // tab fail here instead of as a null later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchItemsFragment) {
                return (SearchItemsFragment) f;
            }
        }
        throw new AssertionError("no project tab");
    }

    /** The sub-tab page at index, once its list shows rows (or its empty view). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(SearchItemsFragment tab, int index) {
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        // The cast to T is unchecked, so asking for the wrong fragment type fails with
        // ClassCastException where the caller assigns the result, not here.
        T page = (T) ((com.seldevia.squirrelhelp.adapter.FragPagerAdapter) pager.getAdapter()).getItem(index);
        // The wait result is ignored: after 5 s the page is returned anyway and the caller's own
        // asserts report the empty list.
        AppHost.runUntil(() -> page.getView() != null && rows(page).getChildCount() > 0, 5000);
        return page;
    }

    public static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    /** The row of the list that shows the text. */
    public static View row(RecyclerView list, String text) {
        // Polls up to 5 s for the row to bind, then looks once more so the assert can name the
        // missing text.
        AppHost.runUntil(() -> find(list, text) != null, 5000);
        View row = find(list, text);
        assertNotNull("a row shows " + text, row);
        return row;
    }

    private static View find(RecyclerView list, String text) {
        // Only children laid out now are checked, not adapter items scrolled off; visibleTexts
        // must contain the text as a whole element, which is why the tag rows are looked up with
        // their # marks included.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static SquirrelApiService api() {
        // Builds the service from whatever RetrofitClient instance is current on each call, so it
        // follows any reset of that client.
        return RetrofitClient.getInstance().create(SquirrelApiService.class);
    }

    /** The signed-in user puts up a recruit entry for a project line (project/proj/add_publish_new); returns its id. */
    public static long publishEntry(String projectName, String content) {
        // The pictures point at the backend's files/ path: two images joined by a comma plus two
        // QR codes, which makes the four URLs the picture viewer is later checked for.
        String files = AppHost.backend().baseUrl() + "files/";
        PublishProjectBody body = new PublishProjectBody();
        body.setProject_name(projectName);
        body.setContent(content);
        body.setImgs(files + "logo_1.png," + files + "logo_2.png");
        body.setQrcode_group(files + "head_1.png");
        body.setQrcode_user(files + "banner_1.png");
        // getData arrives untyped; going through its string and a double turns a number that comes
        // back as 12.0 into the long 12.
        return (long) Double.parseDouble(String.valueOf(api().sendProjectPublishAddNew(body).blockingFirst().getData()));
    }

    /** The user waits a moment between taps (bound buttons ignore a second tap within a second). */
    public static void pause() {
        // Moves the main looper clock 1100 ms, just past the one-second window in which a second
        // tap on a bound button is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void threeSubTabsAndASearchBoxForTheTabOnScreen() {
        SearchItemsFragment tab = openProjectTab(null);
        List<String> titles = new ArrayList<>();
        collectTitles(tab.getView().findViewById(R.id.magic_indicator), titles);
        // Titles come from a depth-first walk of the indicator, so their order is the order the
        // title views sit in the tree.
        assertEquals(List.of("项目交流", "热门项目", "新出项目"), titles);
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());

        // The second title opens the hot projects; the search box searches them.
        List<ClipPagerTitleView> views = new ArrayList<>();
        collectViews(tab.getView().findViewById(R.id.magic_indicator), views);
        // Tapping the second title view moves the pager to index 1, checked next, before that page
        // is looked up.
        views.get(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        ItemsListFragment hot = page(tab, 1);
        assertTrue(AppHost.visibleTexts(hot.getView()).contains("松果日记"));

        EditText search = tab.getView().findViewById(R.id.et_search);
        // The search field stays invisible until the search label is tapped.
        assertEquals(View.INVISIBLE, search.getVisibility());
        tab.getView().findViewById(R.id.tv_search).performClick();
        assertEquals(View.VISIBLE, search.getVisibility());
        // A keyword with no project shows the search-miss message; rows found next hide it again.
        View empty = hot.getView().findViewById(R.id.rl_empty);
        search.setText("无此项目");
        // Sends the keyboard's search action as the editor would when the user presses search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.runUntil(() -> AppHost.withText(empty, "没有该关键词的搜索结果") != null, 5000));
        search.setText("栗子");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(hot.getView()).contains("栗子视频"), 5000));
        assertFalse(AppHost.visibleTexts(hot.getView()).contains("松果日记"));
        assertNull(AppHost.withText(empty, "没有该关键词的搜索结果"));

        // Pulling the list down drops the keyword: the search box is cleared (token_clear_item_search).
        ((SmartRefreshLayout) hot.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(hot.getView()).contains("松果日记"), 5000));
        assertEquals("", search.getText().toString());
    }

    private static void collectTitles(View root, List<String> titles) {
        List<ClipPagerTitleView> views = new ArrayList<>();
        collectViews(root, views);
        for (ClipPagerTitleView v : views) {
            titles.add(v.getText());
        }
    }

    /**
     * Pre-order recursion: a view is added before its children, so list order follows child order
     * at every level.
     */
    private static void collectViews(View root, List<ClipPagerTitleView> found) {
        if (root instanceof ClipPagerTitleView) {
            found.add((ClipPagerTitleView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collectViews(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }

    @Test
    public void communityRowsOpenPicturesAndDetailAndOwnRowsEditAndPin() {
        // The other user publishes first; the second login both publishes the user's own entry and
        // stays the session that the tab opened with null then uses, which is why only that row
        // shows the edit menu.
        Backend backend = AppHost.backend();
        AppHost.login("13900036001");
        publishEntry("社区他人项目", "别人的招募");
        String uid = AppHost.login("13900036002");
        long mine = publishEntry("社区我的项目", "我的招募");
        // A balance of 10 lets the one-day pin be paid from the balance below.
        backend.store.user(Long.parseLong(uid)).remain = 10;

        SearchItemsFragment tab = openProjectTab(null);
        ProjectCommFragment comm = page(tab, 0);
        RecyclerView list = rows(comm);
        View other = row(list, "#社区他人项目#");
        View own = row(list, "#社区我的项目#");
        assertTrue(AppHost.visibleTexts(own).contains("我的招募"));
        // Only the user's own row offers the edit menu.
        assertEquals(View.GONE, other.findViewById(R.id.binding_12).getVisibility());
        assertEquals(View.VISIBLE, own.findViewById(R.id.binding_12).getVisibility());

        // A picture opens the viewer over the row's QR codes and pictures.
        RecyclerView pics = own.findViewById(R.id.recyclerView);
        // Waits for at least two picture children because the one at index 1 is tapped; the viewer
        // then gets position 1 and all four URLs.
        AppHost.runUntil(() -> pics.getChildCount() > 1, 3000);
        pics.getChildAt(1).performClick();
        Intent viewer = AppHost.nextStarted(tab.getActivity(), 3000);
        assertEquals(ShowNetImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra(ShowNetImageActivity.Position, -1));
        assertEquals(4, viewer.getStringArrayListExtra(ShowNetImageActivity.ImageUrlList).size());

        // The project tag opens the project's detail list.
        own.findViewById(R.id.ll_tag).performClick();
        Intent detail = AppHost.nextStarted(tab.getActivity(), 3000);
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("社区我的项目", detail.getStringExtra("name"));

        // Edit opens the publish form on this entry.
        own.findViewById(R.id.binding_12).performClick();
        // The edit menu's popup carries both the modify and the pin action used below.
        popup().findViewById(R.id.tv_modify).performClick();
        Intent edit = AppHost.nextStarted(tab.getActivity(), 3000);
        assertEquals(PublishProjectActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(mine, edit.getLongExtra("id", 0));

        // Pin: the price from dl/sys_conf, one day paid from the balance, then the success popup.
        pause();
        own.findViewById(R.id.binding_12).performClick();
        popup().findViewById(R.id.tv_top).performClick();
        View pay = popup();
        ((android.widget.RadioButton) pay.findViewById(R.id.rb_balance)).setChecked(true);
        pay.findViewById(R.id.tv_sure).performClick();
        AppHost.runUntil(() -> AppHost.visibleTexts(latestPopup().getContentView()).contains("购买成功"), 5000);
        View success = latestPopup().getContentView();
        assertTrue(AppHost.visibleTexts(success).contains("购买成功"));
        Store.Entry entry = backend.store.entries.get(mine);
        assertEquals(1, entry.sort);
        // The balance goes from 10 to 8, so one day of pinning cost 2 at the price the backend's
        // config gives; sort 1 marks the entry as pinned.
        assertEquals(8.0, backend.store.user(Long.parseLong(uid)).remain, 0.001);

        // Closing it reloads the list (the row now shows its pin) and leaves Main's own listeners in place.
        success.findViewById(R.id.iv_close).performClick();
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(rows(comm)).contains("剩余1份置顶"), 5000));
        // Removing the stored user makes the publish button ask for sign-in, so a LoginActivity
        // intent shows Main still handles that request after the success popup closed.
        UserPrefs.getInstance().removeKey("SP_USER");
        comm.getView().findViewById(R.id.iv_publish).performClick();
        Intent login = AppHost.nextStarted(tab.getActivity(), 3000);
        assertNotNull("Main still answers the sign-in request", login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void hotProjectsLikeOnceCopyOrRegisterAndShare() {
        Backend backend = AppHost.backend();
        SearchItemsFragment tab = openProjectTab("13900037001");
        ItemsListFragment hot = page(tab, 1);
        View songguo = row(rows(hot), "松果日记");
        // The first app in the store is the one the row shows; its count before the like is the
        // base for the checks below.
        Object before = backend.store.apps.get(0).get("focus_num");
        long likes = ((Number) before).longValue();

        // A like counts once.
        songguo.findViewById(R.id.btn_untrue).performClick();
        assertTrue(AppHost.runUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(AppHost.visibleTexts(songguo).contains(String.valueOf(likes + 1)));
        pause();
        // Tapped again after the pause so the tap is not dropped by the one-second guard; the
        // store count and the row both stay at likes plus one.
        songguo.findViewById(R.id.btn_untrue).performClick();
        AppHost.runFor(500);
        assertEquals(likes + 1, ((Number) backend.store.apps.get(0).get("focus_num")).longValue());
        assertTrue(AppHost.visibleTexts(songguo).contains(String.valueOf(likes + 1)));

        // The version info says is_check 1: the action copies the download link.
        assertTrue(AppHost.visibleTexts(songguo).contains("复制"));
        // clickText taps every TextView whose whole text matches, not only the first.
        clickText(songguo, "复制");
        ClipboardManager clipboard = (ClipboardManager) tab.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/songguo", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share opens the share page with the list on it.
        hot.getView().findViewById(R.id.iv_publish).performClick();
        Intent share = AppHost.nextStarted(tab.getActivity(), 3000);
        assertEquals(WebViewActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("detail/shareIndex", share.getStringExtra(EXTRA_URL));
        assertEquals("body_data", share.getStringExtra(EXTRA_PARAMS_KEY));
        assertTrue(share.getStringExtra(EXTRA_PARAMS_VALUE).contains("https://example.com/songguo"));
    }

    @Test
    public void withoutReviewTheActionRegistersThroughTheDownloadPage() {
        Backend backend = AppHost.backend();
        // With is_check 0 the action reads as register and opens the download page in the web
        // view; the finally block puts 1 back, the value the other tests rely on, even if an
        // assert fails.
        backend.store.conf.getAsJsonObject("version").addProperty("is_check", 0);
        try {
            SearchItemsFragment tab = openProjectTab(null);
            ItemsListFragment hot = page(tab, 1);
            View lizi = row(rows(hot), "栗子视频");
            clickText(lizi, "注册");
            Intent open = AppHost.nextStarted(tab.getActivity(), 3000);
            assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("https://example.com/lizi", open.getStringExtra(EXTRA_URL));
        } finally {
            backend.store.conf.getAsJsonObject("version").addProperty("is_check", 1);
        }
    }

    /**
     * Does not stop at the first match: every TextView under root with exactly this text gets a
     * click.
     */
    private static void clickText(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void newProjectsTimelineShowsEachDateOnce() {
        // Both logins run before the tab opens; the two entries come from two users but on the
        // same day, which the timeline check depends on.
        AppHost.login("13900038001");
        publishEntry("新出甲项目", "甲");
        AppHost.login("13900038002");
        publishEntry("新出乙项目", "乙");
        SearchItemsFragment tab = openProjectTab(null);
        List<ClipPagerTitleView> titles = new ArrayList<>();
        collectViews(tab.getView().findViewById(R.id.magic_indicator), titles);
        // Tapping the third title switches to the new-projects page before page() waits for its
        // rows.
        titles.get(2).performClick();
        NewProjectFragment fresh = page(tab, 2);
        RecyclerView list = rows(fresh);
        assertTrue(list.getChildCount() > 0);

        // Searched on this sub-tab: the two entries put up today, under one date.
        EditText search = tab.getView().findViewById(R.id.et_search);
        tab.getView().findViewById(R.id.tv_search).performClick();
        search.setText("新出");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits on the adapter's item count, not the laid-out children, so exactly the two
        // searched entries are loaded.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
        View first = row(list, "新出甲项目");
        View second = row(list, "新出乙项目");
        // Both entries share one date, so only the first row shows it and the second hides its
        // date label.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_time).getVisibility());
        // The timeline's line runs on through the second row.
        assertEquals(View.VISIBLE, second.findViewById(R.id.binding_1).getVisibility());
    }
}
