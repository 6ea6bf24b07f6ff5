/*
 * Static string helpers. Both styling methods go through a private span that styles only the first
 * occurrence of a part, while the clickable variant styles a range the caller computes.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

/**
 * 字符串工具：判空、金额格式、部分文字变样式、手机号打码
 */
public class StringUtils {

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * 数字字符串保留 scale 位小数（四舍五入），如 ("12.35", 1) 得 "12.4"，("5", 2) 得 "5.00"
     */
    public static String formatDecimal(String number, int scale) {
        // BigDecimal parses the digits exactly, so "2.345" at scale 2 gives "2.35"; a null input
        // throws NullPointerException and non-numeric text throws NumberFormatException, and
        // toPlainString avoids exponent notation.
        return new BigDecimal(number.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * text 中第一次出现的 part 设为 size 字号、color 颜色（color 为 -1 时保持原色）
     *
     * @param dip size 的单位：true 为 dp，false 为 px
     */
    public static SpannableString getSpannableString(int size, int color, String text, String part, boolean dip) {
        return span(size, color, text, part, dip, false);
    }

    /**
     * 同 getSpannableString，part 另加粗
     */
    public static SpannableString getSpannableStringBold(int size, int color, String text, String part, boolean dip) {
        return span(size, color, text, part, dip, true);
    }

    private static SpannableString span(int size, int color, String text, String part, boolean dip, boolean bold) {
        SpannableString spannableString = new SpannableString(text);
        // A null or absent part returns the text unstyled; the text itself must not be null.
        int start = part == null ? -1 : text.indexOf(part);
        if (start < 0) {
            return spannableString;
        }
        // end is exclusive: for text "共12件" and part "12", start is 1 and end is 3.
        int end = start + part.length();
        spannableString.setSpan(new AbsoluteSizeSpan(size, dip), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (color != -1) {
            spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 把 spannableString 的 [start, end) 设为可点击文字（颜色 colorRes，underline 决定有无下划线）。
     * start 为负（要找的文字不在 text 中）时不设置。TextView 须设 LinkMovementMethod 才能点击。
     *
     * @param text  调用处的说明文字，不参与设置
     * @param flags setSpan 的 flags
     */
    public static SpannableString getClickSpannableString(SpannableString spannableString, String text, final boolean underline, int colorRes,
                                                          int start, int end, int flags, final View.OnClickListener listener) {
        // Only the ends are bounds-checked; if start exceeds end, setSpan throws.
        if (start < 0 || end > spannableString.length()) {
            return spannableString;
        }
        // colorRes is a resource id resolved once here and captured by the span, and an id that is
        // not a color resource throws Resources.NotFoundException.
        final int color = AppUtils.getContext().getResources().getColor(colorRes);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link color and underline each time the span is drawn.
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, end, flags);
        return spannableString;
    }

    /**
     * 手机号中间四位打码，如 "13812345678" 得 "138****5678"；不足 7 位的原样返回
     */
    public static String getPhoneStar(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // Keeps the first three and last four characters with exactly four stars between them; for
        // a 7-character input such as "1234567", the result is "123****4567" and no character is
        // hidden.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 32 位不带连字符的随机 UUID
     */
    public static String get32UUID() {
        // UUID.toString gives 36 characters with four hyphens, and removing them leaves 32 hex
        // digits.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
