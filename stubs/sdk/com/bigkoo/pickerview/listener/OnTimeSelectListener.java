/*
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), which
 * Maven Central does not serve: hears the date picked in a TimePickerView.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /**
     * @param v the view the picker was shown for, null when shown without one
     */
    void onTimeSelect(Date date, View v);
}
