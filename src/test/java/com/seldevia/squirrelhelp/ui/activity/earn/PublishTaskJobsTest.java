/*
 * Drives the task publishing screen through the hall's publish button and through the edit and
 * republish intents, and checks the backend's Store.Task after each send. Shared helpers open the
 * form, fill its fields, add step and check rows with uploaded photos and find a task by title;
 * publishUpToPay chains them as far as the pay popup and is also used by EarnCycleTest. The tests
 * cover the balance payment and the pin offer, the pay orders of the two third-party payments, the
 * send checks, row deletes and the draft, and the edit and republish of an online task. Each test
 * signs in its own phone number, so their tasks and balances stay apart.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;

/** Publish, edit and republish a task; its checks, draft and pay order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class PublishTaskJobsTest {

    /** From the start: the hall's publish button. */
    static PublishTaskActivity openPublish() {
        // Starts from the launcher, as a user would, and taps the hall's publish icon.
        MainActivity main = EarnHost.startMain();
        EarnHost.tap(EarnHost.hall(main).getView().findViewById(R.id.iv_publish));
        PublishTaskActivity act = EarnHost.open(AppHost.nextStarted(main, 5000));
        // Calls the window focus callback directly, so whatever the screen does on gaining focus
        // runs before the form is used; the run afterwards lets work posted from it finish.
        act.onWindowFocusChanged(true);
        AppHost.runFor(500);
        return act;
    }

    static View root(PublishTaskActivity act) {
        return act.getWindow().getDecorView();
    }

    static void fill(PublishTaskActivity act, String title, String num, String price) {
        // The type picker is a popup, so its "其他" item is then tapped by its text in the newest
        // window.
        EarnHost.tap(act.findViewById(R.id.cb_type));
        EarnHost.tap("其他");
        ((EditText) act.findViewById(R.id.et_name)).setText("发单测试项目");
        ((EditText) act.findViewById(R.id.et_title)).setText(title);
        ((EditText) act.findViewById(R.id.et_cont)).setText("下载后注册并截图");
        ((EditText) act.findViewById(R.id.et_num)).setText(num);
        ((EditText) act.findViewById(R.id.et_price)).setText(price);
        AppHost.runFor(300);
    }

    /** The last row of the step (ll_add) or check (ll_addCheck) list. */
    static View lastRow(PublishTaskActivity act, int list) {
        // getChildAt returns null for an empty list, so this gives null when no row has been added
        // yet.
        ViewGroup rows = act.findViewById(list);
        return rows.getChildAt(rows.getChildCount() - 1);
    }

    /** Adds a row with the button, writes its text and, for an image row, uploads a photo from the gallery. */
    static void addRow(PublishTaskActivity act, String button, int list, String text, boolean image) {
        // The button is looked up in the form itself, not in the newest window, because its text
        // can also appear elsewhere.
        EarnHost.tap(EarnHost.find(root(act), button));
        View row = lastRow(act, list);
        EditText edit = row.findViewById(R.id.et_cont);
        // A web step row hides et_cont: its text goes into et_step, and a web address goes into
        // et_web.
        if (edit.getVisibility() != View.VISIBLE) {
            edit = row.findViewById(R.id.et_step);
            ((EditText) row.findViewById(R.id.et_web)).setText("https://example.com/app");
        }
        edit.setText(text);
        if (image) {
            EarnHost.tap(row.findViewById(R.id.iv_pic));
            EarnHost.choose("相册");
            // The photo's file name comes from the row text, so each uploaded picture gets its own
            // file.
            EarnHost.pickForResult(act, EarnHost.photo(text));
            // Gives the upload time to finish; the sent steps must hold the uploaded "/files/"
            // path, not the local file.
            AppHost.runFor(1500);
        }
    }

    /**
     * Linear search of the backend's tasks by title; it returns the first match or null, so each
     * test uses titles no other test uses.
     */
    static Store.Task task(String title) {
        for (Store.Task t : AppHost.backend().store.tasks.values()) {
            if (title.equals(t.title)) {
                return t;
            }
        }
        return null;
    }

    /** Fills and sends a whole task up to its pay popup. */
    static PublishTaskActivity publishUpToPay(String title) {
        PublishTaskActivity act = openPublish();
        // 2 rewards at 1.5 each; every caller asserts against these numbers.
        fill(act, title, "2", "1.5");
        // Adds two steps, one with a picture and one with a web address, then a screenshot check
        // and a text check, so every kind of row is sent.
        addRow(act, "添加图文步骤", R.id.ll_add, "扫码下载发单测试项目", true);
        addRow(act, "添加网址步骤", R.id.ll_add, "打开官网注册", false);
        addRow(act, "添加截图验证", R.id.ll_addCheck, "注册成功截图", true);
        addRow(act, "添加文字验证", R.id.ll_addCheck, "填写注册手机号", false);
        EarnHost.tap(EarnHost.find(root(act), "确定发布"));
        assertNotNull("the pay popup", EarnHost.window("确认支付", 5000));
        return act;
    }

    @After
    public void leaveScreens() {
        EarnHost.leaveAll();
    }

    @Test
    public void publishPaysFromTheBalanceAndOffersThePin() {
        Store.User me = EarnHost.user("13900002401", true, 100);
        PublishTaskActivity act = publishUpToPay("发单测试-余额");
        // The popup asks ¥3.3 for the 2 × 1.5 rewards of fill.
        assertTrue(AppHost.visibleTexts(EarnHost.window("确认支付", 100)).contains("¥3.3"));
        EarnHost.tap("余额支付");
        EarnHost.tap("确认支付");

        assertNotNull("the pin is offered", EarnHost.window("想置顶展示你的任务单，让更多人看到吗？", 5000));
        Store.Task t = task("发单测试-余额");
        assertEquals(1, t.status);
        // A balance of 100 less the 3.3 paid leaves 96.7.
        assertEquals(96.7, me.remain, 0.001);
        assertEquals(2, t.total);
        assertEquals(1.5, t.price, 0.001);
        // Both steps are kept in finishStep: the picture step's text with its uploaded "/files/"
        // path, and the web step's address.
        assertTrue(t.finishStep.contains("扫码下载发单测试项目") && t.finishStep.contains("/files/")
                && t.finishStep.contains("https://example.com/app"));
        assertTrue(t.checkStep.contains("注册成功截图") && t.checkStep.contains("/files/") && t.checkStep.contains("填写注册手机号"));

        EarnHost.tap("确定");
        assertNotNull("the pin options", EarnHost.window("置顶我发布的任务", 5000));
        // Sending the task removes the saved draft from the preferences.
        assertTrue("the sent task leaves no draft", !unnamed.UserPrefs.getInstance().contains("SP_PUBLISH_TASK"));
        EarnHost.tap("返回");
    }

    @Test
    public void wechatAndAlipayGoToThePayStandInWhichAnswersUnpaid() {
        Backend backend = AppHost.backend();
        EarnHost.user("13900002402", true, 0);
        publishUpToPay("发单测试-三方支付");
        EarnHost.tap("微信支付");
        EarnHost.tap("确认支付");
        // The WeChat payment leaves a "支付失败" toast; the test waits for it before trying Alipay.
        assertTrue(AppHost.runUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        EarnHost.tap("支付宝支付");
        EarnHost.tap("确认支付");
        AppHost.runFor(1000);
        String order = task("发单测试-三方支付").orderNo;
        // Both payments go out under the same order number for the same 3.3, one through each
        // channel.
        assertTrue(backend.log().contains("pay order " + order + " 3.3 via wechat"));
        assertTrue(backend.log().contains("pay order " + order + " 3.3 via alipay"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // No payment went through, so the task stays at status 0 and is not online.
        assertEquals(0, task("发单测试-三方支付").status);
    }

    @Test
    public void submitChecksCountStepTextAndImage() {
        EarnHost.user("13900002403", true, 0);
        PublishTaskActivity act = openPublish();
        // 501 rewards is one past the limit of 500, so sending stops at the first check.
        fill(act, "发单测试-检查", "501", "1");
        EarnHost.tap(EarnHost.find(root(act), "确定发布"));
        assertEquals("悬赏数量不能超过500", ShadowToast.getTextOfLatestToast());

        ((EditText) act.findViewById(R.id.et_num)).setText("2");
        // An empty picture step is added so the next two sends fail, in order, on its missing text
        // and then on its missing picture.
        EarnHost.tap(EarnHost.find(root(act), "添加图文步骤"));
        EarnHost.tap(EarnHost.find(root(act), "确定发布"));
        assertEquals("您忘记填写文字说明啦", ShadowToast.getTextOfLatestToast());
        ((EditText) lastRow(act, R.id.ll_add).findViewById(R.id.et_cont)).setText("第一步");
        EarnHost.tap(EarnHost.find(root(act), "确定发布"));
        assertEquals("您忘记传图片啦", ShadowToast.getTextOfLatestToast());
        // None of the failed sends created a task.
        assertEquals(null, task("发单测试-检查"));
    }

    @Test
    public void rowsKeepTheirOwnIdAfterADeleteAndTheDraftIsOfferedBack() {
        EarnHost.user("13900002404", true, 0);
        PublishTaskActivity act = openPublish();
        fill(act, "发单测试-草稿", "3", "1");
        addRow(act, "添加图文步骤", R.id.ll_add, "第一步", true);
        addRow(act, "添加图文步骤", R.id.ll_add, "第二步", true);
        ViewGroup rows = act.findViewById(R.id.ll_add);
        // Deletes the first row, so only "第二步" is left from before.
        EarnHost.tap(rows.getChildAt(0).findViewById(R.id.iv_del));
        addRow(act, "添加图文步骤", R.id.ll_add, "第三步", false);
        // deleting the new row takes that row, not the one left from before
        EarnHost.tap(lastRow(act, R.id.ll_add).findViewById(R.id.iv_del));
        // Only "第二步" remains, so the delete took the newest row, found by its own id rather than
        // by its place in the list.
        assertEquals(1, rows.getChildCount());
        assertEquals("第二步", ((EditText) rows.getChildAt(0).findViewById(R.id.et_cont)).getText().toString());

        // leaving keeps the draft; the next publish offers it back
        EarnHost.leave(act);
        PublishTaskActivity again = openPublish();
        // Answers yes to the offer of the draft; the name, the title and the remaining step all
        // come back.
        EarnHost.tap("是");
        AppHost.runFor(500);
        assertEquals("发单测试项目", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
        assertEquals("发单测试-草稿", ((EditText) again.findViewById(R.id.et_title)).getText().toString());
        assertEquals("第二步", ((EditText) lastRow(again, R.id.ll_add).findViewById(R.id.et_cont)).getText().toString());
    }

    @Test
    public void editLowersThePriceAndRepublishMakesANewTask() {
        Store.User me = EarnHost.user("13900002405", true, 0);
        // The task is put online directly in the backend at a price of 1.5.
        Store.Task t = EarnHost.onlineTask(me, "改价项目", "发单测试-编辑", 1.5, "[{\"content\":\"截图\",\"url\":\"\",\"web\":\"\"}]");

        // the web list's edit (taskOper type 1) opens the form filled from the task
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class)
                .putExtra("id", t.id).putExtra("type", 1);
        PublishTaskActivity act = EarnHost.open(edit);
        AppHost.runFor(800);
        assertEquals("改价项目", ((EditText) act.findViewById(R.id.et_name)).getText().toString());
        ((EditText) act.findViewById(R.id.et_price)).setText("1");
        EarnHost.tap(EarnHost.find(root(act), "重新发布"));
        // The latest toast's text becomes the failure message, so a refused save shows why.
        assertNotNull(ShadowToast.getTextOfLatestToast(), EarnHost.window("已支付的多余保证金将在任务全部完成后退回！", 5000));
        // The edit changes the existing task in place, from 1.5 down to 1.
        assertEquals(1.0, t.price, 0.001);

        // republish (taskOper type 8) sends it as a new task with its own pay order
        Intent republish = new Intent(RuntimeEnvironment.getApplication(), PublishTaskActivity.class)
                .putExtra("id", t.id).putExtra("type", 1).putExtra("isRePublish", true);
        PublishTaskActivity again = EarnHost.open(republish);
        AppHost.runFor(800);
        ((EditText) again.findViewById(R.id.et_title)).setText("发单测试-再发布");
        EarnHost.tap(EarnHost.find(root(again), "确定发布"));
        assertNotNull(EarnHost.window("确认支付", 5000));
        Store.Task copy = task("发单测试-再发布");
        assertNotNull(copy);
        // Republishing creates a second task rather than changing the first one.
        assertTrue(copy.id != t.id);
        // The copy stays at status 0 until its own pay order is paid.
        assertEquals(0, copy.status);
    }
}
