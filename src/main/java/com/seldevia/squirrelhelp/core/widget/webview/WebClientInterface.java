package com.seldevia.squirrelhelp.core.widget.webview;

/**
 * Implemented by the screens that host a web page, so ProgressWebChromeClient can tell them how
 * the page load ended.
 */
public interface WebClientInterface {
    /**
     * The page loaded; pageTitle is the title it reported.
     */
    void onPageSuccess(String pageTitle);

    /**
     * The page reported an error title (e.g. 404 or 500).
     */
    void onPageError();
}
