/*
 * Uploads the files picked through PickerManager for one project, whose id comes from the
 * launching Intent's "id" extra. Submitting takes a snapshot of the picked files and starts one
 * upload request per file. Each successful upload appends its returned URL, name and size to the
 * shared StringBuffer sb and increments index. When index equals the number of files, the joined
 * text is sent with the id in a second request, and the screen closes on success. sb and index are
 * reset on every submit and together form the state of the current batch.
 */
package com.seldevia.squirrelhelp.viewmodel.project;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.filepicker.PickerManager;
import com.seldevia.squirrelhelp.core.widget.filepicker.model.FileEntity;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.ui.activity.project.UploadDataActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MultipartBody;

import unnamed.Consumer;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.JsonUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class UploadDataViewModel extends BaseViewModel {
    public ObservableField<String> content = new ObservableField<>("");
    private String id;
    public UploadDataActivity mAct;
    /**
     * Read only by submitOnClick, where a value above 30 blocks submitting.
     */
    public int size;


    public List<FileEntity> selectList = new ArrayList<>();

    public UploadDataViewModel(Application application, UploadDataActivity act) {
        super(application);
        setTitle("上传资料");
        lineVisibleObservable.set(View.VISIBLE);
        this.mAct = act;
        Bundle bundle = act.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    public BindingCommand cancelOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand submitOnClick = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            if (size > 30) {
                showToast("文件过大，请重新选择");
                return;
            }
            // Each submit gets a fresh buffer. Callbacks from an earlier batch still compare
            // against their own captured buffer, so their results are dropped.
            sb = new StringBuffer();
            index = 0;
            selectList.clear();
            // Copies the picker's current list, so the target count stays fixed for this batch.
            selectList.addAll(PickerManager.getInstance().files);
            if (selectList.isEmpty()) {
                showToast("请选择资料！");
                return;
            }
            showDialog("正在上传");
            // All uploads start at once. Entries land in sb in the order responses arrive, which
            // need not match list order.
            for (int i = 0; i < selectList.size(); i++) {
                sendDiscloseUploadOss(selectList.get(i).getPath());
            }
        }
    });
    StringBuffer sb;
    public int index;

    /**
     * 上传
     */
    public void sendDiscloseUploadOss(String url) {
        // Sends an empty form part; the file path goes to the request as a separate argument.
        MultipartBody.Part image = MultipartBody.Part.createFormData("", "");
        // Captures the buffer of the batch this call belongs to.
        final StringBuffer batch = sb;
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendDiscloseUploadOss(image, url, 2)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                        // A reply for an older batch is ignored, so it cannot add entries or count
                        // toward the current one.
                        if (batch != sb) {
                            return;
                        }
                        if (objectBaseResponse.isOk()) {
                            UploadEntity uploadEntity = JsonUtils.fromJson(JsonUtils.toJson(objectBaseResponse.getData()), UploadEntity.class);
                            // Appends "file_url=U,file_name=N,size=S;". Two files give
                            // "file_url=U1,file_name=N1,size=S1;file_url=U2,file_name=N2,size=S2;".
                            sb.append("file_url=" + uploadEntity.getFile_url() + ",")
                                    .append("file_name=" + uploadEntity.getFile_name() + ",")
                                    .append("size=" + uploadEntity.getFile_size()).append(";");
                            index++;
                            // The second request goes out only when every file has succeeded; a
                            // single failure leaves index short for the whole batch.
                            if (index == selectList.size()) {
                                sendProjectFileUp();
                            }
                        } else {
                            dismissDialog();
                            showToast(objectBaseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 项目资料文件上传
     */
    public void sendProjectFileUp() {
        // Drops the trailing ';', so "A;B;" becomes "A;B". The buffer holds at least one entry
        // because this runs only after a success.
        String data = sb.substring(0, sb.length() - 1).toString();
        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendProjectFileUp(id, data)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> objectBaseResponse) throws Exception {
                        if (objectBaseResponse.isOk()) {
                            showToast("提交成功");
                            dismissDialog();
                            finish();
                        } else {
                            dismissDialog();
                            // A rejected response shows a generic network message instead of the
                            // server's own message.
                            showToast("当前网络环境较差，请稍后重试！");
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
