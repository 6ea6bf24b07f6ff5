/*
 * Tests the publisher's review screen for a submitted accept and the publisher's report of the
 * taker. The review helper sets the backend up directly: a publisher with an online task, a taker
 * whose accept is at status 1 with the taker's phone as the submitted text, and then the publisher
 * signed in again. It opens the screen by accept id and waits until the submission and the taker's
 * label show. It hands the accept back through a one-element array, so each test can check what
 * the submit changed.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import backend.Store;

/** Reviewing a submission, and reporting the taker from the publisher's side. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
public class ReviewJobsTest {

    @After
    public void leaveScreens() {
        EarnHost.leaveAll();
    }

    /** A submitted accept, and its review screen as the web check list opens it (checkInfo with the accept id). */
    static PresentationDetailsActivity review(String pubPhone, String takerPhone, Store.Accept[] out) {
        // Both users are verified, and their balances are set to 0.
        Store.User pub = EarnHost.user(pubPhone, true, 0);
        Store.Task t = EarnHost.onlineTask(pub, "审核项目", "审核测试任务", 2,
                "[{\"content\":\"填写注册手机号\",\"url\":\"\",\"web\":\"\"}]");
        Store.User taker = EarnHost.user(takerPhone, true, 0);
        Store.Accept a = EarnHost.accept(t, taker, 1);
        // The submitted text is the taker's phone, so the screen showing it proves the submission
        // was loaded.
        a.uploadStep = "[{\"content\":\"" + takerPhone + "\",\"url\":\"\",\"web\":\"\"}]";
        out[0] = a;
        // The taker was signed in last, so the publisher is signed in again before the screen
        // opens.
        AppHost.login(pubPhone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PresentationDetailsActivity.class).putExtra("id", a.id);
        PresentationDetailsActivity act = EarnHost.open(intent);
        // The taker shows up as "用户" followed by the taker's uid.
        assertTrue(AppHost.runUntil(() -> texts(act).contains(takerPhone) && texts(act).contains("用户" + taker.uid), 5000));
        return act;
    }

    static List<String> texts(android.app.Activity act) {
        return AppHost.visibleTexts(act.getWindow().getDecorView());
    }

    @Test
    public void reviewNeedsAResultAndARejectReasonThenRejectsWithPhotos() {
        Store.Accept[] a = new Store.Accept[1];
        PresentationDetailsActivity act = review("13900003401", "13900003402", a);
        // The first submit, with no result chosen, stops at the missing result.
        EarnHost.tap("提交");
        assertEquals("请选择审核结果", ShadowToast.getTextOfLatestToast());
        EarnHost.tap("驳回");
        // Lets the app run past the click throttle, so the next tap on submit is not dropped.
        AppHost.runFor(1100);
        EarnHost.tap("提交");
        // Choosing reject without typing a reason stops at the reason.
        assertEquals("请输入您驳回的理由", ShadowToast.getTextOfLatestToast());

        ((EditText) act.findViewById(R.id.et_reason)).setText("截图不全");
        EarnHost.addPhotos(act, EarnHost.photo("why"));
        AppHost.runFor(1100);
        EarnHost.tap("提交");
        assertNotNull(EarnHost.window("提交成功", 5000));
        // Status 2 is a rejected accept; it keeps the reason and the one uploaded photo's
        // "/files/" path.
        assertEquals(2, a[0].status);
        assertEquals("截图不全", a[0].reason);
        assertEquals(1, a[0].reasonImgs.size());
        assertTrue(a[0].reasonImgs.get(0).contains("/files/"));
    }

    @Test
    public void publisherReportsTheTakerWithReasonAndPhotos() {
        Backend backend = AppHost.backend();
        Store.Accept[] a = new Store.Accept[1];
        PresentationDetailsActivity act = review("13900003403", "13900003404", a);
        EarnHost.tap("举报");
        Intent toReport = AppHost.nextStarted(act, 3000);
        // The publisher's report is opened with state 0; a taker's report of a rejection uses
        // state 1.
        assertEquals(0, toReport.getIntExtra("state", -1));
        ReportReceiverActivity report = EarnHost.open(toReport);
        assertTrue(AppHost.runUntil(() -> texts(report).contains("举报接单人"), 5000));
        EarnHost.tap("提交");
        assertEquals("请输入您的举报理由！", ShadowToast.getTextOfLatestToast());
        // The report's reason box is found among the screen's touchable views rather than by id.
        for (android.view.View v : report.getWindow().getDecorView().getTouchables()) {
            if (v instanceof EditText) {
                ((EditText) v).setText("接单人提交假截图");
            }
        }
        EarnHost.addPhotos(report, EarnHost.photo("fake"));
        AppHost.runFor(1100);
        EarnHost.tap("提交");
        assertNotNull(EarnHost.window("提交成功", 5000));
        // The report marks the accept as reported by the publisher.
        assertTrue(a[0].reportedByPublisher);
        // The newest appeal is the last one in the backend's list.
        Store.Appeal appeal = backend.store.appeals.get(backend.store.appeals.size() - 1);
        assertEquals("接单人提交假截图", appeal.reason);
        assertTrue(appeal.photos.contains("/files/"));
    }
}
