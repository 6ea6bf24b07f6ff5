/*
 * Shows one submission's details and lets the reviewer pass or reject it. getTaskUserCheckInfo
 * loads the record for accept_id and fills the labels, the visibility flags and two lists:
 * rejection images and evidence steps. The pass and fail commands set is_agree, which
 * submitOnClick reads. A rejection with attached photos first uploads each photo through
 * sendDiscloseUploadOss, which appends URLs to photos and counts successes in index. The last
 * success calls sendTaskUserCheck, which posts the result and closes the screen once its success
 * popup is dismissed. accept_id must be assigned before loading or submitting.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.entity.body.UserCheckBody;
import com.seldevia.squirrelhelp.entity.earn.TaskAddEntity;
import com.seldevia.squirrelhelp.entity.earn.TaskCheckEntity;
import com.seldevia.squirrelhelp.entity.project.NetImageEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.PresentationDetailsActivity;
import com.seldevia.squirrelhelp.ui.activity.earn.ReportReceiverActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.AppUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class PresentationDetailsViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> head = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> num = new ObservableField<>("");
    public ObservableField<String> checkState = new ObservableField<>("");
    public ObservableField<String> reason = new ObservableField<>("");
    public ObservableBoolean passSelect = new ObservableBoolean();
    public ObservableBoolean failSelect = new ObservableBoolean();
    public ObservableBoolean submitVisible = new ObservableBoolean(false);
    public ObservableBoolean stateVisible = new ObservableBoolean(false);
    public ObservableBoolean reasonVisible = new ObservableBoolean(false);
    public ObservableBoolean rejectVisible = new ObservableBoolean(false);
    public ObservableBoolean viewVisible = new ObservableBoolean(false);
    /**
     * Submission id. It is sent in the load request and the review body, and passed as "id" to the
     * report screen. It defaults to 0 until the caller sets it.
     */
    public long accept_id;

    /**
     * Bound into each rejection image row, so a tap reports the tapped NetImageEntity back to this
     * view model.
     */
    public static interface ItemClickListener{
        public void onItemClick(NetImageEntity netImageEntity);
    }

    /*动态列表*/
    public ObservableList<EvidenceItemViewModel> dataList = new ObservableArrayList<>();
    /**
     * Evidence step rows use item_task_step. They are filled in getTaskUserCheckInfo in
     * upload_step order.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<EvidenceItemViewModel> itemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.of(4, R.layout.item_task_step);
    /*动态列表*/

    public ItemClickListener itemOnclickListener = new ItemClickListener() {
        @Override
        public void onItemClick(NetImageEntity netImageEntity) {
            // Opens the image viewer over every rejection URL, starting at the tapped entry. The
            // positions line up because rejectDataList entry i is built from imgList index i.
            AppUtils.showNetImage(mAct,imgList,imgList,netImageEntity.getPosition());
        }
    };
    /*驳回列表*/
    public ObservableList<NetImageEntity> rejectDataList = new ObservableArrayList<>();
    /**
     * Rejection image rows carry itemOnclickListener as a bound extra, so each row can report its
     * own tap.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<NetImageEntity> rejectItemBinding =
            me.tatarka.bindingcollectionadapter2.ItemBinding.<NetImageEntity>of(1, R.layout.item_reject_pic).bindExtra(3, itemOnclickListener);
    /*驳回列表*/
    public ArrayList<String> imgList = new ArrayList<>();//驳回图片地址
    private PresentationDetailsActivity mAct;
    private TaskCheckEntity entity;
    /**
     * -1 means no choice yet, 1 means pass and 0 means reject. The value is set by the pass and
     * fail commands and sent unchanged in UserCheckBody.
     */
    public int is_agree = -1;
    /**
     * index counts successful uploads in the current batch. photos collects comma-terminated URLs,
     * e.g. "a,b," after two uploads. Both are reset when a batch starts and on any upload failure.
     */
    public int index;
    public String photos = "";
    /**
     * Snapshot of the activity's photo grid taken at submit time. Its size is the number of
     * uploads that must succeed before the review is sent.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    public PresentationDetailsViewModel(@NonNull Application application, PresentationDetailsActivity act) {
        super(application);
        mAct = act;
        setTitle("交单详情");
        lineVisibleObservable.set(View.VISIBLE);
        // Only the colour is set here. The right-hand text appears later, and only when the loaded
        // entity allows an appeal.
        rightTextColorObservable.set(act.getResources().getColor(R.color.c_307CF8));
    }

    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        Bundle bundle = new Bundle();
        bundle.putInt("state",0);
        bundle.putLong("id",accept_id);
        startActivity(ReportReceiverActivity.class,bundle);
    }
    //提交点击
    public BindingCommand submitOnClick = new BindingCommand(new Action(){
        @Override
        public void call() {
            // Blocks submission until pass or reject has been chosen.
            if (is_agree == -1){
                showToast("请选择审核结果");
                return;
            }
            // A rejection needs a reason that is not blank after trimming. A pass skips this check
            // and sends whatever content holds.
            if (is_agree == 0){
                if (StringUtils.isTrimEmpty(content.get())){
                    showToast("请输入您驳回的理由");
                    return;
                }
                // Re-reads the grid each time, so photos added or removed since the last attempt
                // are included.
                selectList.clear();
                selectList.addAll(mAct.photoGridAdapter.getData());
                if (selectList.size() > 0) {
                    showDialog("正在上传");
                    index = 0;
                    photos = "";
                    // Starts one upload per photo without waiting for the previous one. It uses
                    // the compressed path when the photo was compressed and the real path
                    // otherwise. URLs are appended in the order responses arrive.
                    for (int i = 0; i < selectList.size(); i++) {
                        LogUtils.e(selectList.get(i).getCompressPath() + "()()()" + selectList.get(i).getRealPath());
                        sendDiscloseUploadOss(selectList.get(i).isCompressed() ? selectList.get(i).getCompressPath() : selectList.get(i).getRealPath());
                    }
                }else {
                    // A rejection without photos is submitted at once with empty imgs.
                    sendTaskUserCheck();
                }
            }else {
                sendTaskUserCheck();
            }
        }
    });

    //通过点击
    public BindingCommand passOnClick = new BindingCommand(new Action(){
        @Override
        public void call() {
            // Keeps the two flags mutually exclusive, so only one option appears selected.
            passSelect.set(true);
            failSelect.set(false);
            is_agree = 1;
        }
    });

    //拒绝点击
    public BindingCommand failOnClick = new BindingCommand(new Action(){
        @Override
        public void call() {
            failSelect.set(true);
            passSelect.set(false);
            is_agree = 0;
        }
    });

    //通过选择
    public BindingCommand<Boolean> passSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean bool ) {
            // Only a true value acts. A false value leaves is_agree and both flags unchanged.
            if (bool){
                passSelect.set(true);
                failSelect.set(false);
                is_agree = 1;
            }
        }
    });

    //拒绝选择
    public BindingCommand<Boolean> failSelectedCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean bool ) {
            if (bool){
                passSelect.set(false);
                failSelect.set(true);
                is_agree = 0;
            }
        }
    });

    public void sendDiscloseUploadOss(String filePath){
        // The form part has an empty name and value. The file path and the value 1 are passed as
        // separate arguments.
        MultipartBody.Part part = MultipartBody.Part.createFormData("","");
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendDiscloseUploadOss(part,filePath,1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>(){
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        // On success, converts data to UploadEntity by a JSON round trip and
                        // appends its file_show_url followed by a comma.
                        if (response.isOk()) {
                            UploadEntity uploadEntity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()),UploadEntity.class);
                            photos += uploadEntity.getFile_show_url() + ",";
                            index ++;
                            // The batch completes when the count reaches the grid size. For
                            // example, with three photos the third success hides the dialog and
                            // submits.
                            if (index == selectList.size()){
                                dismissDialog();
                                sendTaskUserCheck();
                            }
                        }else {
                            // A failed response resets the batch counters and the dialog, shows
                            // the server message, and does not submit.
                            index = 0;
                            photos = "";
                            dismissDialog();
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A thrown error resets the batch the same way and shows the error
                        // message.
                        index = 0;
                        photos = "";
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Loads the record for accept_id. Status 1 shows the submit controls. Status 2 shows the
     * state, the reason and the rejection images. Statuses 3 to 5 show only a state label. Any
     * other value leaves every flag hidden.
     */
    public void getTaskUserCheckInfo(){
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getTaskUserCheckInfo(accept_id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>(){
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        if (response.isOk()) {
                            entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()),TaskCheckEntity.class);
                            switch (entity.getStatus()){
                                case 1 :
                                    submitVisible.set(true);
                                    break;
                                case 2 :
                                    stateVisible.set(true);
                                    reasonVisible.set(true);
                                    // Rejection images are shown here, but they are hidden again
                                    // below when reason_img is empty.
                                    rejectVisible.set(true);
                                    reason.set(entity.getReason());
                                    checkState.set("已驳回");
                                    break;
                                case 3 :
                                    stateVisible.set(true);
                                    checkState.set("已通过");
                                    break;
                                case 4 :
                                    stateVisible.set(true);
                                    checkState.set("已申诉");
                                    break;
                                case 5 :
                                    stateVisible.set(true);
                                    checkState.set("已放弃");
                                    break;
                            }
                            // The report action appears only when show_appeal_btn equals 1.
                            if (entity.getShow_appeal_btn() == 1){
                                setRightText("举报");
                            }
                            num.set(entity.getSub_no());
                            name.set(entity.getNickname());
                            head.set(entity.getHead_img());
                            // Appends, not replaces. Each URL gets a rejection row whose position
                            // is its index.
                            imgList.addAll(entity.getReason_img());
                            for (int i = 0; i < imgList.size(); i++) {
                                rejectDataList.add(new NetImageEntity(i, imgList.get(i)));
                            }
                            if (imgList.isEmpty()){
                                rejectVisible.set(false);
                            }
                            // This local list shadows the photos field. It collects every step URL
                            // that is not blank, e.g. steps "a", "", "b" give [a, b], and every
                            // step item receives that full list.
                            List<String > photos = new ArrayList<>();
                            List<TaskAddEntity> addEntities = entity.getUpload_step();
                            for (int j = 0; j < addEntities.size(); j++) {
                                TaskAddEntity addEntity = entity.getUpload_step().get(j);
                                if (!StringUtils.isTrimEmpty(addEntity.getUrl())){
                                    photos.add(addEntity.getUrl());
                                }
                            }
                            // viewVisible keeps the value from the last pass of the loop. It is
                            // true only when there is exactly one step and its URL is blank.
                            for (int i = 0; i < addEntities.size(); i++) {
                                TaskAddEntity addEntity = entity.getUpload_step().get(i);
                                if (addEntities.size() == 1 && StringUtils.isTrimEmpty(addEntity.getUrl())){
                                    viewVisible.set(true);
                                }else {
                                    viewVisible.set(false);
                                }
                                // Each item gets this view model, the activity, its step, the full
                                // URL list, its index and the step count.
                                dataList.add(new EvidenceItemViewModel(PresentationDetailsViewModel.this,mAct, addEntity,photos,i,entity.getUpload_step().size()));
                            }

                        }else {
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    public void sendTaskUserCheck(){
        // Takes the collected URLs and clears photos, so the next attempt starts empty. The
        // trailing comma is removed, e.g. "u1,u2," becomes "u1,u2". An empty string stays empty.
        showDialog();
        UserCheckBody userCheckBody = new UserCheckBody();
        userCheckBody.setIs_agree(is_agree);
        userCheckBody.setAccept_id(accept_id);
        userCheckBody.setReason(content.get());
        String imgs = photos;
        photos = "";
        if (imgs.length() > 0){
            imgs = imgs.substring(0,imgs.length()-1);
        }
        userCheckBody.setImgs(imgs);
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskUserCheck(userCheckBody)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>(){
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        dismissDialog();
                        // On success, a popup is shown and the screen finishes when it is
                        // dismissed. On failure, only a toast appears and the screen stays open
                        // for another try.
                        if (response.isOk()) {
                            SuccessTipsPopup popup = new SuccessTipsPopup(mAct);
                            popup.setTitle("提交成功");
                            popup.show();
                            popup.close(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    finish();
                                }
                            });
                        }else {
                            showToast(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>(){
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        showToast(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }
}
