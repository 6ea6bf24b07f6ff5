package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;
import com.zyyoona7.popup.EasyPopup;

/**
 * Full-screen dimmed tip dialog, shown as soon as it is built. One of the setContent* methods
 * then fills it; the buttons only run the given listeners, which call dismiss() themselves.
 */
public class HeadTipsPopup {
    private Activity mContext;
    private EasyPopup easyPopup;
    private TextView tv_title;
    private TextView tv_cont;
    private TextView tv_left;
    private TextView tv_right;

    public HeadTipsPopup(Activity context) {
        this.mContext = context;
        initPopup();
    }

    private void initPopup() {
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.pop_head_tips)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.5f)
                .apply();
        easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View contentView = easyPopup.getContentView();
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_cont = contentView.findViewById(R.id.tv_cont);
        tv_left = contentView.findViewById(R.id.tv_left);
        tv_right = contentView.findViewById(R.id.tv_right);
    }

    /**
     * Title, text and two buttons with the layout's labels.
     */
    public void setContent(String title, String cont, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        tv_title.setText(title);
        tv_cont.setText(cont);
        tv_left.setOnClickListener(leftClick);
        tv_right.setOnClickListener(rightClick);
    }

    /**
     * Title, text and one button: the left button is hidden.
     */
    public void setContentSingle(String title, String cont, String sure, View.OnClickListener onClickListener) {
        tv_title.setText(title);
        tv_cont.setText(cont);
        tv_left.setVisibility(View.GONE);
        tv_right.setText(sure);
        tv_right.setOnClickListener(onClickListener);
    }

    /**
     * Text only, no title, with both button labels given.
     */
    public void setContentNoTitle(String cont, String left, String right, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        tv_title.setVisibility(View.GONE);
        tv_cont.setText(cont);
        tv_left.setText(left);
        tv_right.setText(right);
        tv_left.setOnClickListener(leftClick);
        tv_right.setOnClickListener(rightClick);
    }

    public void dismiss() {
        if (null != easyPopup) easyPopup.dismiss();
    }
}
