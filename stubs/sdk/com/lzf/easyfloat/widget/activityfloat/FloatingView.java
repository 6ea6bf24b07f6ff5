/*
 * Stand-in for EasyFloat's in-activity FloatingView (com.lzf.easyfloat.widget.activityfloat), which
 * Maven Central does not serve: a FrameLayout the user can drag around; a plain tap still reaches
 * its children.
 */
package com.lzf.easyfloat.widget.activityfloat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FloatingView extends FrameLayout {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getRawX();
                mDownY = mLastY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getRawX() - mDownX) > mTouchSlop || Math.abs(ev.getRawY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getRawX();
                mDownY = mLastY = event.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && (Math.abs(event.getRawX() - mDownX) > mTouchSlop
                        || Math.abs(event.getRawY() - mDownY) > mTouchSlop)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A drag moves the view by translation only, with no clamp to its parent's
                    // bounds, so it can be pulled off screen, while EasyFloat keeps an activity
                    // float inside its parent.
                    setTranslationX(getTranslationX() + event.getRawX() - mLastX);
                    setTranslationY(getTranslationY() + event.getRawY() - mLastY);
                    mLastX = event.getRawX();
                    mLastY = event.getRawY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No side animation runs on release whatever SidePattern is wanted, as nothing
                // here reads one, whereas EasyFloat slides a dropped float toward the edge its
                // SidePattern names.
                if (mDragging) {
                    // A drag ends where it was dropped and is not a tap.
                    mDragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
