/*
 * Lets the user build a project listing from up to four grid photos plus a community QR code image
 * and a customer-service QR code image, each taken with the camera or picked from the album, and
 * uploads every picked image. Grid picks arrive through PhotoResultCallback, which posts a
 * Messenger token; initViewObservable turns that token into sendSelectList. QR picks arrive
 * through onActivityResult. sendDiscloseUploadOss uploads one image and handles the reply by type:
 * 0 and 1 store the returned URL on the view model, and 2 counts toward viewModel.index until
 * every grid image has a remote URL, after which setPiture rebuilds the grid. A camera-permission
 * grant reruns the same pick through onRequestPermissionsResult.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.GridImageAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.http.BaseResponse;
import com.seldevia.squirrelhelp.core.http.ResponseThrowable;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.core.widget.pictureselector.FullyGridLayoutManager;
import com.seldevia.squirrelhelp.databinding.ActivityPublishProjectBinding;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.viewmodel.project.PublishProjectViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.ScreenUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import unnamed.AppUtils;
import unnamed.Consumer;
import unnamed.Action;
import unnamed.Messenger;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.RxTransformers;
import unnamed.ToastUtils;
import unnamed.SquirrelApiService;
import unnamed.RetrofitClient;

public class PublishProjectActivity extends BaseActivity<ActivityPublishProjectBinding,PublishProjectViewModel> {
    /**
     * Anonymous listeners below use this field as the Activity because `this` inside them refers
     * to the listener object.
     */
    public Activity mContext = this;
    /**
     * These two request codes come back in onActivityResult and decide which QR slot, community or
     * customer-service, a single picked image fills.
     */
    public static final int CHOOSE_GROUP_REQUEST = 100;
    public static final int CHOOSE_USER_REQUEST = 101;
    /**
     * When the camera permission is granted for one of these codes, onRequestPermissionsResult
     * reopens the camera with the matching CHOOSE_* code.
     */
    public static final int APPLY_GROUP_CAMERA_PERMISSIONS_CODE = 102;//社群二维码申请相机权限
    public static final int APPLY_USER_CAMERA_PERMISSIONS_CODE = 103;//客服二维码申请相机权限
    public List<LocalMedia> selectGroupList = new ArrayList<>();//社群二维码
    public List<LocalMedia> selectUserList = new ArrayList<>();//客服二维码
    /**
     * Local path of the last picked QR image; it is loaded into the ImageView only after its
     * upload succeeds.
     */
    public String imgGroupPath="";//社群二维码
    public String imgUserPath="";//客服二维码
    /**
     * Snapshot of the grid taken when an upload round starts; its size is the count
     * viewModel.index must reach before setPiture runs, and after setPiture it holds remote URLs.
     */
    public List<LocalMedia> selectList = new ArrayList<>();//图片
    public GridImageAdapter photoGridAdapter;
    /**
     * Generation counter for grid upload rounds; each type-2 request captures it, and bumping it
     * after a failure makes that round's later replies do nothing.
     */
    private int uploadBatch;
    public String time;
    /**
     * The same limit goes to the album picker and to the adapter, so neither path can yield more
     * than four grid images.
     */
    private int maxImgCount=4;

    /**
     * Labels for the shared pick dialog; position 0 (拍照) opens the camera and position 1 (相册)
     * opens the album, matching the switch cases below.
     */
    List<String> names = new ArrayList<>();
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // 判断是否有拍照权限
                            if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                            } else {
                                // Request code 2 has no named constant; case 2 of
                                // onRequestPermissionsResult resumes the grid camera flow with a
                                // fresh PhotoResultCallback.
                                PermissionChecker.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 2);
                            }

                            break;
                        case 1:
                            AppUtils.initImageMultiple(mContext, maxImgCount, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                            break;
                    }
                }
            }, names);
        }
    };
    /**
     * Static class holding only a WeakReference, so a pending picker result does not keep the
     * adapter reachable by itself; the result replaces the whole grid list.
     */
    private static class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> adapterRef;

        public PhotoResultCallback(GridImageAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                LogUtils.i("是否压缩:" + media.isCompressed());
                LogUtils.i("压缩:" + media.getCompressPath());
                LogUtils.i("原图:" + media.getPath());
                LogUtils.i("是否裁剪:" + media.isCut());
                LogUtils.i("裁剪:" + media.getCutPath());
                LogUtils.i("是否开启原图:" + media.isOriginal());
                LogUtils.i("原图路径:" + media.getOriginalPath());
                LogUtils.i("Android Q 特有Path:" + media.getAndroidQToPath());
                LogUtils.i("宽高: " + media.getWidth() + "x" + media.getHeight());
                LogUtils.i("Size: " + media.getSize());
            }
            // If the adapter has already been collected, the result is dropped and no upload round
            // starts.
            if (adapterRef.get() != null) {
                adapterRef.get().setList(result);
                // Handled by the action registered in initViewObservable, which shows a dialog and
                // uploads the new grid contents.
                Messenger.getDefault().sendNoMsg("token_publish_project_pic");
            }

        }

        @Override
        public void onCancel() {
            LogUtils.i("PictureSelector Cancel");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_project;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public PublishProjectViewModel initViewModel() {
        return new PublishProjectViewModel(getApplication(),this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        names.add("拍照");
        names.add("相册");
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            // An id extra means an existing listing; the view model loads its published data, so
            // onCreate needs no fill-in step of its own.
            viewModel.id = extras.getLong("id");
            viewModel.getProjectPublishInfo();
        }
        //初始化图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 45), false));
        photoGridAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Restores the grid from the list written in onSaveInstanceState under the same
        // "selectorList" key.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            photoGridAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        //添加到RecycleView
        photoGridAdapter.setList(photoGridAdapter.getData());
        photoGridAdapter.setSelectMax(maxImgCount);
        binding.recyclerView.setAdapter(photoGridAdapter);
        AppUtils.setRecycleViewScrolling(binding.recyclerView);


        binding.flGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // 判断是否有拍照权限
                                if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(mContext, null, CHOOSE_GROUP_REQUEST );
                                } else {
                                    PermissionChecker.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, APPLY_GROUP_CAMERA_PERMISSIONS_CODE);
                                }

                                break;
                            case 1:
                                AppUtils.initImageSingle(mContext, CHOOSE_GROUP_REQUEST );
                                break;
                        }
                    }
                }, names);
            }
        });

        binding.flUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // 判断是否有拍照权限
                                if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(mContext, null, CHOOSE_USER_REQUEST );
                                } else {
                                    PermissionChecker.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, APPLY_USER_CAMERA_PERMISSIONS_CODE);
                                }

                                break;
                            case 1:
                                AppUtils.initImageSingle(mContext, CHOOSE_USER_REQUEST );
                                break;
                        }
                    }
                },names);
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into a new ArrayList because putParcelableArrayList needs an ArrayList and the
        // adapter returns a List.
        outState.putParcelableArrayList("selectorList", new ArrayList<>(photoGridAdapter.getData()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The registration must be in place before any grid pick completes, or the token from
        // PhotoResultCallback starts no upload.
        Messenger.getDefault().register(this, "token_publish_project_pic", new Action() {
            @Override
            public void call() {
                showDialog("");
                sendSelectList();
            }
        });
    }


    /**
     * Starts an upload round for the grid. Items whose path already contains "http" count as done
     * right away; each other item is uploaded as type 2, preferring the compressed path. Example:
     * one remote URL and two local photos leave index at 1 after the loop, then two successful
     * replies raise it to 3, equal to selectList.size(), so setPiture runs. With no local items
     * the check after the loop finishes the round at once, and an empty grid calls setPiture with
     * an empty list, which only dismisses the dialog.
     */
    public void sendSelectList(){
        viewModel.mList.clear();
        selectList.clear();
        selectList.addAll(photoGridAdapter.getData());
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            // Remote URLs pass straight into mList, so images already placed by an earlier
            // setPiture are never uploaded twice.
            if(localMedia.getPath().contains("http")){
                viewModel.index++;
                viewModel.mList.add(localMedia.getPath());
            }else{
                String path = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
                sendDiscloseUploadOss(path,2);
            }
        }
        // This check covers the case where the loop started no uploads; otherwise the last
        // successful reply in sendDiscloseUploadOss makes the same check.
        if(viewModel.index==selectList.size()){
            viewModel.index=0;
            setPiture(viewModel.mList);
        }
    }

    /**
     * Replaces the grid with LocalMedia items whose paths are the uploaded URLs and dismisses the
     * dialog shown when the round began.
     */
    public void setPiture(List<String> urlList){
        selectList.clear();
        for(int i=0;i<urlList.size();i++){
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(urlList.get(i));
            selectList.add(localMedia);
        }
        photoGridAdapter.setList(selectList);
        photoGridAdapter.notifyDataSetChanged();
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, and the QR image and its stored URL stay
        // as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_GROUP_REQUEST:
                    // 图片选择结果回调
                    selectGroupList.clear();
                    // The picker was opened in single mode, so only the first item is used. Its
                    // compressed path is preferred over the original, as the next lines show.
                    selectGroupList.addAll(PictureSelector.obtainMultipleResult(data));
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 图片或者视频的上传操作

                    imgGroupPath = selectGroupList.get(0).isCompressed() ? selectGroupList.get(0).getCompressPath() : selectGroupList.get(0).getPath();
                    viewModel.showDialog();
                    sendDiscloseUploadOss(imgGroupPath,0);

                    break;
                case CHOOSE_USER_REQUEST:
                    selectUserList.clear();
                    selectUserList.addAll(PictureSelector.obtainMultipleResult(data));

                    imgUserPath = selectUserList.get(0).isCompressed() ? selectUserList.get(0).getCompressPath() : selectUserList.get(0).getPath();
                    viewModel.showDialog();
                    sendDiscloseUploadOss(imgUserPath,1);

                    break;
            }
        }
    }

    /**
     * Uploads one image path. type sets how a success is used: 0 sets qrcode_group, 1 sets
     * qrcode_user, and 2 adds the shown URL to the grid round. Any failure dismisses the dialog
     * and shows a toast.
     */
    public void sendDiscloseUploadOss(String imgUrl,int type){
        String fileName = "";
        MultipartBody.Part body = MultipartBody.Part.createFormData("", fileName);
        // Captured now so a reply can tell whether its round has since been cancelled by another
        // failure.
        final int batchNo = uploadBatch;
        // Binding to ON_DESTROY stops the reply from reaching the activity after it is destroyed.
        RetrofitClient.getInstance().create(SquirrelApiService.class).sendDiscloseUploadOss(body,imgUrl,1).compose(RxTransformers.schedulersTransformer())
                .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.isOk()) {
                            // Converts the untyped data to JSON and back to turn it into an
                            // UploadEntity.
                            UploadEntity uploadEntity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UploadEntity.class);
                            switch (type){
                                case 0:
                                    dismissDialog();
                                    viewModel.qrcode_group = uploadEntity.getFile_url();
                                    // The view shows the local file, while the view model keeps
                                    // the server file_url.
                                    Glide.with(mContext).load(imgGroupPath).into(binding.ivGroup);
                                    break;
                                case 1:
                                    dismissDialog();
                                    viewModel.qrcode_user = uploadEntity.getFile_url();
                                    Glide.with(mContext).load(imgUserPath).into(binding.ivUser);
                                    break;
                                case 2:
                                    // Replies from a round already marked failed are dropped, so a
                                    // stale success cannot push index to the target and call
                                    // setPiture.
                                    if (batchNo != uploadBatch) {
                                        break;
                                    }
                                    viewModel.index++;
                                    viewModel.mList.add(uploadEntity.getFile_show_url());
                                    if(viewModel.index==selectList.size()){
                                        viewModel.index=0;
                                        setPiture(viewModel.mList);

                                    }
                                    break;
                            }
                        }else{
                            // Only the first failure in a live round resets index and advances
                            // uploadBatch; later failures of that round see a different batch
                            // number and change nothing.
                            if(type==2 && batchNo==uploadBatch){
                                viewModel.index=0;
                                uploadBatch++;
                            }
                            dismissDialog();
                            showToast(response.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        // Same rule as the error branch above, applied when the request throws
                        // instead of returning a failed response.
                        if (type == 2 && batchNo == uploadBatch) {
                            viewModel.index = 0;
                            uploadBatch++;
                        }
                        dismissDialog();
                        ToastUtils.showShort(responseThrowable.message);
                        responseThrowable.printStackTrace();
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          // Each case reruns the camera action that was waiting for the permission, and any denial
          // shows the same picture_camera message.
          switch (requestCode){
              case APPLY_GROUP_CAMERA_PERMISSIONS_CODE:
                  if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                      AppUtils.initTakePhoto(mContext, null, CHOOSE_GROUP_REQUEST );
                  } else {
                      showToast(getString(R.string.picture_camera));
                  }
                  break;
              case APPLY_USER_CAMERA_PERMISSIONS_CODE:
                  if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                      AppUtils.initTakePhoto(mContext, null, CHOOSE_USER_REQUEST );
                  } else {
                      showToast(getString(R.string.picture_camera));
                  }
                  break;
              // Request code 2 comes from the grid add-picture dialog, so the retry passes the
              // current grid data and a new callback.
              case 2:
                  if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                      AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                  } else {
                      showToast(getString(R.string.picture_camera));
                  }
                  break;
          }
    }
}
