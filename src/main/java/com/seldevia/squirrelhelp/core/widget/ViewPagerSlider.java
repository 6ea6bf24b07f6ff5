/*
 * Makes a ViewPager that ignores swipe gestures until setSlide(true) is called, so pages then
 * change only through code; both touch handling and interception check the same flag.
 */
package com.seldevia.squirrelhelp.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlider extends ViewPager {
    //false为禁止滑动（默认）
    private boolean isSlide = false;

    public ViewPagerSlider(Context context) {
        super(context);
    }

    public ViewPagerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //设置是否拦截触摸事件
    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When sliding is off, returning false here and in onInterceptTouchEvent lets child views
        // keep every touch, so swipes never turn the page.
        return isSlide && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlide && super.onInterceptTouchEvent(ev);
    }
}
