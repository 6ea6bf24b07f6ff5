package com.seldevia.squirrelhelp.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view holding an article WebView above a recommendation area. While the page has not
 * been scrolled to its end and the area below is not on screen, touches go to the WebView; once
 * the page is at its bottom, or the area below is showing, this view scrolls.
 */
public class WebScrollView extends NestedScrollView {
    private boolean isWebViewOnBottom;
    private boolean isRecLayoutShow;

    public WebScrollView(Context context) {
        super(context);
    }

    public WebScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsWebViewOnBottom(boolean isWebViewOnBottom) {
        this.isWebViewOnBottom = isWebViewOnBottom;
    }

    public void setIsRecLayoutShow(boolean isRecLayoutShow) {
        this.isRecLayoutShow = isRecLayoutShow;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isWebViewOnBottom || isRecLayoutShow) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}
