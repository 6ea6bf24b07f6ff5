package com.seldevia.squirrelhelp.ui.activity.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldevia.squirrelhelp.AppHost;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.widget.webview.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;

/**
 * The info detail. Nothing in the app starts InfoDetailActivity; it is started as the app starts its
 * screens, with the article id in its extras.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoDetailJobsTest {

    @Test
    public void detailPageSharesWithReportAndStatsAndAsksForTheNativeAd() {
        Backend backend = AppHost.backend();
        Map<String, Object> article = backend.store.articles.get(2);
        long id = ((Number) article.get("id")).longValue();
        long viewed = ((Number) article.get("view_num")).longValue();
        int shares = backend.store.articleShares.getOrDefault(id, 0);
        int stats = backend.store.stats.getOrDefault(2L, 0);

        InfoDetailActivity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), InfoDetailActivity.class)
                .putExtra("id", id));
        assertTrue(AppHost.visibleTexts(detail.getWindow().getDecorView()).contains("资讯详情"));
        X5WebView web = detail.findViewById(R.id.webview);
        AppHost.runFor(300);
        assertTrue(web.getUrl(), web.getUrl().startsWith(backend.baseUrl() + "web/detail/newsDetail?token="));
        assertTrue(web.getUrl().endsWith("&id=" + id));
        // The page fills the screen below the toolbar.
        assertEquals(detail.findViewById(R.id.fragment_container).getHeight(), web.getLayoutParams().height);

        // The article's detail is read, and the slot below the page asks the ad SDK (which, without its
        // config host, answers with its own error and stays hidden).
        assertTrue(AppHost.runUntil(() -> ((Number) article.get("view_num")).longValue() == viewed + 1, 5000));
        assertTrue(AppHost.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("【-10000】"), 8000));
        assertEquals(View.GONE, detail.findViewById(R.id.containerNative).getVisibility());

        // Share: the sheet opens on the article and the share and its stats are reported.
        detail.findViewById(R.id.iv_share).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals("分享文章", ((TextView) sheet.getContentView().findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppHost.runUntil(() -> backend.store.articleShares.getOrDefault(id, 0) == shares + 1
                && backend.store.stats.getOrDefault(2L, 0) == stats + 1, 5000));

        // A link to another site opens in the browser; one on the article's own site opens in the page.
        String page = web.getUrl();
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/news"));
        AppHost.runFor(300);
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/news", browser.getDataString());
        assertEquals(page, web.getUrl());
        String own = backend.baseUrl() + "web/detail/newsDetail?id=" + id;
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, own));
        AppHost.runFor(300);
        assertEquals(own, web.getUrl());
    }
}
