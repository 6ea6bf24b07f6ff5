package com.seldevia.squirrelhelp.core.widget;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Sets its text to the given size (in pixels) and shifts it so its vertical middle stays where
 * the middle of the surrounding text would be, instead of sharing the baseline. The text still
 * wraps like normal text.
 */
public class VerticalAlignTextSpan extends MetricAffectingSpan {
    private final int fontSizePx;

    public VerticalAlignTextSpan(int fontSizePx) {
        this.fontSizePx = fontSizePx;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    private void apply(TextPaint paint) {
        Paint.FontMetrics before = paint.getFontMetrics();
        paint.setTextSize(fontSizePx);
        Paint.FontMetrics after = paint.getFontMetrics();
        // The middle of a run lies (ascent + descent) / 2 from its baseline.
        paint.baselineShift += (int) ((before.ascent + before.descent) / 2 - (after.ascent + after.descent) / 2);
    }
}
