/*
 * Shows a full-screen, dimmed share sheet over an activity and sends each option to a ShareHelper
 * call built from a ShareEntity. The constructor creates the helper, then inflates the sheet,
 * shows it at once and sets this object as the click listener for every option. setShareEntity
 * must be called before any tap, because it stores the entity that every click branch reads and it
 * also chooses which options appear. Some click branches rewrite the entity's share type before
 * passing it on. dismiss closes the sheet and, for entity type 2, also finishes the host activity.
 */
package com.seldevia.squirrelhelp.core.widget.popup;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;
import com.zyyoona7.popup.EasyPopup;

import unnamed.AppUtils;
import unnamed.ShareHelper;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class SharePopup implements View.OnClickListener {

    private Activity mContext;
    private EasyPopup sharePopup;

    private LinearLayout ll_save;
    private LinearLayout ll_poster;
    private LinearLayout ll_wx;
    private LinearLayout ll_link;
    private LinearLayout ll_moment;
    private LinearLayout ll_qq;
    private LinearLayout ll_copy;

    private TextView tv_title;
    private TextView tv_name;
    private ImageView iv_sharebg;

    private ShareHelper shareUtil;

    /**
     * Set by setShareEntity. It is read by onClick and dismiss, and some click branches change it
     * in place, so the caller's object sees those changes.
     */
    private ShareEntity shareEntity;

    public SharePopup(Activity context) {
        this.mContext = context;
        this.shareUtil = new ShareHelper(mContext, new ShareHelper.ShareCallback() {
            @Override
            public void OnShareSucces(ShareEntity shareEntity) {
            }
        });
        initSharePopup();
    }

    public void initSharePopup() {
        // Outside touches do not dismiss the sheet. It covers the whole window with a
        // half-strength dim behind it.
        sharePopup = (EasyPopup) ((EasyPopup) ((EasyPopup) EasyPopup.create().setContentView(mContext, R.layout.pop_share)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true))
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
                .setDimValue(0.5f)
                .apply();
        // The sheet is shown inside init, so constructing a SharePopup already puts it on screen.
        sharePopup.showAtLocation(mContext.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        View view = sharePopup.getContentView();
        ll_copy = view.findViewById(R.id.ll_copy);
        ll_copy.setOnClickListener(this);
        ll_save = view.findViewById(R.id.ll_save);
        ll_save.setOnClickListener(this);
        ll_link = view.findViewById(R.id.ll_link);
        ll_link.setOnClickListener(this);
        ll_wx = view.findViewById(R.id.ll_wx);
        ll_wx.setOnClickListener(this);
        ll_moment = view.findViewById(R.id.ll_moment);
        ll_moment.setOnClickListener(this);
        ll_poster = view.findViewById(R.id.ll_poster);
        ll_poster.setOnClickListener(this);
        ll_qq = view.findViewById(R.id.ll_qq);
        ll_qq.setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv_title = view.findViewById(R.id.tv_title);
        tv_name = view.findViewById(R.id.tv_name);
        iv_sharebg = view.findViewById(R.id.iv_sharebg);
        // Sends every dismissal through dismiss, so the type-2 finish also happens when the popup
        // closes by some other route.
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }


    public void setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        // This method only ever makes options visible and never hides one, so calling it twice
        // shows the options of both entities. Type 2 or 3 adds only ll_save. Otherwise, shareType
        // 1 adds ll_moment, ll_wx and ll_poster when the type is 4, and ll_save and ll_link for
        // any other type. Any other shareType adds ll_moment and ll_wx, plus ll_link when the
        // shareType is 2. Example: type 4 with shareType 1 shows ll_moment, ll_wx and ll_poster.
        if (shareEntity.getType() == 2 || shareEntity.getType() == 3) {
            ll_save.setVisibility(View.VISIBLE);
        } else {
            if (shareEntity.getShareType() == 1) {
                if (shareEntity.getType() == 4) {
                    ll_moment.setVisibility(View.VISIBLE);
                    ll_wx.setVisibility(View.VISIBLE);
                    ll_poster.setVisibility(View.VISIBLE);
                } else {
                    ll_save.setVisibility(View.VISIBLE);
                    ll_link.setVisibility(View.VISIBLE);
                }
            } else {
                ll_moment.setVisibility(View.VISIBLE);
                ll_wx.setVisibility(View.VISIBLE);
                if (shareEntity.getShareType() == 2) {
                    ll_link.setVisibility(View.VISIBLE);
                }
            }
        }
        // ll_qq is added on top of whatever the branches above chose.
        if (shareEntity.isShowQQ()) {
            ll_qq.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            this.tv_title.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_copy:
                // Copying the URL leaves the sheet open.
                AppUtils.copyText(mContext, shareEntity.getUrl(), "");
                break;
            case R.id.ll_save:
                shareUtil.shareWebpagerWx(shareEntity);
                dismiss();
                break;
            case R.id.ll_link:
                // Forces share type 0 before the webpage share. The change stays on the entity
                // that was passed in.
                shareEntity.setShareType(0);
                shareUtil.shareWebpagerWx(shareEntity);
                dismiss();
                break;
            case R.id.ll_wx:
                // Share type 2 goes to the mini-program share. Any other value is shared as a
                // webpage, and values of zero or below are set to 0 first: -1 becomes 0, while 1
                // is kept as 1.
                if (shareEntity.getShareType() == 2) {
                    shareUtil.shareMiniProgram(shareEntity);
                } else {
                    if (shareEntity.getShareType() <= 0) {
                        shareEntity.setShareType(0);
                    }
                    shareUtil.shareWebpagerWx(shareEntity);
                }
                dismiss();
                break;
            case R.id.ll_moment:
                // For every type except 4, text is copied to the clipboard first. It uses tpl_text
                // when content is blank or only whitespace, and shows the given message about
                // pasting it into moments.
                if (shareEntity.getType() != 4) {
                    AppUtils.copyText(AppUtils.getContext(),
                            StringUtils.isTrimEmpty(shareEntity.getContent()) ? shareEntity.getTpl_text() : shareEntity.getContent(),
                            "文案已复制，可直接粘贴至朋友圈");
                }
                if (shareEntity.getShareType() == 2) {
                    shareEntity.setShareType(0);
                }
                // The moments share is posted 500 ms later on this thread's looper, while the
                // sheet is dismissed right away. The runnable reads shareEntity only when it runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareUtil.shareWxMoment(shareEntity);
                    }
                }, 500);
                dismiss();
                break;
            case R.id.ll_poster:
                // This branch only shows a toast with the entity's image path. It makes no helper
                // call and leaves the sheet open.
                ToastUtils.showShort("保存成功，路径：" + shareEntity.getImg());
                break;
            case R.id.ll_qq:
                // Unlike the other share options, the sheet stays open after this share.
                shareUtil.shareQQWeb(shareEntity);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public void dismiss() {
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
        // Type 2 also finishes the host activity. Before setShareEntity has run, only the popup is
        // closed.
        if (shareEntity != null && shareEntity.getType() == 2) {
            mContext.finish();
        }
    }

}
