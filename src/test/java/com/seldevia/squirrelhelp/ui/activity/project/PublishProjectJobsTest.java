/*
 * Robolectric tests of the project form, reached from the community's publish icon or opened with
 * an entry id to edit it. The static helpers are shared with the detail-page test: photo writes a
 * picture file, pickQr answers the album with it so the form uploads it, and submitAndExpect
 * clicks submit and checks the toast. A new project is checked field by field, then saved with its
 * uploaded QR codes, followed by the pin offer and its pay sheet. An edit loads the stored entry
 * and saves changed text back to it.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import static com.seldevia.squirrelhelp.AppHost.latestPopup;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.page;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.pause;
import static com.seldevia.squirrelhelp.AppHost.popup;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.publishEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.earn.EarnHost;
import com.seldevia.squirrelhelp.ui.fragment.project.ProjectCommFragment;
import com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest;
import com.seldevia.squirrelhelp.ui.fragment.project.SearchItemsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

/** Create / edit a project (PublishProjectActivity) and its checks, from the community's publish icon. */
@RunWith(RobolectricTestRunner.class)
public class PublishProjectJobsTest {

    /** A picture the user has on the phone. */
    static File photo(Activity act, String name) throws Exception {
        // Writes an 8 x 8 PNG into the activity's cache directory, replacing any file of the same
        // name, so the picker result has a real image path.
        File file = new File(act.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the QR slot, chooses the album (the second choice) and picks the file there; the upload then runs. */
    static void pickQr(Activity act, View slot, File file) {
        // The album ignores a second opening within 800 ms of real time.
        AppHost.runFor(900);
        slot.performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Position 1 in the dialog's list is the album.
        choices.performItemClick(null, 1, 1);
        // The album screen itself never runs. Its launch intent is captured and answered with a
        // result built by the picker library holding the single file, as if the user had chosen it
        // there.
        Intent album = AppHost.nextStarted(act, 3000);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(act).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /**
     * Reads the latest toast after the click. If the click shows no toast, the previous one is
     * still read, so each expected message here differs from the one before it.
     */
    static void submitAndExpect(View submit, String toast) {
        pause();
        submit.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static PublishProjectActivity openFromCommunity(String phone) {
        SearchItemsFragment tab = ProjectTabJobsTest.openProjectTab(phone);
        ProjectCommFragment comm = page(tab, 0);
        // The publish icon on the community page opens the form, and the intent's target is
        // checked before it is started.
        comm.getView().findViewById(R.id.iv_publish).performClick();
        Intent form = AppHost.nextStarted(tab.getActivity(), 3000);
        assertEquals(PublishProjectActivity.class.getName(), form.getComponent().getClassName());
        return AppHost.start(form);
    }

    @Test
    public void checksThenCreateWithUploadedQrCodesAndThePinOffer() throws Exception {
        Backend backend = AppHost.backend();
        PublishProjectActivity form = openFromCommunity("13900040001");
        View submit = form.findViewById(R.id.binding_6);
        EditText name = form.findViewById(R.id.et_name);
        EditText text = form.findViewById(R.id.et_intro);

        // The checks come in a fixed order: name, text, text length, group QR, personal QR.
        submitAndExpect(submit, "请输入项目名称！");
        name.setText("表单新项目");
        submitAndExpect(submit, "请输入招募文案！");
        StringBuilder longText = new StringBuilder();
        // 301 characters is one over the 300-character limit.
        for (int i = 0; i < 301; i++) {
            longText.append('字');
        }
        text.setText(longText);
        submitAndExpect(submit, "招募文案字数不能超过300字");
        text.setText("扫码进群，一起做");
        submitAndExpect(submit, "请选择交流群二维码");
        int uploads = backend.store.uploads.size();
        pickQr(form, form.findViewById(R.id.fl_group), photo(form, "group.png"));
        assertTrue(AppHost.runUntil(() -> backend.store.uploads.size() == uploads + 1, 5000));
        // Running 200 ms more lets work queued after the upload finish before the next submit.
        AppHost.runFor(200);
        submitAndExpect(submit, "请选择个人二维码");
        pickQr(form, form.findViewById(R.id.fl_user), photo(form, "user.png"));
        assertTrue(AppHost.runUntil(() -> backend.store.uploads.size() == uploads + 2, 5000));
        AppHost.runFor(200);

        // Submitted: the backend keeps the entry with the uploaded QR codes, and the pin offer shows.
        int before = backend.store.entries.size();
        pause();
        submit.performClick();
        // The store must grow by exactly one entry.
        assertTrue(AppHost.runUntil(() -> backend.store.entries.size() == before + 1, 5000));
        Store.Entry entry = null;
        // Keeps the last entry the map iterates to as the new one.
        for (Store.Entry e : backend.store.entries.values()) {
            entry = e;
        }
        assertEquals("扫码进群，一起做", entry.content);
        assertEquals("表单新项目", backend.store.pubs.get(entry.pubId).projectName);
        // Each QR address saved with the entry ends in the key of an upload the backend holds, so
        // the entry points at the pictures picked above.
        assertTrue(backend.store.uploads.containsKey(entry.qrGroup.substring(entry.qrGroup.lastIndexOf('/') + 1)));
        assertTrue(backend.store.uploads.containsKey(entry.qrUser.substring(entry.qrUser.lastIndexOf('/') + 1)));
        View offer = popup();
        assertTrue(AppHost.visibleTexts(offer).contains("置顶服务"));

        // Pinning it with WeChat: the pay stand-in answers unpaid.
        offer.findViewById(R.id.tv_right).performClick();
        // Waits for a showing popup other than the offer. The wait's result is not asserted, and
        // the next line reads whichever popup is latest.
        AppHost.runUntil(() -> latestPopup().getContentView() != offer && latestPopup().isShowing(), 3000);
        View pay = latestPopup().getContentView();
        ((android.widget.RadioButton) pay.findViewById(R.id.rb_wx)).setChecked(true);
        pay.findViewById(R.id.tv_sure).performClick();
        assertTrue(AppHost.runUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // With the payment reported failed, the entry's sort stays 0, so it is not pinned.
        assertEquals(0, entry.sort);

        // Cancelling the pay sheet leaves the form.
        pay.findViewById(R.id.tv_back).performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void editingLoadsTheEntryAndSavesTheChange() {
        Backend backend = AppHost.backend();
        AppHost.login("13900040002");
        // The entry is published first so that the form, opened with its id, has stored text and
        // pictures to load.
        long id = publishEntry("编辑项目", "旧文案");
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        // The community's edit menu opens the form this way (ProjectCommItemViewModel, tv_modify).
        Intent edit = new Intent(host, PublishProjectActivity.class).putExtra("id", id);
        PublishProjectActivity form = AppHost.start(edit);
        EditText text = form.findViewById(R.id.et_intro);
        assertTrue(AppHost.runUntil(() -> "旧文案".equals(text.getText().toString()), 5000));
        assertEquals("编辑项目", ((EditText) form.findViewById(R.id.et_name)).getText().toString());

        // Confirming the album with only the entry's own pictures, already uploaded, closes the loading dialog.
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        // The grid is expected to hold three cells once the entry's data loads. The 900 ms run
        // keeps the album from ignoring the tap, as in pickQr.
        assertTrue(AppHost.runUntil(() -> grid.getChildCount() == 3, 3000));
        AppHost.runFor(900);
        grid.getChildAt(2).findViewById(R.id.iv_img).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).performItemClick(null, 1, 1);
        // Hands the adapter's current items straight to the picker listener, so the selection
        // contains no new file.
        EarnHost.pickToListener(form, form.photoGridAdapter.getData().toArray(new LocalMedia[0]));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        text.setText("新文案");
        pause();
        form.findViewById(R.id.binding_6).performClick();
        // The stored entry under the same id takes the new text.
        assertTrue(AppHost.runUntil(() -> "新文案".equals(backend.store.entries.get(id).content), 5000));
        assertTrue(AppHost.visibleTexts(popup()).contains("提交成功！"));
    }
}
