/*
 * Backs a share screen: the constructor copies the task id, price, requester nickname and type
 * name from the activity's intent extras, and the uid from cached user info. shareOnClick builds a
 * ShareEntity with a task link and a request message from those values and passes it to a
 * SharePopup.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.widget.popup.SharePopup;
import com.seldevia.squirrelhelp.entity.share.ShareEntity;

import unnamed.Action;
import unnamed.BindingCommand;

public class ShareRefreshViewModel extends BaseViewModel {
    private long id;
    private String title;
    private String price;
    private String nickname;
    private String typeName;
    private long uid;
    /**
     * The link places id and uid after a fixed s=1, so id 42 and uid 7 give
     * ".../taskInfo?id=42&s=1&uid=7". The title reads as the nickname asking for help with the
     * type name, with the price as the reward.
     */
    public BindingCommand shareOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            ShareEntity shareEntity = new ShareEntity();
            shareEntity.setTpl_text("快帮帮我吧！");
            shareEntity.setUrl("https://share.example/share-ssbb/" + "taskInfo?" +
                    "id=" + id +
                    "&s=1" +
                    "&uid=" + uid);

            shareEntity.setShareType(2);
            // The bitmap is decoded again from resources on every click.
            shareEntity.setBitmap(BitmapFactory.decodeResource(mAct.getResources(), R.mipmap.bg_mini));
            shareEntity.setId(id);
            shareEntity.setTitle(nickname + "请你帮忙" + typeName + "，做完就送您" + price + "元感谢金。");
            SharePopup sharePopup = new SharePopup(mAct);
            sharePopup.setTitle(shareEntity.getTitle());
            sharePopup.setShareEntity(shareEntity);

        }

    });
    private Activity mAct;

    public ShareRefreshViewModel(Application application, Activity context) {
        super(application);
        this.mAct = context;
        setTitle("分享赢刷新包");
        // Extras come from the activity's own intent. A missing key leaves getLong at 0 and
        // getString at null, and these values then flow into the link and title.
        Bundle extras = context.getIntent().getExtras();
        if (extras != null) {
            id = extras.getLong("id");
            title = extras.getString("title");
            price = extras.getString("price");
            nickname = extras.getString("nickname");
            typeName = extras.getString("type_name");
        }
        // uid stays 0 when no user info is cached, and that 0 is what the link carries.
        if (userInfoEntity != null) {
            uid = userInfoEntity.getUid();
        }
    }
}
