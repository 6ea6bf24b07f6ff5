/*
 * Calls showShare through the JS bridge and checks which rows the share sheet shows for an article
 * (type 1) and for a poster (type 2), then taps them. For an article, opening the sheet alone
 * counts one share in the backend. Copy puts the full article link on the clipboard, moments
 * copies the text, QQ leaves the sheet open and WeChat closes it. For a poster only save is shown,
 * and tapping it finishes the web page. After every tap the test checks that no share-failure
 * toast appeared.
 */
package com.seldevia.squirrelhelp.core.base;

import static com.seldevia.squirrelhelp.AppHost.latestPopup;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.loaded;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.open;
import static com.seldevia.squirrelhelp.AppHost.popup;
import static com.seldevia.squirrelhelp.core.base.WebPageJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.app.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

import backend.Backend;

/**
 * The share sheet (SharePopup over ShareHelper and the share stand-in) as the web pages open it through
 * showShare: copy link, WeChat, moments, QQ for an article; save for a poster image.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetJobsTest {

    /**
     * Reads the first item of the primary clip; this throws if nothing has been copied yet.
     */
    private static String clipboard(WebViewActivity web) {
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void articleSheetCopiesTheLinkAndSharesToWechatMomentsAndQq() {
        Backend backend = AppHost.backend();
        AppHost.login("13900049001");
        long articleId = ((Number) backend.store.articles.get(0).get("id")).longValue();
        // The backend is shared across tests, so the share count is checked against this baseline
        // rather than against zero.
        int shares = backend.store.articleShares.getOrDefault(articleId, 0);
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "detail/newsDetail", "", "id", "" + articleId));
        WebViewFragment.JsBridge js = loaded(web);
        String article = "{\"type\":1,\"id\":" + articleId + ",\"title\":\"松鼠资讯\",\"content\":\"好文推荐\","
                + "\"url\":\"detail/newsDetail?id=" + articleId + "\"}";

        js.showShare(article);
        View sheet = popup();
        assertEquals("分享文章", text(sheet, R.id.tv_title));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_wx).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_moment).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_qq).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_save).getVisibility());
        // The count rises before any row is tapped, which shows that opening the sheet itself
        // reports the share.
        assertTrue(AppHost.runUntil(() -> backend.store.articleShares.getOrDefault(articleId, 0) == shares + 1, 5000));

        sheet.findViewById(R.id.ll_copy).performClick();
        // The relative url from the JSON is joined to alternateBaseUrl, which is the backend's
        // base URL plus "web/".
        assertEquals(AppConfig.alternateBaseUrl + "detail/newsDetail?id=" + articleId, clipboard(web));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.ll_qq).performClick();
        // After a QQ tap the sheet is still showing 200 ms later, while a WeChat tap closes it.
        AppHost.runFor(200);
        assertTrue(latestPopup().isShowing());
        sheet.findViewById(R.id.ll_wx).performClick();
        AppHost.runFor(200);
        assertFalse(latestPopup().isShowing());
        assertNotEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // The sheet is opened again because the WeChat tap closed it.
        js.showShare(article);
        popup().findViewById(R.id.ll_moment).performClick();
        // Moments copies the content text, not the link, and shows a toast saying the text is
        // ready to paste.
        assertEquals("好文推荐", clipboard(web));
        assertEquals("文案已复制，可直接粘贴至朋友圈", ShadowToast.getTextOfLatestToast());
        assertFalse(latestPopup().isShowing());
        AppHost.runFor(800);
        assertNotEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterSheetSavesTheImageAndClosesItsPage() {
        AppHost.backend();
        AppHost.login("13900049002");
        WebViewActivity web = open(s -> WebViewActivity.toUrl(s, "detail/shareIndex", "", "body_data", "{}"));
        // The image is a few bytes base64-encoded into a data URL, so saving it needs no download.
        String png = Base64.getEncoder().encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});

        loaded(web).showShare("{\"type\":2,\"title\":\"项目海报\",\"content\":\"扫码了解\",\"img\":\"data:image/png;base64," + png + "\"}");
        View sheet = popup();
        assertEquals("项目海报", text(sheet, R.id.tv_title));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_save).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_wx).getVisibility());
        sheet.findViewById(R.id.ll_save).performClick();
        AppHost.runFor(200);
        assertNotEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // Saving a poster also finishes the web page it was opened from.
        assertTrue(web.isFinishing());
    }
}
