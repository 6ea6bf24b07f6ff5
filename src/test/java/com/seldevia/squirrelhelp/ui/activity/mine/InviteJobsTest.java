/*
 * Exercises the invite screen reached from the mine tab's make-money image, against the test
 * backend. friendJoins signs a new user in and binds the inviter's code through the app's API
 * client, so each test logs the inviter in again afterwards to make them the current user. invite
 * then opens the screen and waits for the reward list to have items. The tests check that the two
 * tabs show their own lists, that claiming one reward and then claiming all credits the inviter,
 * and that the friends list pages ten at a time. They also check that the code is copied, and that
 * the poster can be shared and saved with a dark QR area in it.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.follow;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.shows;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tap;
import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.dialog.BagShareDialog;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.Backend;
import backend.Store;
import unnamed.RetrofitClient;
import unnamed.SquirrelApiService;

/** The two tabs each show their own list, invite rewards (claim one, claim all), the invite code copied, the poster shared and saved. */
@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest {

    /** A friend signs in with a phone and fills in the inviter's code. */
    private static void friendJoins(String inviter, String phone) {
        // Logging in makes this phone's user the current one, so the bind call that follows is
        // sent as that friend.
        AppHost.login(phone);
        // blockingFirst waits for the observable's first response, so the binding is stored before
        // the next friend joins.
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendUserBindInviteCode(inviter).blockingFirst();
    }

    /** Mine tab -> the make-money image -> the invite screen with its list loaded. */
    private static MakeMoneyActivity invite() {
        MainActivity main = MineSteps.mineTab();
        MineSteps.mine(main).findViewById(R.id.iv_make_money).performClick();
        MakeMoneyActivity invite = follow(main, MakeMoneyActivity.class);
        RecyclerView rewards = invite.findViewById(R.id.reward_recycler_view);
        // The reward list must have at least one item within 5000 ms or the test fails here.
        assertTrue(AppHost.runUntil(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() > 0, 5000));
        return invite;
    }

    @Test
    public void claimOneRewardThenAllTheRest() {
        Backend backend = AppHost.backend();
        String inviter = AppHost.login("13900002001");
        friendJoins(inviter, "13900002002");
        friendJoins(inviter, "13900002003");
        // Each friendJoins left a friend as the current user, so the inviter must log in again
        // before opening the screen.
        AppHost.login("13900002001");
        // The backend's own user record is held so the balance can be read after each claim.
        Store.User me = backend.store.users.get(Long.parseLong(inviter));

        MakeMoneyActivity invite = invite();
        // The count text reaching "2" shows both bound friends were counted.
        assertTrue(AppHost.runUntil(() -> "2".equals(((TextView) invite.findViewById(R.id.tv_num)).getText().toString()), 5000));
        RecyclerView rewards = invite.findViewById(R.id.reward_recycler_view);
        RecyclerView friends = invite.findViewById(R.id.recyclerView);
        tap(invite, "新人奖励");
        // The row check waits until every adapter item is laid out; the other list must be hidden
        // and the empty placeholder must not show its empty text.
        assertTrue(AppHost.runUntil(() -> rewards.isShown() && AppHost.laidOutRows(rewards) == rewards.getAdapter().getItemCount(), 5000));
        assertFalse(friends.isShown());
        assertFalse(AppHost.visibleTexts(invite.findViewById(R.id.rl_reward_empty)).contains("暂无内容"));
        tap(invite, "我的徒弟");
        assertTrue(AppHost.runUntil(() -> friends.isShown() && AppHost.laidOutRows(friends) == 2, 5000));
        assertFalse(rewards.isShown());
        assertFalse(AppHost.visibleTexts(invite.findViewById(R.id.rl_empty)).contains("暂无内容"));
        assertTrue(AppHost.runUntil(() -> AppHost.withText(friends, "领取") != null, 5000));
        // Claiming one friend's reward opens a BagShareDialog, raises the inviter's remain to 0.5,
        // shows it as "0.50" with two decimals and marks the row "已领取".
        tap(friends, "领取");
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof BagShareDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertEquals(0.5, me.remain, 0.001);
        assertTrue(AppHost.runUntil(() -> "0.50".equals(((TextView) invite.findViewById(R.id.tv_balance)).getText().toString()), 5000));
        assertTrue(AppHost.visibleTexts(invite.findViewById(R.id.recyclerView)).contains("已领取"));
        ShadowDialog.getLatestDialog().dismiss();

        // With one reward already claimed, claim-all adds only the other friend's 0.50, so the
        // message reports 0.50, the total reaches 1.0 and rewardBySon has one entry per friend.
        tap(invite, "一键领取");
        assertTrue(AppHost.runUntil(() -> shows("您一共领取0.50元"), 5000));
        assertEquals(1.0, me.remain, 0.001);
        assertEquals(2, me.rewardBySon.size());
    }

    @Test
    public void theFriendsListLoadsItsNextPageAndRefreshes() {
        AppHost.backend();
        String inviter = AppHost.login("13900002101");
        // i runs from 10 to 22, so appending it to the prefix gives 13 distinct phone numbers.
        for (int i = 10; i < 23; i++) { // 13 friends, 10 a page
            friendJoins(inviter, "139000021" + i);
        }
        AppHost.login("13900002101");
        MakeMoneyActivity invite = invite();
        RecyclerView friends = invite.findViewById(R.id.recyclerView);
        // The first page stops at 10 friends; the helper is then given the page size 10 and the
        // total 13 to check loading more and refreshing.
        assertTrue(AppHost.runUntil(() -> friends.getAdapter().getItemCount() == 10, 5000));
        AppHost.loadMoreThenRefresh(invite.findViewById(R.id.refresh_layout), friends, 10, 13);
    }

    /**
     * Native graphics mode makes Robolectric draw real pixels, which the dark-pixel count on the
     * saved poster needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void copyTheCodeAndShareOrSaveThePoster() throws IOException {
        AppHost.backend();
        String uid = AppHost.login("13900002011");
        MakeMoneyActivity invite = invite();
        tap(invite, "复制");
        ClipboardManager clipboard = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied invite code is the user's uid.
        assertEquals(uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(invite, "立即收徒");
        assertTrue(AppHost.runUntil(() -> shows("分享收徒赚钱"), 5000));
        tapOnScreen("微信好友");
        AppHost.runFor(300);
        // Passes as long as the share-fail toast has not appeared 300 ms after choosing the share
        // target.
        assertNotEquals(invite.getString(R.string.share_fail), ShadowToast.getTextOfLatestToast());

        tap(invite, "保存海报");
        assertTrue(AppHost.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("保存成功，路径："), 5000));
        // The saved file's path is whatever follows the fixed prefix in the toast text.
        File poster = new File(ShadowToast.getTextOfLatestToast().substring("保存成功，路径：".length()));
        byte[] bytes = Files.readAllBytes(poster.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        View qr = invite.findViewById(R.id.iv_ercode);
        // The QR view's on-screen rectangle is sampled at the same coordinates in the saved image,
        // so the image must reach at least as far down as the view's bottom.
        assertTrue(qr.getHeight() > 0 && saved.getHeight() >= qr.getBottom());
        int dark = 0;
        for (int x = qr.getLeft(); x < qr.getRight(); x++) {
            for (int y = qr.getTop(); y < qr.getBottom(); y++) {
                // A pixel counts as dark when its red channel is below 64.
                dark += Color.red(saved.getPixel(x, y)) < 64 ? 1 : 0;
            }
        }
        // More than one twentieth of the QR view's area must be dark; a 200x200 view needs over
        // 2000 dark pixels.
        assertTrue(dark > qr.getWidth() * qr.getHeight() / 20);
    }
}
