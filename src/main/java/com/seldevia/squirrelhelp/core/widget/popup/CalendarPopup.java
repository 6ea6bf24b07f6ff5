/*
 * Everything is built and shown inside the constructor, so the caller receives a picker that is
 * already on screen. The listener is read only when a day is picked, so setDateListener can safely
 * be called right after construction. Without a listener a pick still closes the popup. The day
 * callback and the close icon both end in dismiss(), the only way the code closes it.
 */
package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.seldevia.squirrelhelp.R;
import com.zyyoona7.popup.EasyPopup;

import java.util.Calendar;

import unnamed.DateFormats;

/**
 * Full-screen dimmed date picker, shown as soon as it is built. Picking a day sends it to the
 * DataListener as "yyyy-MM-dd" and closes the popup; iv_close or a tap outside closes it without
 * a date.
 */
public class CalendarPopup {
    private Activity mContext;
    private EasyPopup easyPopup;
    private DataListener dataListener;

    public CalendarPopup(Activity context) {
        this.mContext = context;
        initPopup();
    }

    private void initPopup() {
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.pop_calendar)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.5f)
                .apply();
        // Anchoring on the decor view at CENTER with zero offsets places the match-parent content
        // over the whole window.
        easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View contentView = easyPopup.getContentView();
        CalendarView calendarView = contentView.findViewById(R.id.calendar_view);
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                // CalendarView and Calendar both count months from 0, so month passes through
                // unchanged: the fifth of March arrives as month 2, day 5. Hour and minute keep
                // the current time, which the date-only format does not show.
                calendar.set(year, month, dayOfMonth);
                if (dataListener != null) {
                    dataListener.setDate(DateFormats.getTime(calendar.getTime(), DateFormats.dateFormat));
                }
                // The popup is dismissed after the callback, so every pick closes it, with or
                // without a listener.
                dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Only picks made after this call are reported, and a later call replaces the earlier
     * listener.
     */
    public void setDateListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void dismiss() {
        if (null != easyPopup) easyPopup.dismiss();
    }

    /**
     * Receives the picked day already formatted, once for each pick.
     */
    public interface DataListener {
        void setDate(String date);
    }
}
