/*
 * A Robolectric test of article search and its keyword history, which is kept as one preference
 * string. The chips helper collects the visible history labels by walking the view tree, and
 * search types a word and fires the search action. The test searches twice, then checks the stored
 * string and the chips shown for an empty box. It searches a chip again, clears the history and
 * builds it anew.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.UserPrefs;

/** Article search with its kept history (SearchItemsActivity, opened by the all-info tab's search label). */
@RunWith(RobolectricTestRunner.class)
public class SearchItemsJobsTest {

    /** The history keywords on screen, in order. */
    private static List<String> chips(View root) {
        List<String> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    /**
     * Walks the view tree depth first and gathers the text of each textTv view in tree order. Any
     * view that is not VISIBLE is skipped together with its whole subtree.
     */
    private static void collect(View v, List<String> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == R.id.textTv) {
            found.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    private static void search(EditText box, String word) {
        box.setText(word);
        // Sending IME_ACTION_SEARCH to the box triggers the search as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchKeepsItsHistoryWhichATapSearchesAndClearEmpties() {
        AppHost.backend();
        Activity allInfo = Robolectric.buildActivity(Activity.class).setup().get();
        // The screen is started from a bare host activity with no history kept yet, so neither
        // chips nor the clear action show.
        SearchItemsActivity screen = AppHost.start(new Intent(allInfo, SearchItemsActivity.class));
        View root = screen.getWindow().getDecorView();
        EditText box = screen.findViewById(R.id.et_search);
        assertTrue(chips(root).isEmpty());
        assertFalse(AppHost.visibleTexts(root).contains("清空历史记录"));

        search(box, "驳回");
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(root).contains("交单被驳回怎么办"), 5000));
        assertFalse(AppHost.visibleTexts(root).contains("如何快速完成第一个任务"));
        box.setText("");
        search(box, "检测");
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(root).contains("栗子视频项目检测报告"), 5000));
        // Keywords are kept in one preference string, oldest first and joined with '-'; after
        // these two searches it reads 驳回-检测.
        assertEquals("驳回-检测", UserPrefs.getInstance().getString("SP_SEARCH_KEY_WORDS"));

        // An empty box shows the kept keywords, newest first; a tap searches one again.
        box.setText("");
        AppHost.runFor(200);
        // The chips show the same keywords newest first, and the results are hidden while the box
        // is empty.
        assertEquals(List.of("检测", "驳回"), chips(root));
        assertFalse(AppHost.visibleTexts(root).contains("栗子视频项目检测报告"));
        for (View chip : root.getTouchables()) {
            if (chip.getId() == R.id.textTv && "驳回".equals(((TextView) chip).getText().toString())) {
                chip.performClick();
            }
        }
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(root).contains("交单被驳回怎么办"), 5000));
        // Searching a kept keyword again leaves the stored string unchanged: no duplicate and no
        // reordering.
        assertEquals("驳回-检测", UserPrefs.getInstance().getString("SP_SEARCH_KEY_WORDS"));

        // Clear empties the kept history.
        box.setText("");
        AppHost.runFor(200);
        pause();
        for (View v : root.getTouchables()) {
            if (v instanceof TextView && "清空历史记录".equals(((TextView) v).getText().toString())) {
                v.performClick();
            }
        }
        AppHost.runFor(200);
        // Clearing stores an empty string and hides both the chips and the clear action.
        assertEquals("", UserPrefs.getInstance().getString("SP_SEARCH_KEY_WORDS"));
        assertTrue(chips(root).isEmpty());
        assertFalse(AppHost.visibleTexts(root).contains("清空历史记录"));

        // A keyword typed over the last one is kept beside it.
        search(box, "驳回");
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(root).contains("交单被驳回怎么办"), 5000));
        search(box, "检测");
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(root).contains("栗子视频项目检测报告"), 5000));
        assertEquals("驳回-检测", UserPrefs.getInstance().getString("SP_SEARCH_KEY_WORDS"));
    }
}
