/*
 * A Robolectric test of one project line as a second user sees it. The project tag on a community
 * row opens its recruit list, and that list's bottom button opens the entry form carrying the
 * project's pub_id. The test uses helpers shared from the project-tab and publish tests to seed an
 * entry, pick QR codes and check toasts. It then asserts that the submitted entry is stored under
 * the same pubId and that the open list reloads to two rows.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import static com.seldevia.squirrelhelp.ui.activity.project.PublishProjectJobsTest.photo;
import static com.seldevia.squirrelhelp.ui.activity.project.PublishProjectJobsTest.pickQr;
import static com.seldevia.squirrelhelp.ui.activity.project.PublishProjectJobsTest.submitAndExpect;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.page;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.pause;
import static com.seldevia.squirrelhelp.AppHost.popup;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.publishEntry;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.row;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.fragment.project.ProjectCommFragment;
import com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest;
import com.seldevia.squirrelhelp.ui.fragment.project.SearchItemsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;

/** A project's recruit list (ProjectDetailActivity) and adding a recruit entry to it (PublishProjectDetailActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailJobsTest {

    @Test
    public void theProjectsRecruitListAndAnEntryAddedToIt() throws Exception {
        Backend backend = AppHost.backend();
        AppHost.login("13900039001");
        // The first user publishes an entry through the shared helper; its pubId names the project
        // line that the detail list and the new entry must share.
        long first = publishEntry("详情项目", "第一条招募");
        long pubId = backend.store.entries.get(first).pubId;

        // From the community row's project tag, as the second user.
        SearchItemsFragment tab = ProjectTabJobsTest.openProjectTab("13900039002");
        ProjectCommFragment comm = page(tab, 0);
        // The row is found by the project name wrapped in # signs, and its tag opens the detail
        // screen, whose intent is captured and started here.
        row(rows(comm), "#详情项目#").findViewById(R.id.ll_tag).performClick();
        Intent toDetail = AppHost.nextStarted(tab.getActivity(), 3000);
        ProjectDetailActivity detail = AppHost.start(toDetail);
        AppHost.runFor(600);
        assertTrue(AppHost.visibleTexts(detail.getWindow().getDecorView()).contains("详情项目"));
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Before anything is added, the list holds just the first entry.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(list).contains("第一条招募"), 3000));

        // The bottom button opens the entry form for this project.
        detail.findViewById(R.id.bottom_img).performClick();
        Intent toForm = AppHost.nextStarted(detail, 3000);
        assertEquals(PublishProjectDetailActivity.class.getName(), toForm.getComponent().getClassName());
        // The form receives the project line as pub_id, which later links the new entry back to
        // it.
        assertEquals(pubId, toForm.getLongExtra("pub_id", 0));
        PublishProjectDetailActivity form = AppHost.start(toForm);
        View submit = form.findViewById(R.id.binding_5);

        // The form's checks, in order; each QR code is uploaded as it is picked.
        submitAndExpect(submit, "请输入招募文案！");
        ((EditText) form.findViewById(R.id.et_intro)).setText("第二条招募");
        submitAndExpect(submit, "请选择交流群二维码");
        int uploads = backend.store.uploads.size();
        pickQr(form, form.findViewById(R.id.fl_group), photo(form, "detail_group.png"));
        // Each pick must add exactly one stored upload, counted from the size taken just before
        // the first pick, before the next step runs.
        assertTrue(AppHost.runUntil(() -> backend.store.uploads.size() == uploads + 1, 5000));
        submitAndExpect(submit, "请选择个人二维码");
        pickQr(form, form.findViewById(R.id.fl_user), photo(form, "detail_user.png"));
        assertTrue(AppHost.runUntil(() -> backend.store.uploads.size() == uploads + 2, 5000));
        AppHost.runFor(200);

        // Submitted: the entry joins the project line and the open list reloads with it.
        pause();
        submit.performClick();
        assertTrue(AppHost.visibleTexts(popup()).contains("提交成功！"));
        Store.Entry added = null;
        // Scans every stored entry for the submitted text, and the last match wins. If nothing
        // matches, added stays null and the next assertion fails.
        for (Store.Entry e : backend.store.entries.values()) {
            if ("第二条招募".equals(e.content)) {
                added = e;
            }
        }
        assertNotNull(added);
        assertEquals(pubId, added.pubId);
        // The open detail list reloads without being restarted and now counts both entries.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
    }
}
