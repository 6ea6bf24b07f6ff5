/*
 * Input checks for numeric text fields: the three TextWatcher callbacks are empty, and the helper
 * methods test length, price format, coin format and an upper bound. Every check accepts null or
 * empty text.
 */
package com.seldevia.squirrelhelp.core.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class NumberInputWatcher implements TextWatcher {
    public String text = "";

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 判断长度是否超过限制
     */
    public boolean isOverLength(String s, int count) {
        // Example: "abcd" with count 3 is over, while null or empty text is never over.
        if (!TextUtils.isEmpty(s) && s.length() > count) {
            return true;
        }
        return false;
    }

    /**
     * 判断价格是否合规
     */
    public boolean isPriceRight(String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        // A leading zero must be followed by a point: "05" fails, while "0.5" and "0" pass.
        if (s.startsWith("0")) {
            if (s.length() > 1) {
                if (!".".equals(s.substring(1, 2))) {
                    return false;
                }
            }
        }

        if (s.startsWith(".")) {
            return false;
        }

        if (s.contains(".")) {
            // split drops trailing empty strings, so "12." gives ["12"] and passes with only the
            // integer part checked.
            String[] split = s.split("\\.");
            if (split.length > 0) {
                //整数部分不超过8位
                if (split[0].length() > 8) {
                    return false;
                }
            }
            if (split.length > 1) {
                //最大小数不超过2
                if (split[1].length() > 2) {
                    return false;
                }
            }
        } else {
            //不存在小数点的情况下 最大8位正数
            if (s.length() > 8) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param no 最大值，为空时不做限制
     */
    public boolean isOverMaxNum(String s, String no) {
        if (TextUtils.isEmpty(no)) {
            return false;
        }
        // Double.valueOf throws NumberFormatException when the limit is not a number.
        return isOverMaxNum(s, Double.valueOf(no));
    }


    /**
     * 最大数验证
     *
     * @param no 最大值
     */
    public boolean isOverMaxNum(String s, double no) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // Input that is not a number throws here too; for example, "10.5" against 10 is over.
        double maxValue = Double.valueOf(s);
        if (maxValue > no) {
            return true;
        }
        return false;
    }

    /**
     * Like isPriceRight, but it allows up to 10 integer digits and one decimal and has no
     * leading-zero rule: "1.5" passes and "1.25" fails.
     */
    public boolean isCoinNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }

        if (s.startsWith(".")) {
            return false;
        }

        if (s.contains(".")) {
            String[] values = s.split("\\.");
            if (values.length > 1) {
                //最大整数不超过10
                if (values[0].length() > 10) {
                    return false;
                }
                //小数数量只能到1
                if (values[1].length() > 1) {
                    return false;
                }
            }
        } else {
            if (s.length() > 10) {
                return false;
            }
        }
        return true;
    }
}
