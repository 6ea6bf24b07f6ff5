/*
 * Scales each tab title linearly between mMinScale and full size as the indicator reports scroll
 * progress through onEnter and onLeave. onSelected and onDeselected snap it to either end.
 * setMinScale only changes the value used by the next callback; titles already drawn keep their
 * scale until one arrives.
 */
package com.seldevia.squirrelhelp.core.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that shrinks as its page scrolls away and grows back to full size as it scrolls in.
 * Unselected titles rest at minScale of their size.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private float mMinScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Example: with the default 0.75 and enterPercent 0.4, the scale is 0.75 + 0.25 × 0.4 =
        // 0.85.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Leaving mirrors entering: leavePercent 0.4 gives 1 - 0.25 × 0.4 = 0.9.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(mMinScale);
        setScaleY(mMinScale);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }
}
