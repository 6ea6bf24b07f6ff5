package com.seldevia.squirrelhelp.core.widget.webview;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the load progress in a NumberProgressBar, hiding it at 100%, and passes the page title
 * to the hosting screen: error titles become onPageError, anything else onPageSuccess.
 */
public class ProgressWebChromeClient extends WebChromeClient {
    private NumberProgressBar progressBar;
    private WebClientInterface client;

    public ProgressWebChromeClient(NumberProgressBar progressBar, WebClientInterface client) {
        this.progressBar = progressBar;
        this.client = client;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (title != null && (title.contains("404") || title.contains("500") || title.contains("Error"))) {
            client.onPageError();
        } else {
            client.onPageSuccess(title);
        }
    }
}
