/*
 * Opens the published-tasks web page, then calls the JS bridge the way the page would. It checks
 * the amounts the pay popup shows, the toast each payment gives, and the order the backend
 * records. The first test shows a wallet payment that is refused and then, after the test raises
 * the user's balance in the backend store, goes through from the same popup. The second test
 * covers refresh packs, task top and project top, each paid through WeChat or Alipay and each left
 * unpaid. Every test logs in with its own phone number, so the users in the shared backend store
 * don't overlap.
 */
package com.seldevia.squirrelhelp.core.base;

import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.api;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.id;
import static com.seldevia.squirrelhelp.AppHost.latestPopup;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.loaded;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.open;
import static com.seldevia.squirrelhelp.AppHost.popup;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.publishTask;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.body.PublishProjectBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import backend.Store;

/**
 * Paying through the pay popup (PayPopup) in its four modes, from the web pages' task and project
 * operations. The wallet is the backend's to decide; WeChat and Alipay go to the pay stand-in, which never
 * answers paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Scans every order and keeps the last match in the map's iteration order; returns null when
     * that user has no order of that kind.
     */
    private static Store.Order order(Backend backend, long uid, String kind) {
        Store.Order last = null;
        for (Store.Order o : backend.store.orders.values()) {
            last = o.uid == uid && o.kind.equals(kind) ? o : last;
        }
        return last;
    }

    /** Waits for the next toast and returns its text. */
    private static String nextToast(int shownBefore) {
        // The count is read before the click, so a toast left over from an earlier step can't end
        // the wait. On timeout the latest toast is returned anyway, and the caller's assert
        // reports the wrong text.
        AppHost.runUntil(() -> ShadowToast.shownToastCount() > shownBefore, 5000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void taskPriceWithDepositAndFeeIsPaidFromTheWalletWhenTheBackendAllowsIt() {
        Backend backend = AppHost.backend();
        String phone = "13900048001";
        AppHost.login(phone);
        // The task is published with paid set to false, so its order stays open. The reply carries
        // the order_no, need_pay, task_need and fee_need that the type 7 call below passes back.
        Map<String, Object> reply = publishTask(backend, phone, false);
        Store.Task task = backend.store.tasks.get(id(reply));
        Store.Order order = backend.store.orders.get((String) reply.get("order_no"));
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "list/taskList", "我的发布"));

        // Type 7 pays for a task that is still unpaid. The popup shows the total from need_pay,
        // which is 2.2 here: a 2.0 deposit (2 units at price 1) plus a 0.2 fee.
        loaded(web).taskOper("{\"type\":7,\"id\":" + task.id + ",\"need_pay\":\"" + reply.get("need_pay")
                + "\",\"un_order_no\":\"" + order.orderNo + "\",\"task_need\":" + reply.get("task_need")
                + ",\"fee_need\":" + reply.get("fee_need") + "}");
        View pay = popup();
        // The pay window is kept so the test can later tell it apart from the popup that replaces
        // it.
        PopupWindow payWindow = latestPopup();
        assertEquals("¥2.2", text(pay, R.id.tv_money));
        assertEquals("其中任务保证金¥2.0", text(pay, R.id.tv_ensure));
        assertEquals("，发单手续费¥0.2", text(pay, R.id.tv_fee));

        pay.findViewById(R.id.rb_balance).performClick();
        int shown = ShadowToast.shownToastCount();
        pay.findViewById(R.id.tv_sure).performClick();
        // The new user's wallet can't cover 2.2, so the backend refuses, the insufficient-balance
        // toast shows and the order stays unpaid.
        assertEquals("余额不足", nextToast(shown));
        assertFalse(order.paid);

        // Raising the balance straight in the store lets the same open popup retry. Afterwards 5 −
        // 2.2 leaves the 2.8 checked below.
        backend.store.userByPhone(phone).remain = 5;
        pay.findViewById(R.id.tv_sure).performClick();
        // Waits both for the order to be paid and for a different popup, the success popup, to
        // take the pay window's place.
        assertTrue(AppHost.runUntil(() -> order.paid && latestPopup() != payWindow, 5000));
        assertFalse(payWindow.isShowing());
        // Once its order is paid, the task's status moves to 1.
        assertEquals(1, task.status);
        assertEquals(2.8, backend.store.userByPhone(phone).remain, 0.001);
        assertEquals("成功！", text(popup(), R.id.tv_title));
    }

    @Test
    public void refreshPackTaskTopAndProjectTopGoToThePayStandInWhichAnswersUnpaid() {
        Backend backend = AppHost.backend();
        String phone = "13900048002";
        long uid = Long.parseLong(AppHost.login(phone));
        long taskId = id(publishTask(backend, phone, true));
        PublishProjectBody project = new PublishProjectBody();
        project.setProject_name("网页项目" + phone);
        project.setContent("招募合作");
        project.setQrcode_group("group.png");
        // The project publish reply holds only the new entry's id, as a JSON number.
        long entryId = ((Number) api().sendProjectPublishAddNew(project).blockingFirst().getData()).longValue();
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "list/taskList", "我的发布"));
        WebViewFragment.JsBridge js = loaded(web);

        // refresh pack: the stepper counts packs against the ¥5 list price, paid through WeChat
        PopupWindow before = latestPopup();
        // The earlier popup is captured before this call, so the wait below ends only once a new
        // popup instance shows.
        js.taskOper("{\"type\":3,\"id\":" + taskId + "}");
        AppHost.runUntil(() -> latestPopup() != before, 3000);
        View pay = popup();
        assertEquals("刷新包", text(pay, R.id.tv_title));
        // One tap on the plus button takes the pack count to 2.
        pay.findViewById(R.id.iv_add).performClick();
        assertEquals("2", text(pay, R.id.tv_num));
        // Two packs cost 2.0, shown against 10.0, which is two packs at the list price.
        assertEquals("¥ 2.0", text(pay, R.id.tv_money1));
        assertEquals("￥10.0", text(pay, R.id.tv_old));
        pay.findViewById(R.id.rb_wx).performClick();
        int shown = ShadowToast.shownToastCount();
        pay.findViewById(R.id.tv_sure).performClick();
        // The pay channel never reports success, so the failure toast is what ends each of these
        // payments.
        assertEquals("支付失败", nextToast(shown));
        Store.Order flash = order(backend, uid, "flash");
        assertEquals(2, flash.num);
        // The backend log records the order number, the amount and the channel for each pay
        // attempt.
        assertTrue(backend.log().contains("pay order " + flash.orderNo + " 2.0 via wechat"));
        assertFalse(flash.paid);
        // Closes this popup before the next operation opens one of its own.
        pay.findViewById(R.id.tv_back).performClick();

        // top details: the day option, two units, through Alipay (preselected)
        js.taskOper("{\"type\":4,\"id\":" + taskId + "}");
        pay = popup();
        assertEquals("置顶我发布的任务", text(pay, R.id.tv_title));
        // Picking the day row makes the day stepper the one that counts; one plus tap sets it to
        // 2.
        pay.findViewById(R.id.rl_top_day).performClick();
        pay.findViewById(R.id.iv_add_day).performClick();
        assertEquals("2", text(pay, R.id.tv_num_day));
        shown = ShadowToast.shownToastCount();
        pay.findViewById(R.id.tv_sure).performClick();
        assertEquals("支付失败", nextToast(shown));
        Store.Order top = order(backend, uid, "top");
        assertEquals(2, top.topId);
        // Two units of the day option come to 10.0. The order stores the chosen option as topId 2.
        assertEquals(10.0, top.amount, 0.001);
        assertEquals("alipay", top.channel);
        // The payment never completed, so the order stays unpaid.
        assertFalse(top.paid);
        pay.findViewById(R.id.tv_back).performClick();

        // project top from the project list
        js.inviteOper("{\"type\":1,\"id\":" + entryId + "}");
        pay = popup();
        assertEquals("置顶我发布的项目", text(pay, R.id.tv_title));
        assertEquals("天", text(pay, R.id.tv_unit));
        shown = ShadowToast.shownToastCount();
        pay.findViewById(R.id.tv_sure).performClick();
        assertEquals("支付失败", nextToast(shown));
        Store.Order invite = order(backend, uid, "invite_top");
        // A project-top order records the project entry's id as its target.
        assertEquals(entryId, invite.target);
        assertEquals("alipay", invite.channel);
        assertFalse(invite.paid);
        // The entry's sort order stays at 0 because its top order was never paid.
        assertEquals(0, backend.store.entries.get(entryId).sort);
    }
}
