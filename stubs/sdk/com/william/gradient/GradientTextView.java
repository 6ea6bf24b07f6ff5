/*
 * Stand-in for GradientTextView (com.william.gradient.GradientTextView), which Maven Central does
 * not serve: a TextView whose text is painted with a left-to-right gradient, from its text colour
 * (android:textColor) to its hint colour (android:textColorHint).
 */
package com.william.gradient;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class GradientTextView extends TextView {
    private LinearGradient mGradient;
    private int mGradientWidth;
    private int mStartColor;
    private int mEndColor;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int start = getCurrentTextColor();
        int end = getCurrentHintTextColor();
        if (width > 0 && (mGradient == null || width != mGradientWidth || start != mStartColor || end != mEndColor)) {
            mGradient = new LinearGradient(0, 0, width, 0, start, end, Shader.TileMode.CLAMP);
            mGradientWidth = width;
            mStartColor = start;
            mEndColor = end;
        }
        getPaint().setShader(mGradient);
        super.onDraw(canvas);
    }
}
