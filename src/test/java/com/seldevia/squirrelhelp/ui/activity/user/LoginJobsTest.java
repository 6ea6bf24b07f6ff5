/*
 * Drives login from the Mine tab and checks each outcome against the in-process backend and the
 * saved user prefs. The helpers build on one another: openLogin reaches LoginActivity from a
 * logged-out Mine tab, freshWechatAccount unlinks the device's WeChat openid from every stored
 * user so the backend sees a new account, and realDevice points the data directory at a path whose
 * parent cannot be read so the screen does not take the app for a clone. wechatLoginToSelectBind
 * runs the three in that order and stops on the bind-phone choice. Tests tap buttons by their
 * visible text and wait for asynchronous effects with AppHost.runUntil.
 */
package com.seldevia.squirrelhelp.ui.activity.user;

import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.follow;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tap;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.mob.adsdk.AdSdk;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps;
import com.snail.antifake.jni.EmulatorCheckService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Store;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import unnamed.UserPrefs;

/** WeChat login, phone login, bind phone, and their checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** Main's Mine tab, logged out: the tap on the profile asks for login. */
    private static LoginActivity openLogin() {
        // The profile tap on a logged-out tab is what starts login; follow hands back the
        // LoginActivity it started.
        MainActivity main = MineSteps.mineTab();
        MineSteps.mine(main).findViewById(R.id.rl_info).performClick();
        return follow(main, LoginActivity.class);
    }

    /** The WeChat account on this device has no account at the backend yet. */
    private static void freshWechatAccount(Backend backend) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // Called before the db is read so the platform holds a user; the openid read next is the
        // one a later login stores on the backend user, as the second test checks.
        wechat.showUser(null);
        String openId = wechat.getDb().get("openid");
        // Blanking openId and unionId on each matching user, rather than removing users, keeps the
        // store's other data while making the next WeChat login create a fresh account; with no
        // match nothing changes.
        for (Store.User u : backend.store.users.values()) {
            if (openId.equals(u.openId)) {
                u.openId = "";
                u.unionId = "";
            }
        }
    }

    /** A device that is neither an emulator nor a cloned app (its data directory's parent is not readable). */
    private static void realDevice(LoginActivity login) {
        // The same path goes on the activity's and the application's ApplicationInfo so both
        // report it.
        login.getApplicationInfo().dataDir = "/data/user/0/com.seldevia.squirrelhelp.absent";
        RuntimeEnvironment.getApplication().getApplicationInfo().dataDir = login.getApplicationInfo().dataDir;
    }

    /** WeChat login of a new WeChat account, up to the bind-phone choice it leads to. */
    private static SelectBindActivity wechatLoginToSelectBind(Backend backend) {
        // Order matters: the account is freed before login starts, and realDevice needs the
        // LoginActivity that openLogin returns.
        freshWechatAccount(backend);
        LoginActivity login = openLogin();
        realDevice(login);
        tap(login, "微信登录");
        return follow(login, SelectBindActivity.class);
    }

    @Test
    public void wechatLoginRefusedOnAnEmulator() {
        // An emulator build fingerprint plus a real EmulatorCheckService bound through Robolectric
        // lets the emulator check run; the tap then ends in the "use a phone to log in" toast with
        // no session.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, EmulatorCheckService.class),
                Robolectric.setupService(EmulatorCheckService.class).onBind(new Intent()));
        LoginActivity login = openLogin();
        // Lets queued main-looper work, such as the service binding, run before the tap.
        AppHost.runFor(300);
        tap(login, "微信登录");
        assertEquals("请使用手机登录！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.getInstance().isLogin(false));
    }

    @Test
    public void wechatLoginRefusedInADualAppThenSignsInAndAsksToBindAPhone() {
        Backend backend = AppHost.backend();
        freshWechatAccount(backend);
        LoginActivity login = openLogin();
        // Without realDevice the default data directory counts as a cloned app, so the first tap
        // is refused with the unsafe-environment toast.
        tap(login, "微信登录");
        assertEquals("当前登录环境不安全，请检测后重试！", ShadowToast.getTextOfLatestToast());

        // The same screen then succeeds after realDevice: the second tap signs in a new account,
        // opens SelectBindActivity and finishes login.
        realDevice(login);
        AppHost.runFor(1000);
        tap(login, "微信登录");
        follow(login, SelectBindActivity.class);
        assertTrue(login.isFinishing());

        // The new session is checked wherever it lands: the backend user holds the device's
        // openid, is_bind_phone is 0, the jpush prefs carry a tag such as "user_id_42" for uid 42,
        // and the ad SDK's user id is "42".
        long uid = UserPrefs.getInstance().getUserInfoEntity().getUid();
        Store.User user = backend.store.users.get(uid);
        assertEquals(ShareSDK.getPlatform(Wechat.NAME).getDb().get("openid"), user.openId);
        assertEquals(0, UserPrefs.getInstance().getUserEntity().getIs_bind_phone());
        assertTrue(login.getSharedPreferences("jpush", Context.MODE_PRIVATE)
                .getStringSet("tags", null).contains("user_id_" + uid));
        assertEquals(String.valueOf(uid), AdSdk.getInstance().config.getUserId());
    }

    @Test
    public void wechatAccountWithABoundPhoneSignsInStraightBackToMain() {
        Backend backend = AppHost.backend();
        // One-key bind gives this account a phone; clearKey then drops the local session so
        // openLogin finds the tab logged out.
        SelectBindActivity select = wechatLoginToSelectBind(backend);
        tap(select, "本机号码一键绑定");
        assertTrue(AppHost.runUntil(select::isFinishing, 5000));
        long uid = UserPrefs.getInstance().getUserInfoEntity().getUid();
        UserPrefs.getInstance().clearKey();

        LoginActivity login = openLogin();
        realDevice(login);
        tap(login, "微信登录");
        // With a phone already bound, login just finishes: no screen starts within 500 ms and the
        // same uid comes back.
        assertTrue(AppHost.runUntil(login::isFinishing, 5000));
        assertEquals(null, AppHost.nextStarted(login, 500));
        assertEquals(uid, UserPrefs.getInstance().getUserInfoEntity().getUid());
        assertTrue(UserPrefs.getInstance().isLogin(false));
    }

    @Test
    public void phoneLoginWithTheCodeTheBackendSent() {
        Backend backend = AppHost.backend();
        LoginActivity login = openLogin();
        tap(login, "手机号登录");
        PhoneLoginActivity phoneLogin = follow(login, PhoneLoginActivity.class);
        type(phoneLogin, "请输入手机号码", "13900000901");
        tap(phoneLogin, "获取验证码");
        // The backend records each code it sends; the test waits for it, then reads it back with
        // lastSmsCode to type in.
        assertTrue(AppHost.runUntil(() -> backend.lastSmsCode("13900000901") != null, 5000));
        AppHost.runFor(300);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        type(phoneLogin, "请输入验证码", backend.lastSmsCode("13900000901"));
        tap(phoneLogin, "登录");
        assertTrue(AppHost.runUntil(phoneLogin::isFinishing, 5000));
        assertTrue(UserPrefs.getInstance().isLogin(false));
        assertEquals("13900000901", UserPrefs.getInstance().getUserInfoEntity().getPhone_num());
    }

    @Test
    public void phoneLoginChecksThePhoneAndTheCode() {
        Backend backend = AppHost.backend();
        PhoneLoginActivity phoneLogin = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        // The request log size before and after shows an empty number is refused locally, with the
        // valid-number toast and no call reaching the backend.
        int sent = backend.log().size();
        tap(phoneLogin, "获取验证码");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        AppHost.runFor(300);
        assertEquals(sent, backend.log().size());

        // A wrong three-digit code brings the backend's "wrong or expired" toast and leaves the
        // screen open and the user logged out.
        type(phoneLogin, "请输入手机号码", "13900000902");
        type(phoneLogin, "请输入验证码", "123");
        tap(phoneLogin, "登录");
        assertTrue(AppHost.runUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(phoneLogin.isFinishing());
        assertFalse(UserPrefs.getInstance().isLogin(false));
    }

    @Test
    public void oneKeyBindOfTheDevicePhone() {
        Backend backend = AppHost.backend();
        SelectBindActivity select = wechatLoginToSelectBind(backend);
        tap(select, "本机号码一键绑定");
        assertTrue(AppHost.runUntil(select::isFinishing, 5000));
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());

        long uid = UserPrefs.getInstance().getUserInfoEntity().getUid();
        String phone = backend.store.users.get(uid).phone;
        // The bound number is eleven digits, 1 then 3 to 9 then nine more, and the same number is
        // in the local user info.
        assertTrue(phone.matches("1[3-9]\\d{9}"));
        assertEquals(phone, UserPrefs.getInstance().getUserInfoEntity().getPhone_num());
        assertTrue(UserPrefs.getInstance().isLogin(false));
    }

    @Test
    public void bindAnotherPhoneWithItsCode() {
        Backend backend = AppHost.backend();
        SelectBindActivity select = wechatLoginToSelectBind(backend);
        // The other-number path: BindPhoneActivity gets its code from the backend, and the
        // confirmed number is stored both on the backend user and locally.
        tap(select, "其他手机号绑定");
        BindPhoneActivity bind = follow(select, BindPhoneActivity.class);
        type(bind, "请输入手机号码", "13900000903");
        tap(bind, "获取验证码");
        assertTrue(AppHost.runUntil(() -> backend.lastSmsCode("13900000903") != null, 5000));
        type(bind, "请输入验证码", backend.lastSmsCode("13900000903"));
        tap(bind, "确定");
        assertTrue(AppHost.runUntil(bind::isFinishing, 5000));
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());

        long uid = UserPrefs.getInstance().getUserInfoEntity().getUid();
        assertEquals("13900000903", backend.store.users.get(uid).phone);
        assertEquals("13900000903", UserPrefs.getInstance().getUserInfoEntity().getPhone_num());
        assertTrue(UserPrefs.getInstance().isLogin(false));
    }
}
