/*
 * The bar draws everything itself from three paints and the progress/max pair. setProgress stores
 * a value and calls invalidate(), and onDraw then lays out the pieces from left to right, so the
 * percentage label rides at the end of the reached part. onMeasure takes the taller of the bar and
 * the text line, then adds the padding.
 */
package com.seldevia.squirrelhelp.core.widget.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin page-loading bar: the reached part, the percentage as text, then the unreached part.
 */
public class NumberProgressBar extends View {
    /**
     * max is fixed at 100 and never changes, so the label equals progress and the divisions never
     * divide by zero.
     */
    private int max = 100;
    private int progress = 0;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 2dp and 3dp, converted to pixels once in the constructor.
     */
    private final float barHeight;
    private final float textOffset;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        barHeight = 2 * density;
        textOffset = 3 * density;
        reachedPaint.setColor(Color.parseColor("#307CF8"));
        unreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        textPaint.setColor(Color.parseColor("#307CF8"));
        // scaledDensity makes the 10sp label follow the user's font-size setting.
        textPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text height is descent minus ascent, because ascent is negative. The bar is only 2dp, so
        // the text line usually sets the height. resolveSize lets an exact or at-most spec from
        // the parent override it.
        int height = (int) Math.max(barHeight, textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer arithmetic: a progress of 37 gives "37%". The multiply runs before the divide,
        // so a larger max would still round down rather than collapse to 0.
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;

        // Progress shares the width left after the label and its two gaps. With 300px between the
        // paddings, a 20px label and 6px gaps, progress 50 gives left + (300 - 20 - 12) * 50 / 100
        // = left + 134.
        float reachedEnd = left + (right - left - textWidth - textOffset * 2) * progress / max;
        // At 0 the reached part has no width, so nothing is drawn and the label starts one gap in
        // from the left.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Subtracting half of descent plus ascent centres the glyphs vertically on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // At 100, unreachedStart works out to exactly right, so the grey part is skipped.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
        }
    }

    /**
     * Values outside 0..max are ignored.
     */
    public void setProgress(int progress) {
        if (progress <= max && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }
}
