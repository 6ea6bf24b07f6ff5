package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 圆角按钮背景、关键字变色/变大的绑定适配器
 */
public class RoundTextViewBindingAdapters {

    /**
     * 圆角背景：背景色、描边宽度（px）、描边色、圆角半径（dp）。
     * The bindings pass 0 for both stroke values, so no stroke is drawn.
     */
    public static void setRoundTextView(TextView textView, int backgroundColor, int strokeWidth, int strokeColor, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(radius * textView.getResources().getDisplayMetrics().density);
        textView.setBackground(drawable);
    }

    /**
     * 显示 allStr，其中第一次出现的 keyStr 用 color 着色，例如 allStr "共3人" keyStr "3"
     */
    public static void setSpannableString(TextView textView, int color, String allStr, String keyStr) {
        textView.setText(span(allStr, keyStr, new ForegroundColorSpan(color)));
    }

    /**
     * 显示 allStr，其中第一次出现的 keyStr 用 size（dp）和 color 显示，例如 allStr "￥12.50" keyStr "12.50"
     */
    public static void setSpannableStringStyle(TextView textView, int size, int color, String allStr, String keyStr) {
        textView.setText(span(allStr, keyStr, new AbsoluteSizeSpan(size, true), new ForegroundColorSpan(color)));
    }

    /**
     * A null allStr shows nothing; a key that is empty or not found leaves allStr unstyled.
     */
    private static CharSequence span(String allStr, String keyStr, Object... spans) {
        if (allStr == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(allStr);
        int start = TextUtils.isEmpty(keyStr) ? -1 : allStr.indexOf(keyStr);
        if (start >= 0) {
            for (Object span : spans) {
                spannable.setSpan(span, start, start + keyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
