/*
 * The prompt is built and shown inside the constructor. Outside taps are disabled, so only the two
 * buttons close it. tv_go dismisses first and then starts ChangeHomeActivity, and it leaves the
 * preference untouched, so the prompt may be offered again later. tv_cancel writes the flag,
 * dismisses, and then notifies the optional listener, in that order.
 */
package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.ui.activity.mine.ChangeHomeActivity;
import com.zyyoona7.popup.EasyPopup;

import unnamed.UserPrefs;

/**
 * Full-screen dimmed prompt offering to make the articles tab the home page, shown as soon as it
 * is built. tv_go opens ChangeHomeActivity. tv_cancel records SP_NO_CHANGE_HOME so the prompt is
 * not offered again, closes the popup and calls the CancelListener.
 */
public class ChangeHomePopup {
    private Activity mContext;
    private EasyPopup easyPopup;
    private CancelListener cancelListener;

    public ChangeHomePopup(Activity context) {
        this.mContext = context;
        initPopup();
    }

    private void initPopup() {
        // Unlike CalendarPopup, outside taps are off here, so the user has to choose one of the
        // two buttons.
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.pop_change_home)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.5f)
                .apply();
        easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View contentView = easyPopup.getContentView();
        contentView.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing before the new activity starts keeps the prompt from still covering this
                // screen when the user comes back.
                dismiss();
                mContext.startActivity(new Intent(mContext, ChangeHomeActivity.class));
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is written before dismiss and before the listener call, so a listener
                // that reads SP_NO_CHANGE_HOME already sees true.
                UserPrefs.getInstance().putBoolean("SP_NO_CHANGE_HOME", true);
                dismiss();
                // The listener is optional; without one, cancel just records the choice and closes
                // the popup.
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
            }
        });
    }

    /**
     * Only taps made after this call reach the listener; a later call replaces it.
     */
    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void dismiss() {
        if (null != easyPopup) easyPopup.dismiss();
    }

    /**
     * Called only from tv_cancel, after the flag is saved and the popup is closed.
     */
    public interface CancelListener {
        void cancel();
    }
}
