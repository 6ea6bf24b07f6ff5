/*
 * Opens web pages the way the app's screens do, then calls the JS bridge object the fragment
 * registers as "android". open starts a WebViewActivity from a bare activity, page reaches the
 * system WebView inside the X5 wrapper, and loaded fires onPageFinished before handing back the
 * bridge. Bridge calls made before loaded are refused, as one test shows. publishTask creates a
 * task through the API, and optionally pays for it, so that task and accept operations have
 * something to act on. PayJobsTest and ShareSheetJobsTest reuse these helpers. The tests cover how
 * page URLs are built, how followed links are handled, and the screen or backend change each
 * bridge method causes.
 */
package com.seldevia.squirrelhelp.core.base;

import static com.seldevia.squirrelhelp.AppHost.latestPopup;
import static com.seldevia.squirrelhelp.AppHost.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.entity.body.TaskBody;
import com.seldevia.squirrelhelp.ui.activity.earn.PresentationDetailsActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.PublishTaskActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.ReportReceiverActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.TaskDetailsActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.FeedbackActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PlayVideoActivity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectActivity;
import com.seldevia.squirrelhelp.ui.activity.project.UploadDataActivity;
import com.seldevia.squirrelhelp.ui.activity.project.ViewFileActivity;
import com.seldevia.squirrelhelp.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Consumer;

import backend.Backend;
import backend.Store;
import unnamed.RetrofitClient;
import unnamed.SquirrelApiService;
import unnamed.UserPrefs;

/**
 * The web pages (WebViewActivity / WebViewFragment) and the calls the pages make into the app through
 * the JS bridge. The pages are the backend's web side; here the bridge object the fragment registers as
 * "android" is called as a page calls it, once the WebView reports the page loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobsTest {

    /**
     * The intent extra that holds the page path; it is read back to check which page a started
     * WebViewActivity was given.
     */
    static final String EXTRA_URL = "com.seldevia.squirrelhelp.EXTRA_URL";

    /** Opens a web page the way the app's screens do: WebViewActivity.toUrl from the screen in front. */
    static WebViewActivity open(Consumer<Activity> toUrl) {
        // A bare Activity in front means its shadow records exactly the one intent that toUrl
        // starts.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        toUrl.accept(screen);
        // getNextStartedActivity consumes the intent, and start builds the activity through setup
        // so the fragment and its WebView exist. The 200 ms run lets the first page load begin.
        WebViewActivity web = AppHost.start(shadowOf(screen).getNextStartedActivity());
        AppHost.runFor(200);
        return web;
    }

    /** The system WebView under the X5 one (no X5 core on this host). */
    static android.webkit.WebView page(WebViewActivity web) {
        // With no X5 core, the X5 view wraps a system WebView, and getView returns that inner view
        // so its shadow can be used.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview)).getView();
    }

    static WebViewFragment.JsBridge bridge(WebViewActivity web) {
        return (WebViewFragment.JsBridge) shadowOf(page(web)).getJavascriptInterface("android");
    }

    /** The WebView reports the page loaded to the page's client; the bridge the page then calls. */
    static WebViewFragment.JsBridge loaded(WebViewActivity web) {
        android.webkit.WebView page = page(web);
        // Robolectric runs no page, so the test makes the page-finished callback itself with the
        // last loaded URL; without this the bridge refuses calls.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        return bridge(web);
    }

    static Intent next(Activity from) {
        // Waits up to 3 s for the next activity, granting any permission request on the way.
        return AppHost.nextStarted(from, 3000);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static SquirrelApiService api() {
        // A fresh service each call on the current client; AppHost.backend() resets that client,
        // so calls reach the local backend.
        return RetrofitClient.getInstance().create(SquirrelApiService.class);
    }

    /** The signed-in user publishes a task (task/task/add); paid = its order paid from the wallet. Returns the reply. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> publishTask(Backend backend, String phone, boolean paid) {
        TaskBody body = new TaskBody();
        body.setType_id(1);
        body.setProj_name("网页任务");
        body.setTitle("下载注册" + phone);
        body.setIntro("按步骤完成");
        body.setTotal_num("2");
        body.setPrice("1");
        body.setFinish_time(1);
        body.setCheck_time(24);
        // The end date is one year ahead: 365 days of 86,400,000 ms each, formatted as yyyy-MM-dd.
        body.setEnd_time(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 86400000L)));
        body.setFinish_step("[]");
        body.setCheck_step("[{\"type\":1,\"content\":\"截图\"}]");
        Map<String, Object> reply = (Map<String, Object>) api().sendTaskAdd(body).blockingFirst().getData();
        if (paid) {
            // Adds exactly need_pay before paying from the wallet, so the payment leaves the
            // balance where it started.
            backend.store.userByPhone(phone).remain += ((Number) reply.get("need_pay")).doubleValue();
            assertTrue(api().sendTaskPayRemain((String) reply.get("order_no")).blockingFirst().isOk());
        }
        return reply;
    }

    static long id(Map<String, Object> reply) {
        // The JSON number may come back as any Number type, so it is narrowed through longValue.
        return ((Number) reply.get("task_id")).longValue();
    }

    @Test
    public void addressTitleRightTextLinksAndBack() {
        Backend backend = AppHost.backend();
        AppHost.login("13900047001");
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "list/taskList", "我的发布", "tab_index", "1"));
        // A logged-in page gets alternateBaseUrl plus the path, then the token, then the extra
        // key-value pairs, with channel=10000 last.
        assertEquals(AppConfig.alternateBaseUrl + "list/taskList?token=" + UserPrefs.getInstance().getToken()
                + "&tab_index=1&channel=10000", shadowOf(page(web)).getLastLoadedUrl());
        assertTrue(AppHost.visibleTexts(web.getWindow().getDecorView()).contains("我的发布"));

        // without the token the query still starts with "?"; "download" shows the close button on the page
        String app = backend.baseUrl() + "files/app.html";
        // An absolute URL is kept as it is. With login false no token is added, so the query
        // starts with channel.
        web = open(s -> WebViewActivity.toUrl(s, app, "下载", "download", false));
        assertEquals(app + "?channel=10000", shadowOf(page(web)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.tv_back).getVisibility());

        // A third argument becomes the title bar's right-hand text.
        web = open(s -> WebViewActivity.toUrl(s, "rank", "金主爸爸谢谢你", "规则"));
        assertTrue(AppHost.visibleTexts(web.getWindow().getDecorView()).contains("规则"));
        // Passing "no_bar" as the title hides the included title bar.
        web = open(s -> WebViewActivity.toUrl(s, "lotto/balloon", "no_bar"));
        assertEquals(View.GONE, web.findViewById(R.id.include).getVisibility());

        // links the page follows: app schemes go to the system, http stays in the page, .apk downloads the update
        android.webkit.WebViewClient client = shadowOf(page(web)).getWebViewClient();
        // An app scheme is handed to the system as a view intent carrying the URL as its data.
        client.shouldOverrideUrlLoading(page(web), "weixin://dl/business/?t=abc");
        assertEquals("weixin://dl/business/?t=abc", next(web).getDataString());
        client.shouldOverrideUrlLoading(page(web), "alipays://platformapi/startapp?appId=1");
        // An alipays link is started with the browsable category.
        assertTrue(next(web).hasCategory(Intent.CATEGORY_BROWSABLE));
        client.shouldOverrideUrlLoading(page(web), AppConfig.alternateBaseUrl + "rank/rule");
        // A link on the web host stays in the WebView, so it becomes the last loaded URL.
        assertEquals(AppConfig.alternateBaseUrl + "rank/rule", shadowOf(page(web)).getLastLoadedUrl());
        Store.Upload apk = new Store.Upload();
        apk.name = "jobs47.apk";
        apk.ext = "apk";
        apk.bytes = "PK".getBytes();
        // The upload is placed in the store so that the backend can serve files/jobs47.apk.
        backend.store.uploads.put(apk.name, apk);
        client.shouldOverrideUrlLoading(page(web), backend.baseUrl() + "files/jobs47.apk");
        // A link ending in .apk opens the update dialog; the dialog closes once the download
        // finishes, which can take up to 10 s.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(AppHost.runUntil(() -> !update.isShowing(), 10000));
        assertEquals("文件下载完成！", ShadowToast.getTextOfLatestToast());

        // A back press here finishes the activity.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageCallsAreRefusedWhileThePageLoads() {
        Backend backend = AppHost.backend();
        AppHost.login("13900047002");
        long taskId = id(publishTask(backend, "13900047002", true));
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "list/taskList", "我的发布"));
        // Calls the bridge before the page reports loaded: the call is refused with a toast and no
        // screen opens.
        bridge(web).taskOper("{\"type\":1,\"id\":" + taskId + "}");
        assertEquals("正在加载，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());

        loaded(web).taskOper("{\"type\":1,\"id\":" + taskId + "}");
        // The same call after loaded opens the task editor.
        assertEquals(PublishTaskActivity.class.getName(), next(web).getComponent().getClassName());
    }

    @Test
    public void taskOperationsOpenTheirScreensAndReachTheBackend() {
        Backend backend = AppHost.backend();
        String phone = "13900047003";
        AppHost.login(phone);
        long taskId = id(publishTask(backend, phone, true));
        Store.Task task = backend.store.tasks.get(taskId);
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "list/taskList", "我的发布"));
        WebViewFragment.JsBridge js = loaded(web);

        js.taskOper("{\"type\":1,\"id\":" + taskId + "}");
        Intent edit = next(web);
        assertEquals(PublishTaskActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(taskId, edit.getLongExtra("id", 0));
        // Type 1 passes the task id together with type 1 to the editor.
        assertEquals(1, edit.getIntExtra("type", 0));
        js.taskOper("{\"type\":8,\"id\":" + taskId + "}");
        // Type 8 opens the editor with the republish flag set.
        assertTrue(next(web).getBooleanExtra("isRePublish", false));
        js.taskOper("{\"type\":2,\"id\":" + taskId + ",\"num\":3}");
        Intent review = next(web);
        assertEquals(WebViewActivity.class.getName(), review.getComponent().getClassName());
        // Type 2 opens another web page, the check list.
        assertEquals("list/checkList", review.getStringExtra(EXTRA_URL));

        js.taskOper("{\"type\":5,\"id\":" + taskId + "}");
        // Type 5 pauses the task; the backend sets its status to 2, then a popup confirms.
        assertTrue(AppHost.runUntil(() -> task.status == 2, 5000));
        assertEquals("暂停成功", text(popup(), R.id.tv_title));

        js.taskOper("{\"type\":6,\"id\":" + taskId + ",\"fee_cancel\":5}");
        // Type 6 first asks for confirmation and shows the cancel fee of 5%; tv_right confirms it.
        assertTrue(text(popup(), R.id.tv_cont).contains("5%"));
        popup().findViewById(R.id.tv_right).performClick();
        assertTrue(AppHost.runUntil(() -> task.status == 3, 5000));
        // After cancelling, the wallet holds 1.9. publishTask left it at its starting balance, and
        // 1.9 matches the 2.0 deposit returned less 5% (0.1).
        assertEquals(1.9, backend.store.userByPhone(phone).remain, 0.001);
    }

    @Test
    public void acceptOperationsOpenTheirScreensAndReachTheBackend() {
        Backend backend = AppHost.backend();
        AppHost.login("13900047004");
        long taskId = id(publishTask(backend, "13900047004", true));
        String phone = "13900047005";
        // Logging in as a second phone makes every later API call act as the user who takes the
        // task.
        long uid = Long.parseLong(AppHost.login(phone));
        // The store's verified flag is set before applying, and the apply call is asserted to
        // succeed.
        backend.store.userByPhone(phone).verified = true;
        assertTrue(api().sendTaskAcceptApply(taskId).blockingFirst().isOk());
        Store.Accept accept = null;
        // Keeps the last accept record that matches this user and task.
        for (Store.Accept a : backend.store.accepts.values()) {
            accept = a.uid == uid && a.taskId == taskId ? a : accept;
        }
        long acceptId = accept.id;
        // Submits proof for the accepted task before the page opens.
        assertTrue(api().sendTaskAcceptSub(acceptId, "[{\"type\":1,\"content\":\"已完成\"}]").blockingFirst().isOk());
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "list/acceptList", "已领任务"));
        WebViewFragment.JsBridge js = loaded(web);

        js.getOper("{\"type\":2,\"id\":" + taskId + "}");
        Intent details = next(web);
        assertEquals(TaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(taskId, details.getLongExtra("id", 0));
        // Type 3 passes is_reload through to the started screen.
        js.getOper("{\"type\":3,\"id\":" + taskId + ",\"is_reload\":true}");
        assertTrue(next(web).getBooleanExtra("is_reload", false));
        js.getOper("{\"type\":4,\"id\":" + acceptId + "}");
        Intent report = next(web);
        assertEquals(ReportReceiverActivity.class.getName(), report.getComponent().getClassName());
        // Type 4 opens the report screen with state 1.
        assertEquals(1, report.getIntExtra("state", 0));

        // A final copy so the lambdas below can read the accept record.
        Store.Accept taken = accept;
        js.getOper("{\"type\":5,\"id\":" + acceptId + "}");
        // Type 5 on the accept id sets its status to 0 in the backend; type 1 then sets it to 5
        // and shows a success popup.
        assertTrue(AppHost.runUntil(() -> taken.status == 0, 5000));
        js.getOper("{\"type\":1,\"id\":" + acceptId + "}");
        assertTrue(AppHost.runUntil(() -> taken.status == 5, 5000));
        assertEquals("提交成功", text(popup(), R.id.tv_title));
    }

    @Test
    public void inviteAndPageCallsOpenTheirScreensAndReachTheBackend() {
        Backend backend = AppHost.backend();
        String phone = "13900047006";
        AppHost.login(phone);
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "list/projectList", "我的项目"));
        WebViewFragment.JsBridge js = loaded(web);

        // Only the started intent is checked, so id 31 need not exist in the store.
        js.inviteOper("{\"type\":2,\"id\":31}");
        Intent edit = next(web);
        assertEquals(PublishProjectActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(31L, edit.getLongExtra("id", 0));
        js.checkInfo("{\"id\":41}");
        assertEquals(PresentationDetailsActivity.class.getName(), next(web).getComponent().getClassName());
        // taskInfo takes a bare id string, not JSON.
        js.taskInfo("42");
        assertEquals(42L, next(web).getLongExtra("id", 0));
        js.getBalloon("{\"type\":2}");
        assertEquals(PublishTaskActivity.class.getName(), next(web).getComponent().getClassName());
        js.getBalloon("{\"type\":3}");
        assertEquals(MakeMoneyActivity.class.getName(), next(web).getComponent().getClassName());
        js.openPage("{\"id\":7}");
        assertEquals("detail/newsDetail", next(web).getStringExtra(EXTRA_URL));
        // openNewPage's url becomes the new page's path.
        js.openNewPage("{\"url\":\"rank/rule\",\"param\":\"&from=rank\",\"title\":\"规则\"}");
        assertEquals("rank/rule", next(web).getStringExtra(EXTRA_URL));
        js.openApp("{\"url\":\"" + backend.baseUrl() + "files/app.html\"}");
        // openApp opens its URL in a web page whose right-hand extra is "download".
        assertEquals("download", next(web).getStringExtra("com.seldevia.squirrelhelp.EXTRA_RIGHT"));
        js.login();
        assertEquals(LoginActivity.class.getName(), next(web).getComponent().getClassName());

        // A discount of 5 shows as "5折" in the coupon popup; btn_sure claims the coupon.
        js.getCoupon("{\"discount\":5}");
        assertEquals("5折", text(popup(), R.id.tv_discount));
        popup().findViewById(R.id.btn_sure).performClick();
        assertTrue(AppHost.runUntil(() -> backend.store.userByPhone(phone).couponTaken, 5000));
        // The store flag can flip before the reply reaches the app, so the toast gets its own
        // wait.
        AppHost.runUntil(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals("领取成功！", ShadowToast.getTextOfLatestToast());

        js.goBack("");
        assertTrue(web.isFinishing());
    }

    @Test
    public void fileCallsOpenTheUploadFeedbackAndViewers() {
        Backend backend = AppHost.backend();
        AppHost.login("13900047007");
        Store.Upload doc = new Store.Upload();
        doc.name = "jobs47.pdf";
        doc.fileName = "资料.pdf";
        doc.ext = "pdf";
        doc.bytes = "%PDF-1.4 资料".getBytes();
        // The PDF is placed in the store so that the backend can serve files/jobs47.pdf for the
        // viewer.
        backend.store.uploads.put(doc.name, doc);
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "detail/projDetail", "", "project_id", "12"));
        WebViewFragment.JsBridge js = loaded(web);

        js.uploadFile("{\"project_id\":\"12\"}");
        Intent upload = next(web);
        assertEquals(UploadDataActivity.class.getName(), upload.getComponent().getClassName());
        // The project id is passed as a string extra.
        assertEquals("12", upload.getStringExtra("id"));
        js.feedback("{\"project_id\":\"12\"}");
        assertEquals(FeedbackActivity.class.getName(), next(web).getComponent().getClassName());
        js.lookFile("{\"file_url\":\"" + backend.baseUrl() + "files/clip.mp4\",\"file_name\":\"clip.mp4\",\"ext\":\"mp4\"}");
        Intent video = next(web);
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        // A video opens the player with the remote URL as its path.
        assertEquals(backend.baseUrl() + "files/clip.mp4", video.getStringExtra("path"));
        js.lookFile("{\"file_url\":\"" + backend.baseUrl() + "files/jobs47.pdf\",\"file_name\":\"资料.pdf\",\"ext\":\"pdf\"}");
        // A PDF is downloaded before the viewer opens, so the wait is longer here and the path
        // ends with the file name.
        Intent view = AppHost.nextStarted(web, 10000);
        assertEquals(ViewFileActivity.class.getName(), view.getComponent().getClassName());
        assertTrue(view.getStringExtra("path").endsWith("资料.pdf"));

        // selectPicture shows a dialog list, and item 1 is the album option.
        js.selectPicture("{}");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView options = sheet.findViewById(R.id.dialog_list);
        assertEquals("相册", options.getAdapter().getItem(1));
        options.performItemClick(null, 1, 1);
        // Choosing the album starts the picture library's own activity.
        assertTrue(next(web).getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }
}
