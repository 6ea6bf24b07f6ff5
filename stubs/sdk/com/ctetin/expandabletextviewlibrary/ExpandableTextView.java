/*
 * Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary.ExpandableTextView), which
 * Maven Central does not serve: a TextView that folds content longer than four lines, ending it
 * with "...展开"; tapping "展开" (or "收起" once unfolded) reports to the listener and, when asked
 * for, unfolds or folds the text.
 */
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends TextView {
    private static final int LIMIT_LINES = 4;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = "展开";
    private static final String CONTRACT_TEXT = "收起";

    private String mContent;
    private boolean mExpanded;
    private OnExpandOrContractClickListener mListener;
    private boolean mNeedRealExpandOrContract = true;

    public ExpandableTextView(Context context) {
        super(context);
    }

    /**
     * This stub reads none of the library's own XML attributes, so the four-line limit and the
     * link words stay fixed.
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This stub shows the content as plain text, while the library also turns links, mentions and
     * topics in it into tappable spans.
     */
    public void setContent(String content) {
        mContent = content;
        mExpanded = false;
        render();
    }

    /**
     * @param needRealExpandOrContract false: a tap only reaches the listener, the text stays as it is
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        mListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && mContent != null) {
            // The fold depends on the width; lay the text out again once it is known.
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private void render() {
        if (mContent == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || lineCount(mContent, width) <= LIMIT_LINES) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mExpanded) {
            text.append(mContent).append(' ');
            appendLink(text, CONTRACT_TEXT, StatusType.STATUS_CONTRACT);
        } else {
            String tail = ELLIPSIS + " " + EXPAND_TEXT;
            StaticLayout layout = layout(mContent, width);
            int end = layout.getLineEnd(LIMIT_LINES - 1);
            String shown = trimEnd(mContent.substring(0, end));
            while (shown.length() > 0 && lineCount(shown + tail, width) > LIMIT_LINES) {
                shown = trimEnd(shown.substring(0, shown.length() - 1));
            }
            text.append(shown).append(ELLIPSIS).append(' ');
            appendLink(text, EXPAND_TEXT, StatusType.STATUS_EXPAND);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder text, String link, final StatusType status) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mListener != null) {
                    mListener.onClick(status);
                }
                if (mNeedRealExpandOrContract) {
                    mExpanded = status == StatusType.STATUS_EXPAND;
                    render();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private StaticLayout layout(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private int lineCount(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    private static String trimEnd(String s) {
        int end = s.length();
        while (end > 0 && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.substring(0, end);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
