/*
 * Drives one task through its whole life in the real screens, switching the signed-in account from
 * the publisher to the taker, back to the publisher and then to the taker again. Each stage reads
 * its result straight from the backend store objects the app changes: the Store.Task found by its
 * title, the Store.Accept found by task id and taker uid, and the two users' remain balances. The
 * accept's id is carried into the publisher's review screen. Each stage ends with leaveAll, so one
 * account's screens are gone before the next login.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Store;

/** The whole cycle from two accounts: publish and pay, take and submit, review and pass, the reward in the wallet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class EarnCycleTest {

    @After
    public void leaveScreens() {
        // Closes any screens a failed assertion left open, so the next test starts with none.
        EarnHost.leaveAll();
    }

    @Test
    public void publishTakeSubmitReviewAndTheTakersWalletShowsTheReward() {
        // A publishes from its balance
        Store.User a = EarnHost.user("13900003501", true, 50);
        // The form asks for 2 rewards at 1.5 each; the pay popup for it asks ¥3.3.
        PublishTaskJobsTest.publishUpToPay("循环测试任务");
        EarnHost.tap("余额支付");
        EarnHost.tap("确认支付");
        assertNotNull(EarnHost.window("想置顶展示你的任务单，让更多人看到吗？", 5000));
        EarnHost.tap("取消");
        Store.Task t = PublishTaskJobsTest.task("循环测试任务");
        assertEquals(1, t.status);
        // The publisher's balance was 50 and the balance payment takes 3.3, leaving 46.7.
        assertEquals(46.7, a.remain, 0.001);
        // Closes the publisher's screens before the taker signs in.
        EarnHost.leaveAll();

        // B takes it from the hall and submits
        Store.User b = EarnHost.user("13900003502", true, 0);
        MainActivity main = EarnHost.startMain();
        View page = EarnHost.hall(main).getView();
        // The hall loads its list while the app runs, so this waits up to 8 s for the new task's
        // title.
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(page).contains("循环测试任务"), 8000));
        EarnHost.tap("循环测试任务");
        TaskDetailsActivity details = EarnHost.open(AppHost.nextStarted(main, 3000));
        EarnHost.tap("立即报名");
        EarnHost.tap("确认接单");
        EarnHost.closeTip("接单成功");
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(details.getWindow().getDecorView()).contains("提交审核"), 5000));
        RecyclerView checks = details.findViewById(R.id.recycler_check);
        // Row 0 is the screenshot check and row 1 is the text check, in the order publishUpToPay
        // added them.
        EarnHost.tap(EarnHost.find(checks.getChildAt(0), "上传截图"));
        EarnHost.choose("相册");
        EarnHost.pickForResult(details, EarnHost.photo("cycle"));
        // The upload text goes away once the photo has been taken into the row, which shows the
        // pick arrived.
        assertTrue(AppHost.runUntil(() -> EarnHost.find(checks.getChildAt(0), "上传截图") == null, 5000));
        // The text check's input is found among the row's touchable views rather than by id.
        for (View v : checks.getChildAt(1).getTouchables()) {
            if (v instanceof EditText) {
                ((EditText) v).setText("13900003502");
            }
        }
        // Lets the app run past the click throttle, the same 1100 ms that tap(View) waits, so the
        // submit tap counts.
        AppHost.runFor(1100);
        EarnHost.tap("提交审核");
        assertNotNull(EarnHost.window("提交成功", 5000));
        // get() fails the test if the backend holds no accept of this task by this taker.
        Store.Accept accept = AppHost.backend().store.accepts.values().stream()
                .filter(x -> x.taskId == t.id && x.uid == b.uid).findFirst().get();
        // Status 1 is what the backend holds for a submitted accept.
        assertEquals(1, accept.status);
        EarnHost.leaveAll();

        // A reviews it from the web check list (checkInfo with the accept id) and passes it
        AppHost.login("13900003501");
        // The review screen is opened the way the web check list opens it, from the accept id
        // alone.
        PresentationDetailsActivity review = EarnHost.open(new Intent(RuntimeEnvironment.getApplication(),
                PresentationDetailsActivity.class).putExtra("id", accept.id));
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(review.getWindow().getDecorView()).contains("13900003502"), 5000));
        EarnHost.tap("通过");
        AppHost.runFor(1100);
        EarnHost.tap("提交");
        assertNotNull(EarnHost.window("提交成功", 5000));
        assertEquals(3, accept.status);
        // Passing the accept credits the taker with one reward at the task's price: 0 + 1.5 = 1.5.
        assertEquals(1.5, b.remain, 0.001);
        EarnHost.leaveAll();

        // B sees the reward in the wallet on the Mine page
        AppHost.login("13900003502");
        MainActivity again = EarnHost.startMain();
        again.findViewById(R.id.tabMineRbtn).performClick();
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(again.getWindow().getDecorView()).contains("我的钱包：￥1.5"), 5000));
    }
}
