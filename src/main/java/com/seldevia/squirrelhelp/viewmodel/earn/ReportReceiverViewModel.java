/*
 * Drives a screen where the user submits a report or appeal with a written reason and screenshot
 * evidence. Loading the appeal detail fills four bound text fields from the server. Submitting
 * validates the reason and the photo list taken from the activity's grid adapter, then uploads
 * every photo one request at a time while counting successes in a shared counter. When the count
 * reaches the number of selected photos, the comma-joined URL list is sent through one of two
 * appeal endpoints chosen by state. A success popup closes the screen when it is dismissed.
 */
package com.seldevia.squirrelhelp.viewmodel.earn;

import android.app.Application;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.popup.SuccessTipsPopup;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.entity.body.AcceptAppealBody;
import com.seldevia.squirrelhelp.entity.body.UserAppealBody;
import com.seldevia.squirrelhelp.entity.mine.AppealDetailEntity;
import com.seldevia.squirrelhelp.ui.activity.earn.ReportReceiverActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class ReportReceiverViewModel extends BaseViewModel {

    /**
     * Bound display fields, filled only by getTaskAcceptAppealDetail: billName from pub_name,
     * preName from apply_name, num from task_no and preNum from sub_no.
     */
    public ObservableField<String> billName = new ObservableField<>("");
    public ObservableField<String> num = new ObservableField<>("");
    public ObservableField<String> preName = new ObservableField<>("");
    public ObservableField<String> preNum = new ObservableField<>("");

    /**
     * The hosting activity, used both as the source of the selected photos and as the context for
     * the success popup.
     */
    public ReportReceiverActivity mAct;
    /**
     * Record id sent to the detail request and set as the id of either appeal body.
     */
    public long id;
    /**
     * Chooses the submit endpoint once all uploads finish: 0 sends a user report, any other value
     * sends an acceptor appeal.
     */
    public int state;

    public ReportReceiverViewModel(@NonNull Application application, ReportReceiverActivity act) {
        super(application);
        this.mAct = act;
    }

    /**
     * Reason text entered by the user; it must contain non-whitespace characters before anything
     * is uploaded.
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Accumulates uploaded image URLs, each followed by a comma; the submit methods strip the
     * final comma before sending.
     */
    public String photos = "";
    /**
     * Snapshot of the grid adapter's media taken on submit; its size is the target that the upload
     * counter must reach.
     */
    public List<LocalMedia> selectList = new ArrayList<>();

    public BindingCommand submitOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(content.get())) {
                showToast("请输入您的举报理由！");
                return;
            }
            // Clearing before refilling keeps repeated taps from doubling the list and the
            // expected upload count.
            selectList.clear();
            selectList.addAll(mAct.photoGridAdapter.getData());
            if (selectList.isEmpty()) {
                showToast("请选择截图举证");
                return;
            }
            showDialog("正在上传");
            // The counter and URL list are reset before any upload starts so results from an
            // earlier attempt cannot count toward this one.
            index = 0;
            photos = "";
            for (int i = 0; i < selectList.size(); i++) {
                // Each photo gets its own upload request, using the compressed file when the
                // picker produced one and the real path otherwise.
                sendDiscloseUploadOss(selectList.get(i).isCompressed() ? selectList.get(i).getCompressPath() : selectList.get(i).getRealPath());
            }
        }
    });

    public void getTaskAcceptAppealDetail() {
        showDialog();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .getTaskAcceptAppealDetail(id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    // The untyped response data is serialized back to JSON and parsed again to
                    // obtain a typed entity.
                    AppealDetailEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), AppealDetailEntity.class);
                    billName.set(entity.getPub_name());
                    preName.set(entity.getApply_name());
                    // Concatenating with an empty string converts the numeric task and sub numbers
                    // to text for the string fields.
                    num.set("" + entity.getTask_no());
                    preNum.set("" + entity.getSub_no());
                } else {
                    showToast(response.getMessage());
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


    /**
     * Number of uploads that have succeeded in the current submit attempt.
     */
    public int index;

    public void sendDiscloseUploadOss(String file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("", "");
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendDiscloseUploadOss(part, file, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                if (response.isOk()) {
                    UploadEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UploadEntity.class);
                    // The trailing comma is intentional; for two photos photos becomes "u1,u2,"
                    // and is trimmed later.
                    photos += (entity.getFile_show_url() + ",");

                    index++;
                    // Only the response that brings the count up to the list size triggers
                    // submission; with 3 photos the third success (index 3) submits, while the
                    // first two only append URLs.
                    if (index == selectList.size()) {
                        dismissDialog();
                        if (state == 0) {//用户举报
                            sendTaskUserAppeal();
                        } else {//接单者申诉
                            sendTaskAcceptAppeal();
                        }
                    }
                } else {
                    // A rejected upload clears the counter and URLs so the user has to start the
                    // submit again.
                    index = 0;
                    photos = "";
                    dismissDialog();
                    showToast(response.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                index = 0;
                photos = "";
                dismissDialog();
                ToastUtils.showShort(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Sends the user report with the joined photo URLs and reason, then closes the screen after
     * the success popup is dismissed.
     */
    public void sendTaskUserAppeal() {
        showDialog();
        if (photos.length() > 0) {
            // Removes the last character, the trailing comma, turning "u1,u2," into "u1,u2"; the
            // length check skips an empty string.
            photos = photos.substring(0, photos.length() - 1);
        }
        UserAppealBody body = new UserAppealBody();
        body.setId(id);
        body.setPhotos(photos);
        body.setReason(content.get());
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskUserAppeal(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    SuccessTipsPopup popup = new SuccessTipsPopup(mAct);
                    popup.setTitle("提交成功");
                    popup.show();
                    // The screen finishes only once the popup goes away, so the success message
                    // stays visible until then.
                    popup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            finish();
                        }
                    });
                } else {
                    showToast(response.getMessage());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            // A failure here dismisses the dialog and shows the error message.
            @Override
            public void accept(ResponseThrowable throwable) throws Exception {
                dismissDialog();
                showToast(throwable.message);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Same flow as sendTaskUserAppeal but posts to the acceptor appeal endpoint and sends a
     * message before closing.
     */
    public void sendTaskAcceptAppeal() {
        showDialog();
        if (photos.length() > 0) {
            photos = photos.substring(0, photos.length() - 1);
        }
        AcceptAppealBody body = new AcceptAppealBody();
        body.setId(id);
        body.setPhotos(photos);
        body.setReason(content.get());
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendTaskAcceptAppeal(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                    @Override
                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> response) throws Exception {
                dismissDialog();
                if (response.isOk()) {
                    SuccessTipsPopup popup = new SuccessTipsPopup(mAct);
                    popup.setTitle("提交成功");
                    popup.show();
                    popup.close(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Sends the "token_report_success" message with no payload, so
                            // registered receivers are notified before the screen finishes.
                            Messenger.getDefault().sendNoMsg("token_report_success");
                            finish();
                        }
                    });
                } else {
                    showToast(response.getMessage());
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
}
