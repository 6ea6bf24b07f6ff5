/*
 * Drives the feedback screen end to end under Robolectric against the test backend from AppHost.
 * An empty submit must be refused with a toast. Two PNGs written by photo are then handed straight
 * to the gallery picker's result listener, a message is typed, and submitting must finish the
 * activity. The test then reads the feedback record the backend appended and checks its uid, the
 * project id taken from the "id" extra and the question text. It also checks that each picked
 * file's bytes match one of the uploads named by the posted photo URLs.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tap;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Feedback with photos picked in the gallery, uploaded, then the question posted. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobsTest {

    /** A photo in the device's gallery, as the picker hands it over. */
    private static LocalMedia photo(String name, int color) throws Exception {
        // The file sits in the app's files directory so its real path can be read back at the end,
        // when its bytes are compared with what was uploaded.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // An 8x8 bitmap filled with one colour; the two photos use different colours, so their PNG
        // bytes differ and the byte comparison can tell them apart.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The try block has already closed the stream, so file.length() below is the size of the
        // complete PNG.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/png");
        media.setSize(file.length());
        return media;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * view with a click listener, or null when none in the subtree has one.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void feedbackWithTwoPhotosIsUploadedAndPosted() throws Exception {
        Backend backend = AppHost.backend();
        String uid = AppHost.login("13900001601");
        Intent fromWebPage = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("id", "7");
        FeedbackActivity feedback = AppHost.start(fromWebPage);
        // Submitting before any text is typed must produce the empty-content toast rather than a
        // post.
        tap(feedback, "提交");
        assertEquals("请输入留言内容！", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = feedback.findViewById(R.id.recycler);
        // Waits up to 2000 ms for the grid to lay out its first cell; its clickable part is then
        // found and clicked.
        AppHost.runUntil(() -> grid.getChildCount() > 0, 2000);
        clickable(grid.getChildAt(0)).performClick();
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Chooses position 1 in the dialog's list; the next assertion confirms that this choice
        // opened the gallery picker by registering its static result listener.
        choices.performItemClick(null, 1, 1);
        assertNotNull("the gallery picker was opened", PictureSelectionConfig.listener);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(photo("feedback1.png", 0xFFFF0000));
        picked.add(photo("feedback2.png", 0xFF00FF00));
        // Calls the listener as the picker would on returning, so the adapter must then hold
        // exactly the two photos.
        PictureSelectionConfig.listener.onResult(picked);
        assertEquals(2, feedback.photoGridAdapter.getData().size());

        type(feedback, "请输入留言内容", "任务页打不开");
        AppHost.runFor(1100);
        // The count taken before submitting is the index at which this submit's record will be
        // found, whatever records were stored earlier.
        int before = backend.store.feedback.size();
        tap(feedback, "提交");
        // The activity finishing within 8000 ms is the sign that the uploads and the post both
        // completed.
        assertTrue(AppHost.runUntil(feedback::isFinishing, 8000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> posted = backend.store.feedback.get(before);
        assertEquals(Long.parseLong(uid), ((Number) posted.get("uid")).longValue());
        assertEquals("7", posted.get("project_id"));
        assertEquals("任务页打不开", posted.get("question"));
        List<?> photos = (List<?>) posted.get("photos");
        assertEquals(2, photos.size());
        List<byte[]> sent = new ArrayList<>();
        for (Object url : photos) {
            // Each URL's text after its last '/' is the key into the backend's uploads map; a URL
            // ending in "/a1.png" looks up "a1.png".
            sent.add(backend.store.uploads.get(url.toString().substring(url.toString().lastIndexOf('/') + 1)).bytes);
        }
        // Order is not checked: each picked file only has to match some uploaded byte array.
        for (LocalMedia media : picked) {
            byte[] file = Files.readAllBytes(new File(media.getRealPath()).toPath());
            assertTrue(media.getRealPath(), sent.stream().anyMatch(bytes -> Arrays.equals(file, bytes)));
        }
    }
}
