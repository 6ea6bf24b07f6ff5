/*
 * Signs in a user, adds one unread message on the backend, opens the Mine tab and checks the
 * account texts, the copy button and the screen each entry starts. opens turns the next started
 * intent into a name: the URL extra path for WebViewActivity, such as "list/taskList", and the
 * class name for any other screen. Each entry is tapped in turn, and each check takes the next
 * started intent.
 */
package com.seldevia.squirrelhelp.ui.fragment.mine;

import static com.seldevia.squirrelhelp.ui.fragment.mine.MineSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.WebViewActivity;
import com.seldevia.squirrelhelp.ui.activity.MainActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.MakeMoneyActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.MyWalletActivity;
import com.seldevia.squirrelhelp.ui.activity.mine.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.Store;

/** The Mine tab of a signed-in user and where each of its entries leads. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private static String opens(MainActivity main) {
        // Waits up to 5 s for the intent the tap started.
        Intent next = AppHost.nextStarted(main, 5000);
        String screen = next.getComponent().getClassName();
        return WebViewActivity.class.getName().equals(screen)
                ? next.getStringExtra("com.seldevia.squirrelhelp.EXTRA_URL") : screen;
    }

    @Test
    public void mineTabShowsTheAccountAndLeadsToItsScreens() {
        Backend backend = AppHost.backend();
        String uid = AppHost.login("13900001101");
        // One unread message for this user, so the first grid cell's badge must read "1".
        Store.Message unread = new Store.Message();
        unread.uid = Long.parseLong(uid);
        unread.title = "审核通知";
        unread.content = "有新的提交待审核";
        backend.store.messages.add(unread);

        MainActivity main = MineSteps.mineTab();
        View mine = MineSteps.mine(main);
        RecyclerView grid = mine.findViewById(R.id.recyclerView);
        assertTrue(AppHost.runUntil(() -> grid.getChildCount() > 0
                && "1".contentEquals(((TextView) grid.getChildAt(0).findViewById(R.id.tv_num)).getText()), 5000));
        List<String> texts = AppHost.visibleTexts(mine);
        // The phone shows masked as 139****1101, and the invite code is the uid itself.
        assertTrue(texts.toString(), texts.containsAll(List.of("用户" + uid, "注册手机号：139****1101", "我的邀请码：" + uid, "我的钱包：￥0.0", "审单", "收徒赚钱")));

        // Copy puts the uid on the clipboard as the first item's text.
        tap(mine, "复制");
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(mine, "设置");
        assertEquals(SetActivity.class.getName(), opens(main));
        tap(mine, "我的钱包");
        assertEquals(MyWalletActivity.class.getName(), opens(main));
        tap(mine, "我的发布");
        assertEquals("list/taskList", opens(main));
        tap(mine, "已领任务");
        assertEquals("list/acceptList", opens(main));
        tap(mine, "我的项目");
        assertEquals("list/projectList", opens(main));
        mine.findViewById(R.id.iv_make_money).performClick();
        assertEquals(MakeMoneyActivity.class.getName(), opens(main));
        // The first grid cell opens the web check list; the second cell opens the same
        // MakeMoneyActivity as the iv_make_money icon.
        grid.getChildAt(0).performClick();
        assertEquals("list/checkList", opens(main));
        grid.getChildAt(1).performClick();
        assertEquals(MakeMoneyActivity.class.getName(), opens(main));
    }
}
