/*
 * Shows a full-screen, heavily dimmed card for one help-earn task as soon as it is constructed.
 * setContent fills in the avatar, the project and task text and the reward, and hands the two
 * action buttons to the caller's listeners. The close icon and dismiss are the popup's own ways to
 * close it.
 */
package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.earn.HelpEarnEntity;
import com.zyyoona7.popup.EasyPopup;

import unnamed.StringUtils;

public class RefreshTaskPopup {
    private Activity mContext;
    private EasyPopup easyPopup;
    private TextView tv_cont;
    private TextView tv_price;
    private TextView tv_next;
    private TextView tv_go;
    private ImageView iv_head;

    public RefreshTaskPopup(Activity context) {
        this.mContext = context;
        initPopup();
    }

    private void initPopup() {
        // Dimming is 0.8 here, darker than the other popups, and outside touches are disabled, so
        // only the close icon, the caller's handlers or dismiss close it.
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.pop_refresh_task)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.8f)
                .apply();
        easyPopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View contentView = easyPopup.getContentView();
        tv_cont = contentView.findViewById(R.id.tv_cont);
        tv_price = contentView.findViewById(R.id.tv_price);
        tv_next = contentView.findViewById(R.id.tv_next);
        tv_go = contentView.findViewById(R.id.tv_go);
        iv_head = contentView.findViewById(R.id.iv_head);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContent(HelpEarnEntity entity, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2){
        // Glide loads the avatar into a circle, shows ic_default until it arrives, and caches it
        // on disk with DiskCacheStrategy.ALL.
        Glide.with(mContext)
                .load(entity.getHead_img())
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_default).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(iv_head);
        tv_cont.setText(entity.getProj_name() + "，" + entity.getTitle());
        // The reward is built as "+", the formatted price and "元"; the "元" suffix is passed
        // separately to getSpannableString at size 14.
        String value = "+" + StringUtils.formatDecimal(entity.getPrice() + "", 1) + "元";
        tv_price.setText(StringUtils.getSpannableString(14, -1, value, "元", false));
        // tv_next gets the first listener and tv_go the second, and neither closes the popup by
        // itself.
        tv_next.setOnClickListener(onClickListener1);
        tv_go.setOnClickListener(onClickListener2);
    }

    public void dismiss(){
        // The reference is kept, so later calls reach the same popup again.
        if(null != easyPopup) easyPopup.dismiss();
    }
}
