/*
 * Backs a form that creates or edits one recruitment post under a pub_id, with text content, a
 * group QR code, a personal QR code and picture paths held by the activity's photo grid. When id
 * is already set, getProjectPublishInfo fills the form and the activity's QR paths from the
 * server. submitOnClick checks the three required inputs and calls sendProjectPublishAddInvite,
 * which joins the picture paths and posts everything. On success it sends
 * token_projectlist_refresh so the list reloads, and it closes the screen once the success popup
 * is dismissed. When the server rejects the post, a full-screen message popup is shown instead.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.body.AddPublishInviteBody;
import com.seldevia.squirrelhelp.entity.project.NetImageEntity;
import com.seldevia.squirrelhelp.entity.project.ProjectCommEntity;
import com.seldevia.squirrelhelp.ui.activity.project.PublishProjectDetailActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;

/**
 * @Description: 排线招募发布
 */
public class PublishProjectDetailViewModel extends BaseViewModel {
    public PublishProjectDetailActivity mAct;
    public int index;
    /**
     * pubID comes from the launching extras or from the loaded post. Within this class, id is set
     * only by getProjectPublishInfo.
     */
    public Long pubID, id;
    private ProjectCommEntity entity;
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Displayed QR images. Loading a post copies them into qrcode_group and qrcode_user, which are
     * the values sent on submit.
     */
    public ObservableField<String> groupImg = new ObservableField<>(""), userImg = new ObservableField<>("");
    public String qrcode_group, qrcode_user;
    public boolean isGroupEdit, isUserEdit, isEdit;

    /**
     * Comma-joined picture paths, rebuilt by getAllPicture before each submit.
     */
    public String photos = "";//附件1
    public List<String> mList = new ArrayList<>();

    /**
     * Any item click opens picture selection in the activity; the clicked entity is ignored.
     */
    public ItemClickListener itemOnclickListener = new ItemClickListener() {
        @Override
        public void onItemClick(NetImageEntity entity) {
            mAct.selectPictures();//点击增加图片
        }

    };

    public interface ItemClickListener {
        void onItemClick(NetImageEntity entity);
    }

    public PublishProjectDetailViewModel(Application application, PublishProjectDetailActivity ctx) {
        super(application);
        //初始化标题栏
        setTitle("排线招募");
        mAct = ctx;
        lineVisibleObservable.set(View.VISIBLE);
        Bundle bundle = ctx.getIntent().getExtras();
        if (bundle != null) {
            // getLong returns 0 when the key is missing; with no extras, pubID stays null.
            pubID = bundle.getLong("pub_id");
        }

    }

    /**
     * 拼接已选图片路径，以逗号分隔
     */
    public void getAllPicture() {
        // Resets photos, appends each grid path followed by a comma, then drops the last comma.
        // Paths a and b give "a,b," and then "a,b"; with no pictures, photos stays empty.
        photos = "";
        for (int i = 0; i < mAct.photoGridAdapter.getData().size(); i++) {
            LocalMedia entity = mAct.photoGridAdapter.getData().get(i);
            photos += entity.getPath() + ",";
        }
        if (photos.length() > 0) {
            photos = photos.substring(0, photos.length() - 1);
        }
    }


    /**
     * 新增/编辑排线
     */
    public void sendProjectPublishAddInvite() {
        // Rebuilds photos from the current grid, so pictures added or removed since the last
        // attempt are included.
        getAllPicture();
        AddPublishInviteBody body = new AddPublishInviteBody();
        body.setId(id);
        body.setContent(content.get());
        body.setImgs((photos));
        body.setPub_id(pubID);
        body.setQrcode_group((qrcode_group));
        body.setQrcode_user((qrcode_user));
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendProjectPublishAddInvite(body)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())               // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // Closes the dialog opened by submitOnClick before either outcome is
                        // shown.
                        dismissDialog();
                        if (response.isOk()) {
                            // ProjectDetailViewModel listens for this token and reloads its first
                            // page.
                            Messenger.getDefault().sendNoMsg("token_projectlist_refresh");//刷新排线招募列表
                            SuccessTipsPopup popup = new SuccessTipsPopup(mAct);
                            popup.setTitle("提交成功！");
                            popup.show();
                            // finish runs from the dismiss listener passed to close, so the screen
                            // stays open until the success popup goes away.
                            popup.close(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    finish();
                                }
                            });
                        } else {
                            showFailedPop(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    private EasyPopup easyPopup;

    /**
     * Each call builds a new dimmed full-screen popup that an outside touch cannot close, and
     * stores it in easyPopup for the click listeners. The confirm button only dismisses it and
     * leaves the form open for another try; the close icon also finishes the screen.
     */
    private void showFailedPop(String msg) {
        easyPopup = EasyPopup.create()
                .setContentView(mAct, R.layout.pop_project_failed)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setDimValue(0.5f)
                .apply();
        easyPopup.showAtLocation(mAct.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        TextView tv_cont = easyPopup.findViewById(R.id.tv_cont);
        tv_cont.setText(msg);
        easyPopup.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();//退出
            }
        });
        easyPopup.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyPopup.dismiss();//退出
                finish();
            }
        });
    }

    /**
     * 请求排线招募信息
     */
    public void getProjectPublishInfo() {
        // id must be set before this is called, because it is the key of the request.
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getProjectPublishInfo(id)
                .compose(RxTransformers.schedulersTransformer())            //线程调度
                .compose(RxTransformers.exceptionTransformer())               // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            String jsonStr = JsonUtils.toJson(response.getData());
                            entity = JsonUtils.fromJson(jsonStr, ProjectCommEntity.class);
                            // Switches to edit mode and takes pubID and id from the server record,
                            // so a later submit carries the loaded id.
                            isEdit = true;
                            pubID = entity.getPub_id();
                            id = entity.getId();
                            content.set(entity.getContent());
                            groupImg.set(entity.getQrcode_group());
                            userImg.set(entity.getQrcode_user());
                            qrcode_group = groupImg.get();
                            qrcode_user = userImg.get();
                            // The activity's QR paths are set as well, because submitOnClick
                            // checks those paths; this lets an unchanged edit pass that check.
                            mAct.imgGroupPath = groupImg.get();
                            mAct.imgUserPath = userImg.get();
                            // Passes the stored picture list to the activity, which fills the
                            // photo grid that getAllPicture reads later.
                            mAct.setPiture(entity.getImgs());
                        } else {
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A transport failure only closes the dialog: the form keeps its values
                        // and no message is shown.
                        dismissDialog();
                    }
                });
    }



    public BindingCommand submitOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Checks run in order and stop at the first failure: trimmed content, then the
            // activity's group QR path, then its personal QR path. Input made only of whitespace
            // counts as missing.
            if (StringUtils.isTrimEmpty(content.get())) {
                showToast("请输入招募文案！");
                return;
            }
            if (StringUtils.isTrimEmpty(mAct.imgGroupPath)) {
                showToast("请选择交流群二维码");
                return;
            }
            if (StringUtils.isTrimEmpty(mAct.imgUserPath)) {
                showToast("请选择个人二维码");
                return;
            }
            // Either callback of sendProjectPublishAddInvite closes this upload dialog.
            showDialog("正在上传");
            sendProjectPublishAddInvite();
        }
    });
}
