/*
 * Tests the project-trend tab of the look-trend screen, hosted by ContainerActivity, against the
 * backend's trend maps. openProjectTrend starts the container, stores it in a field, switches tabs
 * and finds ProjectTrendFragment among the child fragments; row scrolls to an author's row and tap
 * clicks a button and returns the toast it brings. After each tap the counts are read from the
 * backend's map and from the row's text, so both sides must agree.
 */
package com.seldevia.squirrelhelp.ui.fragment.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.Backend;

/**
 * Look trend / project trend, and a repeated opinion refused. Nothing in the app opens
 * LookTrendFragment; it is hosted the app's way, by the container activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LookTrendJobsTest {

    /**
     * Set by each openProjectTrend call and replaced by the next, so tests can finish the screen
     * or switch its tabs.
     */
    private ContainerActivity container;

    /** Opens the look-trend screen and its "项目动向" tab; returns the trend list. */
    private RecyclerView openProjectTrend() {
        container = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, LookTrendFragment.class.getCanonicalName()));
        AppHost.runFor(300);
        View look = container.findViewById(R.id.fragment_container);
        // The three tab titles must be visible; switching to the project tab hides the publish
        // icon.
        assertTrue(AppHost.visibleTexts(look).containsAll(List.of("全部资讯", "新出项目", "项目动向")));
        View publish = look.findViewById(R.id.iv_publish);
        tab(look, "项目动向").performClick();
        AppHost.runFor(300);
        assertEquals(View.GONE, publish.getVisibility());
        ProjectTrendFragment trend = null;
        // ProjectTrendFragment sits in the child manager of a fragment the container hosts, so
        // each hosted fragment's children are searched; the last match wins.
        for (Fragment host : container.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof ProjectTrendFragment) {
                    trend = (ProjectTrendFragment) f;
                }
            }
        }
        RecyclerView list = trend.getView().findViewById(R.id.recyclerView);
        // Waits up to 8 s for the adapter to be set and to hold more than one item.
        assertTrue(AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 8000));
        return list;
    }

    private static TextView tab(View root, String title) {
        // Depth-first search that returns the first TextView whose text equals the title exactly,
        // or null when none does.
        if (root instanceof TextView && title.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = tab(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row by that author, scrolled into view. */
    private static View row(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only laid-out rows have holders, so each position is scrolled to and given 100 ms
            // before its holder is read; with no match the walk ends in an AssertionError.
            list.scrollToPosition(i);
            AppHost.runFor(100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (nickname.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row by " + nickname);
    }

    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static long count(Map<String, Object> trend, String key) {
        // The count is read as a Number and widened, so an Integer or a Long in the map both work.
        return ((Number) trend.get(key)).longValue();
    }

    /** Taps the button after the user's short pause and waits for the toast it brings. */
    private static String tap(View row, int button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Clearing the last toast first means the wait ends on this click's toast only; the later
        // 200 ms lets the row's text update.
        ShadowToast.reset();
        row.findViewById(button).performClick();
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        AppHost.runFor(200);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void trendListWithLikeAndOpinionCounts() {
        Backend backend = AppHost.backend();
        AppHost.login("13900004601");
        Map<String, Object> trend = backend.store.trends.get(1);
        // true_num is the like count and false_num the opinion count.
        long likes = count(trend, "true_num");
        long opinions = count(trend, "false_num");
        RecyclerView list = openProjectTrend();
        View row = row(list, (String) trend.get("nickname"));
        assertEquals("#" + trend.get("project_name") + "#", shown(row, R.id.tv_title));
        assertEquals("" + likes, shown(row, R.id.tv_truenum));
        assertEquals("" + opinions, shown(row, R.id.tv_untruenum));

        // A like adds one like.
        assertEquals("操作成功", tap(row, R.id.btn_true));
        // A like moves only the like count, e.g. 5 likes and 2 opinions become 6 and 2.
        assertEquals(likes + 1, count(trend, "true_num"));
        assertEquals(opinions, count(trend, "false_num"));
        assertEquals("" + (likes + 1), shown(row, R.id.tv_truenum));
        assertEquals("" + opinions, shown(row, R.id.tv_untruenum));

        // Changing to an opinion moves it over.
        assertEquals("操作成功", tap(row, R.id.btn_untrue));
        // Switching to an opinion takes the like back and adds one opinion: 6 and 2 become 5 and
        // 3.
        assertEquals(likes, count(trend, "true_num"));
        assertEquals(opinions + 1, count(trend, "false_num"));
        assertEquals("" + likes, shown(row, R.id.tv_truenum));
        assertEquals("" + (opinions + 1), shown(row, R.id.tv_untruenum));

        // Back on the first tab the publish icon shows again.
        View look = container.findViewById(R.id.fragment_container);
        tab(look, "全部资讯").performClick();
        AppHost.runFor(300);
        assertEquals(View.VISIBLE, look.findViewById(R.id.iv_publish).getVisibility());
    }

    @Test
    public void aRepeatedOpinionIsRefused() {
        Backend backend = AppHost.backend();
        AppHost.login("13900004602");
        Map<String, Object> trend = backend.store.trends.get(0);
        View row = row(openProjectTrend(), (String) trend.get("nickname"));
        // The first opinion succeeds; its count after the tap is the baseline that the two
        // refusals must not change.
        assertEquals("操作成功", tap(row, R.id.btn_untrue));
        long opinions = count(trend, "false_num");

        assertEquals("您已表态", tap(row, R.id.btn_untrue));
        // Also on a fresh screen, where the list brings the user's opinion.
        container.finish();
        View again = row(openProjectTrend(), (String) trend.get("nickname"));
        assertEquals("您已表态", tap(again, R.id.btn_untrue));
        AppHost.runFor(300);
        assertEquals(opinions, count(trend, "false_num"));
        assertEquals("" + opinions, shown(again, R.id.tv_untruenum));
    }
}
