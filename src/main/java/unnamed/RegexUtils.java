/*
 * Checks phone and ID card numbers by pattern alone, and null is always false; month and day are
 * range-checked field by field, so a birth date like "19990231" still passes, and the 18-digit
 * check character is not computed.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * 手机号、身份证号的格式校验
 */
public class RegexUtils {
    /**
     * 手机号（简单）：1 开头的 11 位数字
     */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /**
     * 15 位身份证号：6 位地区码（首位非 0）+ 6 位出生日期 yyMMdd + 3 位顺序码
     */
    private static final Pattern ID_CARD15 = Pattern.compile("^[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /**
     * 18 位身份证号：6 位地区码（首位非 0）+ 8 位出生日期 yyyyMMdd（18xx-20xx）+ 3 位顺序码 + 校验位（数字或 X）
     */
    private static final Pattern ID_CARD18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    public static boolean isMobileSimple(String input) {
        // matches() needs the whole string to fit, so "13812345678 " with a trailing space fails.
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    public static boolean isIDCard15(String input) {
        return input != null && ID_CARD15.matcher(input).matches();
    }

    public static boolean isIDCard18(String input) {
        return input != null && ID_CARD18.matcher(input).matches();
    }
}
