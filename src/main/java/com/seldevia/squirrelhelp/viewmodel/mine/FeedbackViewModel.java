/*
 * Collects a text message and optional photos, then submits them as a question tied to a project
 * id taken from the launching intent. On submit it checks that the text is not blank, copies the
 * photos from the activity's grid adapter, and starts one upload request per photo. Each
 * successful upload appends its returned file URL and a comma to photos and increments index. When
 * index reaches the photo count, the question is sent. With no photos, the question is sent at
 * once. index and photos are shared by all upload callbacks, and any upload failure resets both.
 */
package com.seldevia.squirrelhelp.viewmodel.mine;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.entity.body.QuestionBody;
import com.seldevia.squirrelhelp.ui.activity.mine.FeedbackActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import okhttp3.MultipartBody;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Bound message text; it is checked with isTrimEmpty before any upload starts.
     */
    public ObservableField<String> content = new ObservableField<>("");
    public FeedbackActivity mAct;
    /**
     * Number of uploads that have succeeded so far; compared with selectList.size() to decide when
     * to send the question.
     */
    public int index;
    /**
     * Comma-separated uploaded URLs, each with a trailing comma; for example, two uploads give
     * "a,b,", which sendQuestionFeedback trims to "a,b".
     */
    public String photos = "";
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Read from the extras key "id". It stays null when the intent has no extras and is sent as
     * the project id unchanged.
     */
    private String id;

    public FeedbackViewModel(Application application, FeedbackActivity activity) {
        super(application);
        setTitle("客服留言");
        lineVisibleObservable.set(View.VISIBLE);

        mAct = activity;
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
        }
    }

    public BindingCommand cancelOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand submitOnClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            if (StringUtils.isTrimEmpty(content.get())) {
                showToast("请输入留言内容！");
                return;
            }

            // Cleared first so repeated submits do not pile up photos from earlier attempts.
            selectList.clear();
            selectList.addAll(mAct.photoGridAdapter.getData());
            if (selectList.size() > 0) {
                showDialog("正在上传");
                index = 0;
                photos = "";
                // All uploads are started in this loop without waiting for each other, and URLs
                // are appended in the order their responses arrive.
                for (int i = 0; i < selectList.size(); i++) {
                    LogUtils.e(selectList.get(i).getCompressPath()+"()()()"+selectList.get(i).getRealPath());
                    // The compressed file is uploaded when the media is marked compressed;
                    // otherwise the real path is used.
                    sendDiscloseUploadOss(selectList.get(i).isCompressed() ? selectList.get(i).getCompressPath() : selectList.get(i).getRealPath());
                }
            } else {
                photos = "";
                sendQuestionFeedback();
            }
        }
    });

    /**
     * Uploads one file identified by path; completion is tracked through the shared index and
     * photos fields, not through a return value.
     */
    public void sendDiscloseUploadOss(String path) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("", "");
        SquirrelApiService squirrelApiService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        squirrelApiService.sendDiscloseUploadOss(body, path, 1)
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
                            // The untyped data is turned into JSON and back so it can be read as
                            // an UploadEntity.
                            String result = JsonUtils.toJson(objectBaseResponse.getData());
                            UploadEntity uploadEntity = JsonUtils.fromJson(result, UploadEntity.class);
                            photos += uploadEntity.getFile_url() + ",";
                            index++;
                            // Example: with three photos, the third success makes index 3, which
                            // equals the size, so the dialog closes and the question is sent.
                            if (index == selectList.size()) {
                                dismissDialog();
                                sendQuestionFeedback();
                            }
                        } else {
                            // Resets the counter and URL list so the next submit starts from zero.
                            index = 0;
                            photos = "";
                            dismissDialog();
                            showToast(objectBaseResponse.getMessage());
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

    public void sendQuestionFeedback() {
        showDialog();
        // Drops the trailing comma. The guard matters because with no photos the string is empty
        // and substring(0, -1) would throw.
        if (photos.length()>0) {
            photos = photos.substring(0, photos.length() - 1);
        }
        QuestionBody questionBody = new QuestionBody();
        questionBody.setProject_id(id);
        questionBody.setPhotos(photos);
        questionBody.setQuestion(content.get());
        SquirrelApiService squirrelApiService = RetrofitClient.getInstance().create(SquirrelApiService.class);
        squirrelApiService.putQuestion(questionBody)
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
                        dismissDialog();
                        // On success it toasts and closes. On failure the screen stays open with
                        // the text intact, so the user can submit again.
                        if (objectBaseResponse.isOk()) {
                            showToast("提交成功");
                            finish();
                        } else {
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
}
