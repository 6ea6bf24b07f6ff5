/*
 * Covers the settings screens reached from the mine tab: binding an invite code, switching server
 * addresses, changing the home tab, and the agreement, privacy, version-check and logout entries.
 * Each test sets up the backend and logs in, drives the UI by visible text, and checks toasts, the
 * backend store, and the values kept in UserPrefs and AppConfig. The address switch and logout
 * must both clear the stored login and user info. Both must also restart MainActivity with
 * FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.follow;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.shows;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tap;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mob.adsdk.AdSdk;
import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.entity.user.UserInfoEntity;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps;
import com.seldevia.squirrelhelp.ui.fragment.trend.AllInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import unnamed.UserPrefs;

/** Invite code, server address switch, change home tab, settings. */
@RunWith(RobolectricTestRunner.class)
public class SetJobsTest {

    /**
     * Extra keys read from the intents that the agreement and privacy entries start.
     */
    private static final String EXTRA_URL = "com.seldevia.squirrelhelp.EXTRA_URL";
    private static final String EXTRA_PARAMS_VALUE = "com.seldevia.squirrelhelp.EXTRA_PARAMS_VALUE";

    /** Mine tab -> settings. */
    private static SetActivity settings(MainActivity main) {
        tap(MineSteps.mine(main), "设置");
        return follow(main, SetActivity.class);
    }

    @Test
    public void inviteCodeBindsTheInviter() {
        Backend backend = AppHost.backend();
        // Two logins create two users; the second stays current and binds the first one's uid as
        // its code.
        String inviter = AppHost.login("13900001501");
        String uid = AppHost.login("13900001502");
        SetActivity set = settings(MineSteps.mineTab());
        tap(set, "填写邀请码");
        SetInviteCodeActivity invite = follow(set, SetInviteCodeActivity.class);
        // Confirming with the field empty must only prompt for a code.
        tap(invite, "确定");
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());

        // The code is typed with a leading space and the bind is still expected to succeed.
        type(invite, "请输入邀请码", " " + inviter);
        AppHost.runFor(1100);
        tap(invite, "确定");
        assertTrue(AppHost.runUntil(invite::isFinishing, 5000));
        assertEquals("填写邀请码成功！", ShadowToast.getTextOfLatestToast());
        // The backend now records the inviter's uid as this user's pid.
        assertEquals(Long.parseLong(inviter), backend.store.users.get(Long.parseLong(uid)).pid);
        UserInfoEntity stored = UserPrefs.getInstance().getUserInfoEntity();
        assertTrue(stored.isIs_bind_code());
        // The stored pid is an int, so the inviter's uid must fit in an int for parseInt to pass.
        assertEquals(Integer.parseInt(inviter), stored.getPid());
        // The stored inviter nickname is expected to be "用户" followed by the inviter's uid.
        assertEquals("用户" + inviter, stored.getP_nickname());
    }

    @Test
    public void serverAddressSwitchChecksTheFieldsAndRestartsMain() {
        Backend backend = AppHost.backend();
        AppHost.login("13900001701");
        UrlChangeActivity change = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), UrlChangeActivity.class));
        // The app address is checked first and the web address second, each with its own toast.
        tap(change, "使用自定义地址");
        assertEquals("请输入app接口地址", ShadowToast.getTextOfLatestToast());
        // The preset fills only the app field, so the next tap fails on the still empty web field.
        tap(change, "接口测试地址");
        assertEquals("http://203.0.113.214/staging_app_1/api.php/",
                ((EditText) change.findViewById(R.id.et_app_content)).getText().toString());
        tap(change, "使用自定义地址");
        assertEquals("请输入web地址", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.et_app_content)).setText(backend.baseUrl());
        type(change, "web地址", backend.baseUrl() + "web/");
        tap(change, "使用自定义地址");
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(backend.baseUrl(), AppConfig.baseUrl);
        assertEquals(backend.baseUrl() + "web/", AppConfig.alternateBaseUrl);
        assertFalse(UserPrefs.getInstance().isLogin(false));
        assertNull(UserPrefs.getInstance().getUserInfoEntity());
        // The restart intent must be started within 5000 ms.
        Intent restart = AppHost.nextStarted(change, 5000);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void changeHomeTabRebuildsMain() {
        Backend backend = AppHost.backend();
        String uid = AppHost.login("13900001801");
        MainActivity main = MineSteps.mineTab();
        SetActivity set = settings(main);
        tap(set, "设置首页");
        ChangeHomeActivity changeHome = follow(set, ChangeHomeActivity.class);
        // Choosing this option must store 2 both locally under SP_HOME_TYPE and on the backend as
        // homeTab.
        changeHome.findViewById(R.id.rb_info).performClick();
        assertTrue(AppHost.runUntil(() -> shows("设置成功"), 5000));
        // After 1500 ms the screen is expected to have finished itself.
        AppHost.runFor(1500);

        assertTrue(changeHome.isFinishing());
        assertEquals(2, UserPrefs.getInstance().getInt("SP_HOME_TYPE"));
        assertEquals(2, backend.store.users.get(Long.parseLong(uid)).homeTab);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The first page of the same MainActivity's pager must now be an AllInfoFragment.
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof AllInfoFragment);
    }

    @Test
    public void settingsPagesUpdateCheckAndLogout() {
        AppHost.backend();
        AppHost.login("13900002201");
        SetActivity set = settings(MineSteps.mineTab());
        // The version label is searched for among all visible texts in the window.
        assertTrue(AppHost.visibleTexts(set.getWindow().getDecorView()).contains("当前版本 V1.0.0"));

        tap(set, "用户协议");
        Intent agreement = AppHost.nextStarted(set, 5000);
        assertEquals("user/protocol", agreement.getStringExtra(EXTRA_URL));
        // Agreement and privacy open with params "1" and "0"; only the agreement's URL is checked.
        assertEquals("1", agreement.getStringExtra(EXTRA_PARAMS_VALUE));
        tap(set, "隐私政策");
        assertEquals("0", AppHost.nextStarted(set, 5000).getStringExtra(EXTRA_PARAMS_VALUE));
        tap(set, "版本更新");
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        tap(set, "退出登录");
        // btn_right is the dialog's confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.getInstance().isLogin(false));
        assertNull(UserPrefs.getInstance().getUserInfoEntity());
        assertNull(UserPrefs.getInstance().getVersionUpdateEntity());
        // Logout must also clear the user id held by the ad SDK.
        assertNull(AdSdk.getInstance().config.getUserId());
        Intent restart = AppHost.nextStarted(set, 5000);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
