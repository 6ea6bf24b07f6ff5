/*
 * Shows a full-screen, dimmed tip dialog as soon as it is constructed, then lets the caller fill
 * in the title, message and buttons. The constructor inflates the layout and looks up every child
 * view, so any setter can be called right after construction. setSingleView uses the lone confirm
 * button. setDoubleView and setDetailView hide that button and show the two-button row, and
 * setDetailView also reveals an extra detail line.
 */
package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;
import com.zyyoona7.popup.EasyPopup;

public class MarkTipPopup {
    private Activity mContext;
    private EasyPopup easyPopup;
    private TextView tv_title;
    private TextView tv_cont;
    private TextView tv_sure;
    private TextView tv_left;
    private TextView tv_right;
    private LinearLayout ll_btn;
    private ImageView iv_tag;
    private TextView tv_info;

    public MarkTipPopup(Activity context) {
        this.mContext = context;
        initPopup();
    }

    private void initPopup() {
        // Width and height both match the parent, so the popup covers the screen and dims what is
        // behind it by half. Focus and outside touches are disabled, so the dialog stays up until
        // a button handler or dismiss closes it.
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.pop_mark_tips)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.5f)
                .apply();

        // The popup is displayed, centered over the activity's decor view, before any text has
        // been set; the setters fill it in afterwards.
        easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View contentView = easyPopup.getContentView();
        tv_title = contentView.findViewById(R.id.tv_title);
        tv_cont = contentView.findViewById(R.id.tv_cont);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_left = contentView.findViewById(R.id.tv_left);
        tv_right = contentView.findViewById(R.id.tv_right);
        tv_info = contentView.findViewById(R.id.tv_info);
        ll_btn = contentView.findViewById(R.id.ll_btn);

        iv_tag = contentView.findViewById(R.id.iv_tag);

    }

    public void setDoubleView(String title, String cont, String left, String right, View.OnClickListener leftClick, View.OnClickListener rightClick){
        tv_title.setText(title);
        tv_cont.setText(cont);
        tv_left.setText(left);
        tv_right.setText(right);
        tv_left.setOnClickListener(leftClick);
        tv_right.setOnClickListener(rightClick);
        // Hiding the single confirm button and showing ll_btn switches to two-button mode; tv_info
        // keeps whatever visibility it already had.
        tv_sure.setVisibility(View.GONE);
        ll_btn.setVisibility(View.VISIBLE);
    }

    public void setDetailView(String title, String cont, String detail, String left, String right, View.OnClickListener leftClick, View.OnClickListener rightClick){
        tv_title.setText(title);
        tv_cont.setText(cont);
        tv_info.setVisibility(View.VISIBLE);
        tv_info.setText(detail);
        tv_left.setText(left);
        tv_right.setText(right);
        tv_left.setOnClickListener(leftClick);
        tv_right.setOnClickListener(rightClick);
        tv_sure.setVisibility(View.GONE);
        ll_btn.setVisibility(View.VISIBLE);
    }

    public void setIcon(int res){
        iv_tag.setImageResource(res);
    }

    /**
     * Sets only the texts and the confirm listener and changes no visibility, so the single button
     * appears only if the layout shows it and no earlier two-button call has hidden it.
     */
    public void setSingleView(String title, String cont, String sure, View.OnClickListener onClickListener){
        tv_title.setText(title);
        tv_cont.setText(cont);
        tv_sure.setText(sure);
        tv_sure.setOnClickListener(onClickListener);
    }

    public void dismiss(){
        // The popup reference is kept after dismissing, so a repeated call reaches the same popup
        // again.
        if(null != easyPopup) easyPopup.dismiss();
    }
}
