package com.seldevia.squirrelhelp.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Empty / error state shown over a list: an icon above a message, with an optional tip line
 * below. It stays hidden until showEmpty is called, and stopShow hides it again. Where the layout
 * puts content (a list) inside it, the view itself stays shown and only the message shows over
 * that content and hides again.
 */
public class EmptyRelativeLayout extends RelativeLayout {
    private static final String DEFAULT_TEXT = "暂无内容";

    private TextView tvText;
    private TextView tvTip;
    /** What showEmpty shows and stopShow hides: this view, or only its message when it holds content. */
    private View message = this;

    public EmptyRelativeLayout(Context context) {
        this(context, null);
    }

    public EmptyRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);

        tvText = new TextView(context);
        tvText.setGravity(Gravity.CENTER);
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvText.setTextColor(Color.parseColor("#353535"));
        tvText.setText(DEFAULT_TEXT);
        content.addView(tvText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvTip = new TextView(context);
        tvTip.setGravity(Gravity.CENTER);
        tvTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvTip.setVisibility(GONE);
        LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tipParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        content.addView(tvTip, tipParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            message = getChildAt(0);
            message.setVisibility(GONE);
            message.bringToFront();
            setVisibility(VISIBLE);
        }
    }

    /**
     * Shows the view with the default message.
     */
    public void showEmpty() {
        showEmpty(DEFAULT_TEXT);
    }

    public void showEmpty(String text) {
        tvText.setText(text);
        message.setVisibility(VISIBLE);
    }

    public void stopShow() {
        message.setVisibility(GONE);
    }

    /**
     * Puts the icon above the message, padding pixels away from it.
     */
    public void setIcon(Drawable icon, int padding) {
        tvText.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        tvText.setCompoundDrawablePadding(padding);
    }

    /**
     * An empty tip hides the tip line; a color of 0 keeps the current color.
     */
    public void setTextTip(String tip, int color) {
        tvTip.setText(tip);
        if (color != 0) {
            tvTip.setTextColor(color);
        }
        tvTip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
    }

    /**
     * Until this is set the message is not clickable, so taps reach the whole view's listener.
     */
    public void setonTextClickListener(final OnTextClickListener onTextClickListener) {
        tvText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextClickListener.onTextClick(v);
            }
        });
    }

    public interface OnTextClickListener {
        void onTextClick(View view);
    }
}
