/*
 * Shows one news article by loading its detail page into a WebView inside a nested scroll view,
 * with a native template ad below it. initViewObservable reads the article id from the intent,
 * wires the progress chrome client, the page client and the JsBridge, then loads the page built
 * from the alternate base URL, the stored token and that id. The page calls back through the
 * bridge: isBtm tells the scroll view whether the page has scrolled to its end, and showShare
 * fills a SharePopup and reports a stats type to the view model. onDestroy releases the ad, the
 * WebView and any popup.
 */
package com.seldevia.squirrelhelp.ui.activity.trend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.app.AppConfig;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.core.widget.webview.ProgressWebChromeClient;
import com.seldevia.squirrelhelp.core.widget.webview.WebClientInterface;
import com.seldevia.squirrelhelp.databinding.ActivityInfoDetailBinding;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.seldevia.squirrelhelp.viewmodel.trend.InfoDetailViewModel;
import com.mob.adsdk.AdSdk;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FileUtils;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.UserPrefs;
import unnamed.PathUtils;
import unnamed.AppUtils;

/**
 * 信息详情
 */
public class InfoDetailActivity extends BaseActivity<ActivityInfoDetailBinding, InfoDetailViewModel> implements WebClientInterface {
    /**
     * Outer-activity reference for the anonymous classes and the bridge, where `this` would be the
     * inner object.
     */
    private InfoDetailActivity mAct = this;
    /**
     * Latest popup made by showShare; each share call replaces it, and onDestroy dismisses
     * whichever is current.
     */
    private SharePopup sharePopup;
    /**
     * Set in onAdLoad and kept only so destroyNativeExpressAd can release it.
     */
    private AdSdk.NativeExpressAd mNativeExpressAd;//原生模板广告

    @Override
    public InfoDetailViewModel initViewModel() {
        return new InfoDetailViewModel(getApplication(), this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // With no extras, viewModel.id keeps its existing value; Bundle.getLong gives 0 when the
        // "id" key is missing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.id = bundle.getLong("id");
        }
        binding.webview.setWebChromeClient(new ProgressWebChromeClient(binding.numberProgressBar, mAct));
        binding.webview.setWebViewClient(new PageWebViewClient());
        // The bridge is exposed to page script under the name "android", so the page calls
        // android.isBtm(...) and android.showShare(...).
        binding.webview.addJavascriptInterface(new JsBridge(), "android");
        // For id 42 this gives alternateBaseUrl + "detail/newsDetail?token=<stored token>&id=42";
        // the id must be set above before this line.
        String url = AppConfig.alternateBaseUrl + "detail/newsDetail?token=" + UserPrefs.getInstance().getToken() + "&id=" + viewModel.id;
        binding.webview.loadUrl(url);
        // The share text is the article's title from its detail; the slot below the page asks the
        // ad SDK for its ad.
        viewModel.getArticleDetail();
        loadNativeExpressAd();
        // Posted so it runs after layout, when fragmentContainer has a real height; the WebView is
        // then sized to exactly that height. The null check covers a view that is gone by the time
        // the runnable runs.
        binding.webview.post(new Runnable() {
            public void run() {
                if (binding.webview != null) {
                    LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) binding.webview.getLayoutParams();
                    ll.height = binding.fragmentContainer.getHeight();
                    binding.webview.setLayoutParams(ll);
                }
            }
        });
        //监听滑动
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // On every scroll step the scroll view is told whether the ad container is really
                // on screen; this flag sits beside the bottom flag that isBtm sets.
                binding.scrollView.setIsRecLayoutShow(AppUtils.isViewShowReally(binding.containerNative));
            }
        });
    }

    /**
     * 加载原生模板广告
     */
    public void loadNativeExpressAd() {
        // On success the container is shown and the first ad is rendered into it; on error the
        // container is hidden and the code and message are shown as a toast. The show, close and
        // click callbacks only log.
        AdSdk.getInstance().loadNativeExpressAd(this, "n1", 310, 1, new AdSdk.NativeExpressAdListener() {
            @Override
            public void onAdLoad(List<AdSdk.NativeExpressAd> ads) {
                LogUtils.d("NativeExpressAd onAdLoad");
                binding.containerNative.setVisibility(View.VISIBLE);
                // Only the first ad in the list is used.
                mNativeExpressAd = ads.get(0);
                mNativeExpressAd.render(binding.containerNative);
            }

            @Override
            public void onAdShow(String id) {
                LogUtils.d("NativeExpressAd onAdShow，id:" + id);
            }

            @Override
            public void onAdClose(String id) {
                LogUtils.d("NativeExpressAd onAdClose");
            }

            @Override
            public void onAdClick(String id) {
                LogUtils.d("NativeExpressAd onAdClick，id:" + id);
            }

            @Override
            public void onError(String id, int code, String message) {
                binding.containerNative.setVisibility(View.GONE);
                LogUtils.d("NativeExpressAd onError: code=" + code + ", message=" + message);
                showToast("【" + code + "】" + message);
            }
        });
    }

    private void destroyNativeExpressAd() {
        // Clearing the field after destroy makes a second call do nothing.
        if (mNativeExpressAd != null) {
            mNativeExpressAd.destroy();
            mNativeExpressAd = null;
        }
    }

    /**
     * The page title is not used here.
     */
    @Override
    public void onPageSuccess(String title) {

    }

    /**
     * Load errors get no handling here.
     */
    @Override
    public void onPageError() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyNativeExpressAd();
        // The WebView is detached from its parent first, then JavaScript is turned off so the page
        // can no longer reach the bridge; history, cache and child views are cleared. destroy()
        // comes last because the view cannot be used after it.
        if (binding.webview != null) {
            ViewGroup viewGroup = (ViewGroup) binding.webview.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(binding.webview);
            }
            binding.webview.getSettings().setJavaScriptEnabled(false);
            binding.webview.clearHistory();
            binding.webview.clearCache(true);
            binding.webview.onPause();
            binding.webview.removeAllViews();

            binding.webview.destroyDrawingCache();
            binding.webview.destroy();
        }
        // Dismissing keeps the popup's window from staying attached to a finished activity.
        if (sharePopup != null) {
            sharePopup.dismiss();
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_info_detail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    public class PageWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();    // 证书无效时不继续加载
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null URL falls back to default handling. A page of another site opens in the
            // system browser, away from the bridge; any other URL is loaded in this same WebView.
            // Returning true stops further handling.
            if (url == null) return false;
            // Hosts are compared with TextUtils.equals, so two null hosts count as equal. A URL
            // with no host, such as "tel:123", has a null host; unless the base URL's host is also
            // null, it is sent to the system instead.
            if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(AppConfig.alternateBaseUrl).getHost())) {
                try {
                    // When no app can handle the intent, the exception is caught and printed. The
                    // method still returns true, so the WebView does not try to load that URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    /**
     * html和客户端交互
     */
    public class JsBridge {
        /**
         * 网页是否滚动到底部
         */
        @JavascriptInterface
        public void isBtm(final String param) {
            // Called by page script off the UI thread. The param must be JSON with int fields
            // scrollTop and height.
            LogUtils.e("html调用客户端:isBtm" + param);
            JSONObject json = null;
            try {
                json = new JSONObject(param);
                int scrollTop = json.getInt("scrollTop");
                int height = json.getInt("height");
                // {"scrollTop":800,"height":800} sets the flag true; {"scrollTop":0,"height":0} or
                // {"scrollTop":300,"height":800} sets it false. A missing field or bad JSON throws
                // JSONException, which is caught, and the flag keeps its last value.
                if (scrollTop > 0 && height > 0 && scrollTop == height) {
                    binding.scrollView.setIsWebViewOnBottom(true);
                } else {
                    binding.scrollView.setIsWebViewOnBottom(false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 展示分享界面
         */
        @JavascriptInterface
        public void showShare(final String param) {
            // The work is moved to the UI thread because it creates a popup and changes view
            // state.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("html调用客户端:showShare:" + param);
                    // Type 0 or 2 is an image share with stats type 3 or 4. Any other type is a
                    // link share with stats type 2.
                    ShareEntity entity = JsonUtils.fromJson(param, ShareEntity.class);
                    int statsType;
                    //截屏分享
                    if (entity.getType() == 0 || entity.getType() == 2) {
                        statsType = entity.getType() == 0 ? 3 : 4;
                        // The file name is the current time in milliseconds plus ".jpg", so each
                        // share writes a new file.
                        String imageName = System.currentTimeMillis() + ".jpg";
                        // Only this exact PNG data-URI prefix is stripped, leaving the base64
                        // payload.
                        String imageDataString = entity.getImg().replace("data:image/png;base64,", "");

                        try {
                            File file = FileUtils.saveBase64StringToFile(imageDataString, PathUtils.getImagePath() + imageName);
                            // Only a non-empty file is scanned. img becomes the local path only
                            // when the scan reports success; on an IOException or a failed scan,
                            // img keeps the page's data string.
                            if (file.length() > 0) {
                                boolean isScan = FileUtils.scanPhoto(mAct, file.getPath());
                                LogUtils.e(file.getPath());
                                if (isScan)
                                    entity.setImg(file.getPath());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        entity.setTpl_text(entity.getContent());
                        // Share type 1 marks an image share; the link branch below sets 0.
                        entity.setShareType(1);
                        if (entity != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sharePopup = new SharePopup(mAct);
                                    if (entity.getType() == 0) {
                                        // Type 0 makes the relative url absolute, wraps the title
                                        // in the popup heading and appends a suffix to the
                                        // entity's title. Type 2 keeps url and title as the page
                                        // sent them.
                                        entity.setUrl(AppConfig.alternateBaseUrl + entity.getUrl());
                                        sharePopup.setTitle("分享“" + entity.getTitle() + "”项目档案");
                                        entity.setTitle(entity.getTitle() + "绝密档案一览");
                                    } else {
                                        sharePopup.setTitle(entity.getTitle());
                                    }
                                    sharePopup.setShareEntity(entity);
                                }
                            });
                        }
                    } else {//链接分享
                        // A link share always gets an absolute url and the fixed "分享文章" popup
                        // title.
                        statsType = 2;
                        entity.setTpl_text(entity.getContent());
                        entity.setUrl(AppConfig.alternateBaseUrl + entity.getUrl());
                        entity.setShareType(0);
                        sharePopup = new SharePopup(mAct);
                        sharePopup.setTitle("分享文章");
                        sharePopup.setShareEntity(entity);
                    }
                    // All three paths report their stats type here, after the popup has been
                    // filled.
                    viewModel.sendStatsOperation(statsType);
                }
            });
        }
    }
}
