/*
 * Robolectric tests that drive the wallet flows through the real screens against the backend held
 * in the test process. They cover the wallet's income, its paged details and empty state, the
 * withdraw amount checks, the real-name form and a paid withdrawal. The wallet and withdraw
 * helpers log in, seed the backend's store directly, and walk from the Mine tab, so each screen
 * opens the way a user reaches it. Each test then asserts both on what the screens show and on the
 * backend store, which the app changes through its API calls.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.follow;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.shows;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tap;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tapOnScreen;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;
import unnamed.RetrofitClient;
import unnamed.SquirrelApiService;
import unnamed.UserPrefs;

/** Wallet, withdraw, real-name verification. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /** Mine tab -> wallet, loaded. */
    private static MyWalletActivity wallet() {
        // Follows the user's route from the Mine tab rather than starting the activity directly.
        // It returns only once tv_totalincome holds text, which the tests take as the wallet's
        // data having loaded; if that never happens within 5000 ms, the assertion fails.
        MainActivity main = MineSteps.mineTab();
        tap(MineSteps.mine(main), "我的钱包");
        MyWalletActivity wallet = follow(main, MyWalletActivity.class);
        assertTrue(AppHost.runUntil(() -> ((TextView) wallet.findViewById(R.id.tv_totalincome)).length() > 0, 5000));
        return wallet;
    }

    /** A signed-in account holding the balance, from the Mine tab through the wallet to the withdraw screen. */
    private static WithdrawActivity withdraw(Backend backend, String phone, double balance) {
        String uid = AppHost.login(phone);
        // The balance is written straight into the backend's user record after login, so both
        // screens read it from the server. The uid string from login is parsed to the store's long
        // key.
        backend.store.users.get(Long.parseLong(uid)).remain = balance;
        MyWalletActivity wallet = wallet();
        tap(wallet, "提现");
        return follow(wallet, WithdrawActivity.class);
    }

    private static void withdrawTap(WithdrawActivity withdraw) {
        // Advancing 1100 ms before every click keeps each withdraw tap more than a second after
        // the previous one.
        AppHost.runFor(1100);
        withdraw.findViewById(R.id.btn_withdraw).performClick();
    }

    @Test
    public void walletShowsTheIncomeAndItsDetailsAndOpensWithdraw() {
        Backend backend = AppHost.backend();
        String uid = AppHost.login("13900001201");
        for (int i = 0; i < 22; i++) { // with the reward below, a page of 20 rows and 3 more
            Store.WalletLog log = new Store.WalletLog();
            log.uid = Long.parseLong(uid);
            log.msg = "明细" + i;
            backend.store.walletLogs.add(log);
        }
        // The reward is granted through the app's own API client before the wallet opens. It adds
        // one more detail row (22 seeded + 1 = 23) and the income the screen then shows as ¥0.3.
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendUserReward(0, 1).blockingFirst();
        MyWalletActivity wallet = wallet();
        assertEquals("¥0.3", ((TextView) wallet.findViewById(R.id.tv_totalincome)).getText().toString());
        RecyclerView details = wallet.findViewById(R.id.recyclerView);
        assertTrue(AppHost.runUntil(() -> AppHost.visibleTexts(details).contains("新人奖励：绑定手机号"), 5000));
        // Only the first page is loaded at first: 20 of the 23 rows.
        assertEquals(20, details.getAdapter().getItemCount());
        // The helper receives the page size 20 and the full count 23 for its load-more and refresh
        // checks.
        AppHost.loadMoreThenRefresh(wallet.findViewById(R.id.refresh_layout), details, 20, 23);

        tap(wallet, "提现");
        Intent toWithdraw = AppHost.nextStarted(wallet, 5000);
        assertEquals(WithdrawActivity.class.getName(), toWithdraw.getComponent().getClassName());
        // The balance travels to the withdraw screen as the float extra remain, matching the 0.3
        // income; the 0.001 delta absorbs float rounding.
        assertEquals(0.3f, toWithdraw.getFloatExtra("remain", 0), 0.001);
    }

    @Test
    public void emptyWalletSaysNoDetails() {
        AppHost.login("13900001202");
        MyWalletActivity wallet = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        assertTrue(AppHost.runUntil(() -> AppHost.withText(wallet.findViewById(R.id.rl_empty), "暂无明细") != null, 5000));
    }

    @Test
    public void withdrawChecksTheAmountAndSendsAnUnverifiedUserToRealName() {
        Backend backend = AppHost.backend();
        WithdrawActivity withdraw = withdraw(backend, "13900001301", 10);
        withdrawTap(withdraw);
        // The amount checks run in order: an empty amount first, then anything under 1, here 0.5.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_price)).setText("0.5");
        withdrawTap(withdraw);
        assertEquals("金额不能少于1元", ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.et_price)).setText("2");
        withdrawTap(withdraw);
        // An amount of 2 out of a balance of 10 passes the local checks, and the reply then asks
        // for real-name registration.
        assertTrue(AppHost.runUntil(() -> shows("请先实名登记"), 5000));
        tapOnScreen("去实名");
        follow(withdraw, RealNameAuthActivity.class);
        // The balance is still 10, so the refused withdrawal deducted nothing.
        assertEquals(10, backend.store.users.get(UserPrefs.getInstance().getUserInfoEntity().getUid()).remain, 0.001);
    }

    @Test
    public void realNameVerificationThenTheWithdrawGoesToAlipay() {
        Backend backend = AppHost.backend();
        WithdrawActivity withdraw = withdraw(backend, "13900001401", 10);
        ((EditText) withdraw.findViewById(R.id.et_price)).setText("2");
        withdrawTap(withdraw);
        assertTrue(AppHost.runUntil(() -> shows("去实名"), 5000));
        tapOnScreen("去实名");
        RealNameAuthActivity realName = follow(withdraw, RealNameAuthActivity.class);

        tap(realName, "提交");
        // Submitting the empty form reports the missing name first.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(realName, "请输入真实姓名", "李四");
        type(realName, "请输入身份证号", "11010119920202234");
        type(realName, "请输入支付宝帐号", "lisi@example.com");
        // The 17-character ID number passes the name and account checks but fails the ID format
        // check. The 1100 ms run separates this submit from the previous one.
        AppHost.runFor(1100);
        tap(realName, "提交");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) realName.findViewById(R.id.et_num)).setText("110101199202022345");
        AppHost.runFor(1100);
        tap(realName, "提交");
        // Submitting opens a confirmation. Only after its button is tapped does the success text
        // show and the backend record get marked verified with the 18-character number.
        tapOnScreen("信息无误");
        assertTrue(AppHost.runUntil(() -> shows("认证成功"), 5000));
        Store.User user = backend.store.users.get(UserPrefs.getInstance().getUserInfoEntity().getUid());
        assertTrue(user.verified);
        assertEquals("110101199202022345", user.idcard);

        // The withdraw screen is still open underneath, and the same amount of 2 now goes through.
        withdrawTap(withdraw);
        assertTrue(AppHost.runUntil(() -> shows("提现成功！"), 5000));
        // The paid withdrawal is the last one recorded; it carries the verified account as its
        // alipay target and leaves 10 - 2 = 8.
        Store.Withdrawal paid = backend.store.withdrawals.get(backend.store.withdrawals.size() - 1);
        assertEquals(user.uid, paid.uid);
        assertEquals(2, paid.amount, 0.001);
        assertEquals("alipay", paid.channel);
        assertEquals("lisi@example.com", paid.account);
        assertEquals(8, user.remain, 0.001);
    }

    @Test
    public void verifiedAccountSeesItsDataLocked() {
        // This account is expected to be verified already: its stored name loads into et_name, the
        // field is disabled, and an edit action shows instead.
        AppHost.login("13800000001");
        RealNameAuthActivity realName = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), RealNameAuthActivity.class));
        EditText name = realName.findViewById(R.id.et_name);
        assertTrue(AppHost.runUntil(() -> "张三".contentEquals(name.getText()), 5000));
        assertFalse(name.isEnabled());
        assertTrue(AppHost.visibleTexts(realName.getWindow().getDecorView()).contains("编辑"));
    }
}
