/*
 * Robolectric tests of the project page's JavaScript bridge: uploading files for a project, and
 * opening a file or a video. projectPage starts the web screen, completes its load by hand and
 * returns the bridge object the page calls, passing the screen back through an array. pick drives
 * the file picker and returns its result to the upload screen. The upload test checks the empty
 * and oversize refusals and the filing the backend stores. The viewing test sends an mp4 to the
 * player and a text file, uploaded first, to the file viewer.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.pause;
import static com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.core.base.WebViewFragment;
import com.seldevia.squirrelhelp.core.widget.filepicker.FilePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Pick and upload a project's files, view a file / play a video: from the project's web page (the JS bridge). */
@RunWith(RobolectricTestRunner.class)
public class UploadDataJobsTest {

    /** The project's web page, loaded, and the bridge the page calls. */
    private static WebViewFragment.JsBridge projectPage(Activity[] web) {
        // WebViewActivity.toUrl starts the page from a bare host activity; the started intent is
        // taken from the host's shadow and launched.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.toUrl(screen, "detail/projDetail", "", "project_id", "1");
        WebViewActivity page = AppHost.start(shadowOf(screen).getNextStartedActivity());
        AppHost.runFor(200);
        // The layout's webview is the com.tencent.smtt.sdk WebView. Its getView() yields the
        // platform WebView, whose shadow records the client, the last loaded URL and the
        // JavaScript interfaces.
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webview)).getView();
        // Robolectric renders no page, so onPageFinished is called here with the last loaded URL,
        // as the page load would have done.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        // The page activity goes back through the one-slot array because the method already
        // returns the bridge.
        web[0] = page;
        // The bridge is the object registered under the name android, the one the page's scripts
        // call.
        return (WebViewFragment.JsBridge) shadowOf(view).getJavascriptInterface("android");
    }

    /** Opens the file picker from the upload screen, taps the named files there and confirms. */
    private static void pick(UploadDataActivity upload, String... names) {
        pause();
        upload.findViewById(R.id.iv_add).performClick();
        Intent toPicker = AppHost.nextStarted(upload, 3000);
        assertEquals(FilePickerActivity.class.getName(), toPicker.getComponent().getClassName());
        FilePickerActivity picker = AppHost.start(toPicker);
        RecyclerView files = picker.findViewById(R.id.rv_file_list);
        for (String name : names) {
            // Each named row is tapped once. Tapping a picked row again unpicks it, as the second
            // pick in the upload test shows.
            row(files, name).performClick();
            AppHost.runFor(100);
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        assertTrue(picker.isFinishing());
        // The picker's result is delivered here with no data intent, after which the upload screen
        // lists the chosen files.
        shadowOf(upload).receiveResult(toPicker, Activity.RESULT_OK, null);
        AppHost.runFor(200);
    }

    @Test
    public void pickedFilesAreUploadedThenFiledForTheProject() throws Exception {
        Backend backend = AppHost.backend();
        AppHost.login("13900051001");
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // Creates two files in external storage: a small PDF, and one set to 31 MB without writing
        // content, which alone exceeds the 30 MB total.
        try (FileOutputStream out = new FileOutputStream(new File(storage, "资料.pdf"))) {
            out.write("%PDF-1.4 项目资料".getBytes(StandardCharsets.UTF_8));
        }
        try (RandomAccessFile big = new RandomAccessFile(new File(storage, "大文件.pdf"), "rw")) {
            big.setLength(31L * 1024 * 1024);
        }

        Activity[] web = new Activity[1];
        // Calling the bridge's uploadFile with the project id as JSON opens the upload screen from
        // the page.
        projectPage(web).uploadFile("{\"project_id\":\"1\"}");
        Intent toUpload = AppHost.nextStarted(web[0], 3000);
        assertEquals(UploadDataActivity.class.getName(), toUpload.getComponent().getClassName());
        UploadDataActivity upload = AppHost.start(toUpload);
        View submit = upload.findViewById(R.id.binding_3);

        // Nothing picked yet.
        submit.performClick();
        assertEquals("请选择资料！", ShadowToast.getTextOfLatestToast());

        // Over 30 MB in all is refused.
        pick(upload, "大文件.pdf");
        assertTrue(AppHost.visibleTexts(upload.findViewById(R.id.recycler)).contains("大文件.pdf"));
        pause();
        submit.performClick();
        assertEquals("文件过大，请重新选择", ShadowToast.getTextOfLatestToast());

        // The big file put back, the small one picked: uploaded, then filed with project/proj/file_up.
        pick(upload, "大文件.pdf", "资料.pdf");
        List<String> shown = AppHost.visibleTexts(upload.findViewById(R.id.recycler));
        assertTrue(shown.contains("资料.pdf") && !shown.contains("大文件.pdf"));
        int filed = backend.store.fileUps.size();
        pause();
        submit.performClick();
        assertTrue(AppHost.runUntil(() -> backend.store.fileUps.size() == filed + 1, 5000));
        // The new filing record is the one appended at the previous size. It holds the project id
        // and a files list whose first item is the picked PDF.
        Map<String, Object> record = backend.store.fileUps.get(filed);
        assertEquals("1", record.get("project_id"));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> files = (List<Map<String, Object>>) record.get("files");
        assertEquals("资料.pdf", files.get(0).get("file_name"));
        assertTrue(AppHost.runUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // After the success toast the upload screen finishes.
        assertTrue(upload.isFinishing());
    }

    @Test
    public void aVideoPlaysAndAFileIsFetchedThenShown() throws Exception {
        Backend backend = AppHost.backend();
        AppHost.login("13900052001");
        Activity[] web = new Activity[1];
        WebViewFragment.JsBridge page = projectPage(web);

        // A video opens the player on its address.
        String video = backend.baseUrl() + "files/demo.mp4";
        // lookFile takes JSON with the URL, name and ext; an mp4 goes straight to the player, with
        // the URL as the path extra.
        page.lookFile("{\"file_url\":\"" + video + "\",\"file_name\":\"演示.mp4\",\"ext\":\"mp4\"}");
        Intent toPlayer = AppHost.nextStarted(web[0], 3000);
        assertEquals(PlayVideoActivity.class.getName(), toPlayer.getComponent().getClassName());
        assertEquals(video, toPlayer.getStringExtra("path"));
        PlayVideoActivity player = AppHost.start(toPlayer);
        assertTrue(AppHost.visibleTexts(player.getWindow().getDecorView()).contains("演示.mp4"));

        // Another file is downloaded first, then shown.
        @SuppressWarnings("unchecked")
        Map<String, Object> uploaded = (Map<String, Object>) com.seldevia.squirrelhelp.ui.fragment.project.ProjectTabJobsTest.api()
                .sendDiscloseUploadOss(okhttp3.MultipartBody.Part.createFormData("", ""), doc(web[0]).getAbsolutePath(), 2)
                .blockingFirst().getData();
        // The text file was first uploaded through the app's API to get a URL the backend serves.
        // Opening it is expected to fetch the file before ViewFileActivity starts, hence the
        // longer 5000 ms wait.
        page.lookFile("{\"file_url\":\"" + uploaded.get("file_url") + "\",\"file_name\":\"说明.txt\",\"ext\":\"txt\"}");
        Intent toViewer = AppHost.nextStarted(web[0], 5000);
        assertEquals(ViewFileActivity.class.getName(), toViewer.getComponent().getClassName());
        ViewFileActivity viewer = AppHost.start(toViewer);
        assertTrue(AppHost.visibleTexts(viewer.getWindow().getDecorView()).toString().contains("说明.txt"));
    }

    /**
     * Writes a short UTF-8 text file into the activity's cache directory, replacing any earlier
     * one, as the document to upload and view.
     */
    private static File doc(Activity act) throws Exception {
        File file = new File(act.getCacheDir(), "说明.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("项目说明".getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }
}
