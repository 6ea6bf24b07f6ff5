/*
 * Builds a full-screen, dimmed tips popup with a title, an optional content line, an icon and a
 * close button. Callers fill it through the setters and then show it centred, either with a close
 * button that has no timer (showClose) or for three seconds (show). The constructor builds the
 * popup but does not show it, so the setters can run before either show method.
 */
package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;
import com.zyyoona7.popup.EasyPopup;

public class SuccessTipsPopup {

    private Activity mContext;
    private EasyPopup easyPopup;

    //布局控件
    private TextView tv_title;
    private TextView tv_cont;
    private ImageView iv_close;
    private ImageView iv_icon;
    private View viewLine;


    public SuccessTipsPopup(Activity mContext) {
        this.mContext = mContext;
        initPopup();
    }

    private void initPopup() {
        // Outside touches are disabled, so the popup closes only through show's timer, dismiss, or
        // whatever the caller's close-button listener does.
        easyPopup = (EasyPopup) ((EasyPopup) ((EasyPopup) EasyPopup.create().setContentView(mContext, R.layout.pop_success_tips)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true))
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
                .setDimValue(0.5f)
                .apply();

        View view = easyPopup.getContentView();
        viewLine = view.findViewById(R.id.view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cont = view.findViewById(R.id.tv_cont);
        iv_close = view.findViewById(R.id.iv_close);
        iv_icon = view.findViewById(R.id.iv_icon);
    }

    public void setTitle(String title) {
        // Title-only mode shows the divider view. Both setContent variants hide the divider and
        // show tv_cont instead.
        viewLine.setVisibility(View.VISIBLE);
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    public void setContent(String title, String content) {
        viewLine.setVisibility(View.GONE);
        tv_cont.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        tv_cont.setText(content);
    }

    /**
     * Same as the two-argument form, but also replaces the icon drawable with the given resource
     * id.
     */
    public void setContent(String title, String content, int resId) {
        viewLine.setVisibility(View.GONE);
        tv_cont.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        tv_cont.setText(content);
        iv_icon.setImageResource(resId);
    }

    /**
     * No timer is set here. The popup stays up until the supplied listener or another call
     * dismisses it.
     */
    public void showClose(View.OnClickListener onClickListener) {
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(onClickListener);
        if (easyPopup != null) {
            easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    public void show() {
        if (easyPopup != null) {
            easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Dismisses the popup after 3000 ms, posted to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    easyPopup.dismiss();
                }
            }, 3000);
        }
    }

    public void close(PopupWindow.OnDismissListener onDismissListener) {
        // Only registers the listener to run when the popup closes. It does not close the popup
        // itself.
        easyPopup.setOnDismissListener(onDismissListener);
    }

    public void dismiss() {
        easyPopup.dismiss();
    }

}
