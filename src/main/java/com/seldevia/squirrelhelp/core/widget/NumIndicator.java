/*
 * Draws the banner position as text such as "3/5" on a fixed-size badge. The page count and
 * current page are read from the banner's indicator config on every measure and draw. Sizes are
 * fixed in dp in the constructor and converted with the screen density. With one page or none, the
 * view measures to 0 by 0 and draws nothing.
 */
package com.seldevia.squirrelhelp.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as a number, "current/total", on a dark rounded badge.
 */
public class NumIndicator extends BaseIndicator {
    private final int width;
    private final int height;
    private final int radius;
    private final RectF rect = new RectF();

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Example: at density 3 the badge is 102 by 54 pixels and its corner radius is 27, half
        // its height, so the ends are fully round. The text size is 33 pixels.
        width = (int) (34 * density);
        height = (int) (18 * density);
        radius = (int) (9 * density);
        mPaint.setTextSize(11 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Nothing to show for a single page.
        if (config.getIndicatorSize() <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // The badge and the text share one paint, so its color is set again before each is drawn.
        mPaint.setColor(Color.parseColor("#66000000"));
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, mPaint);

        mPaint.setColor(Color.WHITE);
        // getCurrentPosition is zero-based, hence the +1: the third of five pages reads "3/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        // Centres the text vertically on the badge's middle line.
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Example: with ascent -30, descent 8 and height 54, the baseline is 27 - (-22 / 2) = 38.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
