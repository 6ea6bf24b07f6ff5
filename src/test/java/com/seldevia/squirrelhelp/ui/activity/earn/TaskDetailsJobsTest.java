/*
 * Tests the task details screen from the taker's side and from the publisher's side. Most tests
 * build their state directly in the backend: onlineTask and accept set up the task and the accept,
 * and the details helper opens the screen by task id. The tests then tap through the real popups
 * and read the results back from those same store objects. The first test instead reaches the
 * screen from the hall of a started Main. Screens that the details screen starts are checked
 * through their intents and, where needed, opened with EarnHost.open.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.RealNameAuthActivity;
import com.seldevia.squirrelhelp.viewmodel.earn.TaskListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.Store;
import master.flame.danmaku.ui.widget.DanmakuView;

/** The task details screen: accepting, doing and submitting a task, and what it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class TaskDetailsJobsTest {

    /**
     * One text check with no picture and no web address, so submitting it needs only typed text.
     */
    private static final String ONE_TEXT_CHECK = "[{\"content\":\"填写注册手机号\",\"url\":\"\",\"web\":\"\"}]";

    @After
    public void leaveScreens() {
        EarnHost.leaveAll();
    }

    private static List<String> texts(android.app.Activity act) {
        return AppHost.visibleTexts(act.getWindow().getDecorView());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void detailsFromTheHallShowTheTaskAndTheServersButton() {
        MainActivity main = EarnHost.startMain();
        View page = EarnHost.hall(main).getView();
        // This task comes from what the backend already holds, not from onlineTask.
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(page).contains("下载注册即可"), 8000));
        EarnHost.tap("下载注册即可");
        Intent toDetails = AppHost.nextStarted(main, 3000);
        assertEquals(TaskDetailsActivity.class.getName(), toDetails.getComponent().getClassName());
        TaskDetailsActivity act = EarnHost.open(toDetails);
        assertTrue(AppHost.runUntil(() -> texts(act).contains("立即报名"), 5000));
        List<String> t = texts(act);
        for (String s : new String[]{"下载注册即可", "松果日记", "下载注册", "已报名0/20", "不限",
                "下载后用手机号注册，截图交单", "扫码下载松果日记", "用手机号注册", "注册成功页截图"}) {
            assertTrue(s + " in " + t, t.contains(s));
        }
        // laidOutRows counts the rows actually laid out: two steps and one check.
        assertEquals(2, AppHost.laidOutRows(act.findViewById(R.id.recycler_step)));
        assertEquals(1, AppHost.laidOutRows(act.findViewById(R.id.recycler_check)));
    }

    @Test
    public void sameProjectDoneBeforeRunsTheDanmakuWarning() {
        Store.User pub = EarnHost.user("13900002501", true, 0);
        Store.Task done = EarnHost.onlineTask(pub, "弹幕项目", "弹幕任务-做过", 1, ONE_TEXT_CHECK);
        Store.Task other = EarnHost.onlineTask(pub, "弹幕项目", "弹幕任务-新的", 1, ONE_TEXT_CHECK);
        Store.User taker = EarnHost.user("13900002502", true, 0);
        // Status 3 marks the taker's earlier accept, on a task of the same project, as passed.
        EarnHost.accept(done, taker, 3);
        TaskDetailsActivity act = EarnHost.details(other.id);
        DanmakuView danmaku = act.findViewById(R.id.sv_danmaku);
        // The danmaku warning counts as running once its view is prepared.
        assertTrue(AppHost.runUntil(danmaku::isPrepared, 3000));
    }

    @Test
    public void acceptNeedsRealNameThenConfirmsAndOffersTheSubmit() {
        Backend backend = AppHost.backend();
        Store.User pub = EarnHost.user("13900002601", true, 0);
        Store.Task t = EarnHost.onlineTask(pub, "接单项目", "接单测试任务", 2, ONE_TEXT_CHECK);
        // The taker is not verified, so the first accept ends in the prompt to go verify.
        Store.User taker = EarnHost.user("13900002602", false, 0);
        TaskDetailsActivity act = EarnHost.details(t.id);

        EarnHost.tap("立即报名");
        EarnHost.tap("确认接单");
        EarnHost.tap("去实名");
        assertEquals(RealNameAuthActivity.class.getName(), AppHost.nextStarted(act, 3000).getComponent().getClassName());

        // The flag is changed under the store's lock, as EarnHost does.
        synchronized (backend.store) {
            taker.verified = true;
        }
        AppHost.runFor(1000);
        EarnHost.tap("立即报名");
        EarnHost.tap("确认接单");
        View tip = EarnHost.window("接单成功", 5000);
        // 3.0 hours comes from the finishTime of 3 that onlineTask gives every task.
        assertTrue(AppHost.visibleTexts(tip).contains("请在3.0小时之内完成任务"));
        EarnHost.closeTip("接单成功");
        assertTrue(AppHost.runUntil(() -> texts(act).contains("提交审核"), 5000));
        // A new accept starts at status 0 and only one exists, so the second try did not add a
        // duplicate.
        assertEquals(1, backend.store.accepts.values().stream()
                .filter(a -> a.taskId == t.id && a.uid == taker.uid && a.status == 0).count());
    }

    @Test
    public void submitChecksEachRowThenSendsTheTextAndTheUploadedImage() {
        Backend backend = AppHost.backend();
        Store.User pub = EarnHost.user("13900002701", true, 0);
        // The first check has a picture url, so it asks for a screenshot; the second has none, so
        // it asks for text.
        Store.Task t = EarnHost.onlineTask(pub, "交单项目", "交单测试任务", 2,
                "[{\"content\":\"注册成功截图\",\"url\":\"" + backend.baseUrl() + "files/sample.png\",\"web\":\"\"},"
                        + "{\"content\":\"填写注册手机号\",\"url\":\"\",\"web\":\"\"}]");
        Store.User taker = EarnHost.user("13900002702", true, 0);
        Store.Accept a = EarnHost.accept(t, taker, 0);
        TaskDetailsActivity act = EarnHost.details(t.id);
        assertTrue(AppHost.runUntil(() -> texts(act).contains("提交审核"), 5000));

        EarnHost.tap("提交审核");
        // Submitting checks the rows in order, so the empty screenshot row is reported first.
        assertNotNull(EarnHost.window("请上传 注册成功截图", 3000));
        EarnHost.tap("确定");
        RecyclerView checks = act.findViewById(R.id.recycler_check);
        EarnHost.tap(EarnHost.find(checks.getChildAt(0), "上传截图"));
        EarnHost.choose("相册");
        // The photo comes back through the activity result, and the upload replaces the row's
        // upload button.
        EarnHost.pickForResult(act, EarnHost.photo("evidence"));
        assertTrue(AppHost.runUntil(() -> EarnHost.find(checks.getChildAt(0), "上传截图") == null, 5000));

        EarnHost.tap("提交审核");
        // Once the screenshot is in, the empty text row is the one reported.
        assertNotNull(EarnHost.window("请输入 填写注册手机号", 3000));
        EarnHost.tap("确定");
        ((EditText) editIn(checks.getChildAt(1))).setText("13900002702");
        // Lets the app run past the click throttle, so the next submit counts.
        AppHost.runFor(1100);
        EarnHost.tap("提交审核");
        assertNotNull(EarnHost.window("提交成功", 5000));
        assertEquals(1, a.status);
        // The sent uploadStep holds the photo's uploaded "/files/" path and the typed phone.
        assertTrue(a.uploadStep.contains("/files/") && a.uploadStep.contains("13900002702"));
    }

    /**
     * Depth-first search that returns the first EditText under the view, or null if there is none.
     */
    private static View editIn(View row) {
        if (row instanceof EditText) {
            return row;
        }
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                View hit = editIn(((ViewGroup) row).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    @Test
    public void aPassedTaskOffersAnotherOne() {
        Store.User pub = EarnHost.user("13900002801", true, 0);
        Store.Task done = EarnHost.onlineTask(pub, "下一个项目", "已做完的任务", 1, ONE_TEXT_CHECK);
        Store.User taker = EarnHost.user("13900002802", true, 0);
        // A passed accept (status 3) makes the screen offer a next task.
        EarnHost.accept(done, taker, 3);
        TaskDetailsActivity act = EarnHost.details(done.id);
        assertTrue(AppHost.runUntil(() -> texts(act).contains("做下一个任务"), 5000));
        EarnHost.tap("做下一个任务");
        assertNotNull(EarnHost.window("去完成", 5000));
        EarnHost.tap("换一个");
        // After "换一个" picks another task, "去完成" opens that task's details by its id.
        EarnHost.tap("去完成");
        Intent next = AppHost.nextStarted(act, 3000);
        assertEquals(TaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        long id = next.getLongExtra("id", 0);
        // The id must be a task the backend holds and not the one just finished.
        assertTrue(AppHost.backend().store.tasks.containsKey(id) && id != done.id);
    }

    @Test
    public void pinMyTaskPaysFromTheBalance() {
        Backend backend = AppHost.backend();
        // The publisher opens their own task, so the screen shows the publisher's buttons, such as
        // "编辑任务".
        Store.User pub = EarnHost.user("13900002901", true, 10);
        Store.Task t = EarnHost.onlineTask(pub, "置顶项目", "置顶测试任务", 1, ONE_TEXT_CHECK);
        TaskDetailsActivity act = EarnHost.details(t.id);
        assertTrue(AppHost.runUntil(() -> texts(act).contains("编辑任务"), 5000));
        EarnHost.tap(act.findViewById(R.id.iv_top));
        assertNotNull(EarnHost.window("置顶我发布的任务", 5000));
        EarnHost.tap("余额支付");
        EarnHost.tap("确认支付");
        assertNotNull(EarnHost.window("购买成功", 5000));
        assertTrue(t.topUntil > System.currentTimeMillis());
        // The balance of 10 minus the pin price leaves 7.0, so the pin costs 3.
        assertEquals(7.0, pub.remain, 0.001);
    }

    @Test
    public void shareOpensTheShareSheetForTheTask() {
        Store.User pub = EarnHost.user("13900003001", true, 0);
        Store.Task t = EarnHost.onlineTask(pub, "分享项目", "分享测试任务", 2, ONE_TEXT_CHECK);
        TaskDetailsActivity act = EarnHost.details(t.id);
        assertTrue(AppHost.runUntil(() -> texts(act).contains("编辑任务"), 5000));
        EarnHost.tap(act.findViewById(R.id.iv_publish));
        View sheet = EarnHost.window("微信好友", 3000);
        assertNotNull(sheet);
        // The publisher shows up as "用户" plus the uid or as the nickname, and the price of 2
        // appears as "2.0".
        assertTrue(AppHost.visibleTexts(sheet).toString(),
                AppHost.visibleTexts(sheet).contains("用户" + pub.uid + "请你帮忙其他，做完就送您2.0感谢金。")
                        || AppHost.visibleTexts(sheet).contains(pub.nickname + "请你帮忙其他，做完就送您2.0感谢金。"));
    }

    @Test
    public void headListsThePublishersTasksAndCompareListsTheSameProject() {
        Store.User pub = EarnHost.user("13900003101", true, 0);
        Store.Task cheap = EarnHost.onlineTask(pub, "比价项目", "比价任务-低价", 1, ONE_TEXT_CHECK);
        Store.Task dear = EarnHost.onlineTask(pub, "比价项目", "比价任务-高价", 3, ONE_TEXT_CHECK);
        EarnHost.user("13900003102", true, 0);
        TaskDetailsActivity act = EarnHost.details(cheap.id);
        assertTrue(AppHost.runUntil(() -> texts(act).contains("立即报名"), 5000));

        // The publisher's head opens all their online tasks
        EarnHost.tap(act.findViewById(R.id.iv_head));
        Intent toList = AppHost.nextStarted(act, 3000);
        assertEquals(TaskListActivity.class.getName(), toList.getComponent().getClassName());
        TaskListActivity list = EarnHost.open(toList);
        assertTrue(AppHost.runUntil(() -> texts(list).contains("比价任务-低价") && texts(list).contains("比价任务-高价"), 5000));
        assertTrue(texts(list).contains("他发的所有任务"));

        // Compare shows the project's other tasks, not this one, and opens them
        EarnHost.tap("比价");
        Intent toCompare = AppHost.nextStarted(act, 3000);
        assertEquals(PriceCompareActivity.class.getName(), toCompare.getComponent().getClassName());
        PriceCompareActivity compare = EarnHost.open(toCompare);
        assertTrue(AppHost.runUntil(() -> texts(compare).contains("比价任务-高价"), 5000));
        // The compare list shows the project's other tasks but leaves out the one open now.
        assertFalse(texts(compare).contains("比价任务-低价"));
        EarnHost.tap("比价任务-高价");
        // Tapping a compared task opens its details by that task's id.
        assertEquals(dear.id, AppHost.nextStarted(compare, 3000).getLongExtra("id", 0));
    }

    @Test
    public void takerReportsARejectionWithReasonAndPhotos() {
        Backend backend = AppHost.backend();
        Store.User pub = EarnHost.user("13900003301", true, 0);
        Store.Task t = EarnHost.onlineTask(pub, "举报项目", "举报测试任务", 2, ONE_TEXT_CHECK);
        Store.User taker = EarnHost.user("13900003302", true, 0);
        // Status 2 is a rejected accept, and it carries the publisher's reason.
        Store.Accept a = EarnHost.accept(t, taker, 2);
        a.reason = "截图不清晰";
        TaskDetailsActivity act = EarnHost.details(t.id);
        assertTrue(AppHost.runUntil(() -> texts(act).contains("举报"), 5000));
        EarnHost.tap("举报");
        EarnHost.tap("确定要举报");
        Intent toReport = AppHost.nextStarted(act, 3000);
        assertEquals(a.id, toReport.getLongExtra("id", 0));
        // The taker's report names the accept id, with state 1 for the taker's side.
        assertEquals(1, toReport.getIntExtra("state", -1));
        ReportReceiverActivity report = EarnHost.open(toReport);
        assertTrue(AppHost.runUntil(() -> texts(report).contains("举报发单人") && texts(report).contains("用户" + taker.uid), 5000));

        EarnHost.tap("提交");
        assertEquals("请输入您的举报理由！", ShadowToast.getTextOfLatestToast());
        ((EditText) editIn(report.getWindow().getDecorView())).setText("雇主无理驳回");
        AppHost.runFor(1100);
        // With a reason in, the next submit stops at the missing photos.
        EarnHost.tap("提交");
        assertEquals("请选择截图举证", ShadowToast.getTextOfLatestToast());
        EarnHost.addPhotos(report, EarnHost.photo("proof"));
        AppHost.runFor(1100);
        EarnHost.tap("提交");
        assertNotNull(EarnHost.window("提交成功", 5000));
        // Status 4 is what the accept holds after the taker reports the rejection.
        assertEquals(4, a.status);
        Store.Appeal appeal = backend.store.appeals.get(backend.store.appeals.size() - 1);
        assertEquals("雇主无理驳回", appeal.reason);
        assertTrue(appeal.photos.contains("/files/"));
    }
}
