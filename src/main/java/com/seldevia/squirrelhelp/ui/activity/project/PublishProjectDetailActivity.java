/*
 * Lets the user attach images to a project publication: two single-image slots (group and user,
 * shown in ivGroup and ivUser) and a grid of up to four pictures. Single-slot picks arrive through
 * onActivityResult and are uploaded at once with type 0 or 1, and the returned URL is stored in
 * the view model. Grid picks arrive through PhotoResultCallback, which fills the adapter and posts
 * the "token_publish_project_pic" message. The action registered in initViewObservable then calls
 * sendSelectList, which uploads each local image with type 2. The view model's index and mList
 * count and collect finished grid items, and uploadBatch lets a failed batch discard its late
 * responses.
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
import com.seldevia.squirrelhelp.databinding.ActivityPublishProDetailBinding;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.viewmodel.project.PublishProjectDetailViewModel;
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

import unnamed.Action;
import unnamed.AppUtils;
import unnamed.Consumer;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.Messenger;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.SquirrelApiService;
import unnamed.ToastUtils;

public class PublishProjectDetailActivity extends BaseActivity<ActivityPublishProDetailBinding, PublishProjectDetailViewModel> {
    /**
     * Used as the context inside dialog and Glide callbacks, where "this" would mean the anonymous
     * listener.
     */
    public Activity mContext = this;
    /**
     * Last result of the group single pick; only element 0 is read.
     */
    public List<LocalMedia> selectGroupList = new ArrayList<>();
    /**
     * Last result of the user single pick; only element 0 is read.
     */
    public List<LocalMedia> selectUserList = new ArrayList<>();
    /**
     * Working copy of the grid list during an upload; its size is the count that viewModel.index
     * must reach before setPiture rebuilds the grid.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the picked group image, kept so the success callback can show it in ivGroup
     * once the upload returns; imgUserPath does the same for ivUser.
     */
    public String imgGroupPath = "";
    public String imgUserPath = "";
    /**
     * Grid limit, passed to both the adapter and the multi-picker.
     */
    private int maxImgCount = 4;
    /**
     * 100 and 101 tag single picks in onActivityResult, and 102 and 103 tag the camera-permission
     * requests for those slots; the grid's camera permission uses the literal 2 instead.
     */
    public static final int CHOOSE_GROUP_REQUEST = 100;
    public static final int CHOOSE_USER_REQUEST = 101;
    public static final int APPLY_GROUP_CAMERA_PERMISSIONS_CODE = 102;
    public static final int APPLY_USER_CAMERA_PERMISSIONS_CODE = 103;
    /**
     * Dialog choices; position 0 (camera) and 1 (album) match the switch cases in every
     * onItemClick here.
     */
    List<String> names = new ArrayList<String>();
    public GridImageAdapter photoGridAdapter;
    /**
     * Generation counter for grid uploads: each request captures it, and a failure bumps it so
     * that responses from the failed generation are ignored.
     */
    private int uploadBatch;

    @Override
    public PublishProjectDetailViewModel initViewModel() {
        return new PublishProjectDetailViewModel(getApplication(), this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_pro_detail;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        names.add("拍照");
        names.add("相册");

        // When opened with an "id" greater than 0 the existing publication is loaded; without
        // extras both ids keep their defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.id = bundle.getLong("id");
            viewModel.pubID = bundle.getLong("pub_id");
            if (viewModel.id > 0){
                viewModel.getProjectPublishInfo();
          }
        }

        // Three-column grid with 45dp spacing.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, 1, false);
        binding.recyclerView.setLayoutManager(manager);
        int spacingInPixels = ScreenUtils.dip2px(this, 45);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        photoGridAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Restores the grid list saved by onSaveInstanceState, so a recreated activity keeps the
        // user's picks.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            photoGridAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        photoGridAdapter.setList(photoGridAdapter.getData());
        photoGridAdapter.setSelectMax(maxImgCount);
        binding.recyclerView.setAdapter(photoGridAdapter);
        AppUtils.setRecycleViewScrolling(binding.recyclerView);

        // Group slot: the camera needs the CAMERA permission first; if it is missing, the answer
        // comes back as code 102 and onRequestPermissionsResult opens the camera then. Either path
        // ends in onActivityResult with CHOOSE_GROUP_REQUEST.
        binding.flGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                if (PermissionChecker.checkSelfPermission(PublishProjectDetailActivity.this, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(PublishProjectDetailActivity.this, null, PublishProjectDetailActivity.CHOOSE_GROUP_REQUEST);
                                } else {
                                    PermissionChecker.requestPermissions(PublishProjectDetailActivity.this, new String[]{Manifest.permission.CAMERA},
                                            PublishProjectDetailActivity.APPLY_GROUP_CAMERA_PERMISSIONS_CODE);
                                }
                                break;
                            case 1:

                                AppUtils.initImageSingle(PublishProjectDetailActivity.this, PublishProjectDetailActivity.CHOOSE_GROUP_REQUEST);
                                break;
                        }
                    }
                }, names);
            }
        });
        // Same flow as the group slot, for the user slot with codes 101 and 103.
        binding.flUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        switch (position) {
                            case 0:
                                if (PermissionChecker.checkSelfPermission(PublishProjectDetailActivity.this, Manifest.permission.CAMERA)) {
                                    AppUtils.initTakePhoto(PublishProjectDetailActivity.this, null, PublishProjectDetailActivity.CHOOSE_USER_REQUEST);
                                } else {
                                    PermissionChecker.requestPermissions(PublishProjectDetailActivity.this, new String[]{Manifest.permission.CAMERA},
                                            PublishProjectDetailActivity.APPLY_USER_CAMERA_PERMISSIONS_CODE);
                                }
                                break;
                            case 1:

                                AppUtils.initImageSingle(PublishProjectDetailActivity.this, PublishProjectDetailActivity.CHOOSE_USER_REQUEST);
                                break;
                        }
                    }
                }, names);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听图片选择结果，上传所选图片
        Messenger.getDefault().register(this, "token_publish_project_pic", new Action() {
            @Override
            public void call() {
                showDialog("");
                sendSelectList();
            }
        });


    }


    /**
     * Items whose path contains "http" are already remote: they count at once and their path goes
     * straight to mList. Other items upload with type 2, using the compressed file when there is
     * one, and are counted in the success callback. Example: with four items, two of them remote,
     * the loop leaves index at 2, so the grid is rebuilt only after both uploads succeed and index
     * reaches 4. With no local items, index equals the size right after the loop and the grid is
     * rebuilt here; an empty grid also takes this path.
     */
    public void sendSelectList() {
        viewModel.mList.clear();
        selectList.clear();
        selectList.addAll(photoGridAdapter.getData());
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            if (media.getPath().contains("http")) {
                viewModel.index++;
                viewModel.mList.add(media.getPath());
            } else {
                String file = "";

                if (media.isCompressed()) {
                    file = media.getCompressPath();
                } else {
                    file = media.getPath();
                }


                sendDiscloseUploadOss(file, 2);
            }
        }
        if (viewModel.index == selectList.size()) {
            viewModel.index = 0;
            setPiture(viewModel.mList);
        }
    }

    /**
     * Replaces the grid with remote URLs, so a later sendSelectList sees every item as remote and
     * does not upload it again.
     */
    public void setPiture(List<String> pictures) {
        selectList.clear();
        for (int i = 0; i < pictures.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(pictures.get(i));
            selectList.add(media);
        }
        photoGridAdapter.setList(selectList);
        photoGridAdapter.notifyDataSetChanged();
        dismissDialog();
    }

    /**
     * Holds the adapter through a WeakReference so a pending picker result does not keep it
     * reachable; once the reference is cleared, the result is dropped and no upload starts.
     */
    private static class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> adapterRef;

        public PhotoResultCallback(GridImageAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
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
            // The adapter must hold the new list before the message is sent, because
            // sendSelectList reads photoGridAdapter.getData().
            if (adapterRef.get() != null) {
                adapterRef.get().setList(result);
                Messenger.getDefault().sendNoMsg("token_publish_project_pic");
            }
        }

        @Override
        public void onCancel() {
            LogUtils.i("PictureSelector Cancel");
        }
    }

    /**
     * 添加照片事件
     */
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectPictures();
        }
    };

    /**
     * Grid picker: camera or album, both given the current grid data and both delivering results
     * to PhotoResultCallback. A missing camera permission is requested with code 2, which
     * onRequestPermissionsResult handles.
     */
    public void selectPictures() {
        AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (PermissionChecker.checkSelfPermission(PublishProjectDetailActivity.this, Manifest.permission.CAMERA)) {
                            AppUtils.initTakePhoto(PublishProjectDetailActivity.this, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                        } else {
                            PermissionChecker.requestPermissions(PublishProjectDetailActivity.this, new String[]{Manifest.permission.CAMERA},
                                    2);
                        }
                        break;
                    case 1:

                        AppUtils.initImageMultiple(PublishProjectDetailActivity.this, maxImgCount, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                        break;
                }
            }
        }, names);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled pick changes nothing; of the picked items
        // only the first is used, with its compressed path preferred.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_GROUP_REQUEST:

                    selectGroupList.clear();
                    selectGroupList.addAll(PictureSelector.obtainMultipleResult(data));
                    imgGroupPath = selectGroupList.get(0).isCompressed() ? selectGroupList.get(0).getCompressPath() :
                            selectGroupList.get(0).getPath();
                    viewModel.showDialog();
                    sendDiscloseUploadOss(imgGroupPath, 0);
                    break;
                case CHOOSE_USER_REQUEST:

                    selectUserList.clear();
                    selectUserList.addAll(PictureSelector.obtainMultipleResult(data));
                    imgUserPath = selectUserList.get(0).isCompressed() ? selectUserList.get(0).getCompressPath() :
                            selectUserList.get(0).getPath();
                    viewModel.showDialog();
                    sendDiscloseUploadOss(imgUserPath, 1);
                    break;
            }
        }
    }


    /**
     * Uploads one file, and type selects what the success callback updates: 0 the group slot, 1
     * the user slot, 2 the grid. The subscription ends at ON_DESTROY, so no callback touches views
     * after the activity is destroyed. batchNo is captured now and compared with uploadBatch when
     * the response arrives.
     */
    public void sendDiscloseUploadOss(String file, final int type) {
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("", "");
        final int batchNo = uploadBatch;

        RetrofitClient.getInstance().create(SquirrelApiService.class)
                .sendDiscloseUploadOss(avatar, file, 1)
                .compose(bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .compose(RxTransformers.schedulersTransformer())             //线程调度
                .compose(RxTransformers.exceptionTransformer())                //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) throws Exception {
                        if (response.isOk()) {
                            // Converts the untyped data to UploadEntity by a JSON round trip; the
                            // slots keep file_url while grid entries keep file_show_url.
                            UploadEntity entity = JsonUtils.fromJson(JsonUtils.toJson(response.getData()), UploadEntity.class);

                            switch (type) {
                                case 0:
                                    dismissDialog();
                                    viewModel.qrcode_group = entity.getFile_url();
                                    Glide.with(mContext).load(imgGroupPath).into(binding.ivGroup);
                                    break;
                                case 1:
                                    dismissDialog();
                                    viewModel.qrcode_user = entity.getFile_url();
                                    Glide.with(mContext).load(imgUserPath).into(binding.ivUser);
                                    break;
                                case 2:
                                    // Response from a batch that already failed; it is ignored so
                                    // it cannot advance the counter of the current batch.
                                    if (batchNo != uploadBatch) {
                                        break;
                                    }
                                    viewModel.index += 1;
                                    viewModel.mList.add(entity.getFile_show_url());
                                    if (viewModel.index == selectList.size()) {
                                        viewModel.index = 0;
                                        setPiture(viewModel.mList);
                                    }
                                    break;
                            }
                        } else {
                            // A failed grid upload resets the counter and starts a new generation,
                            // so the other uploads of that batch are ignored and the grid keeps
                            // its local entries. Example: batch 0 has three uploads and the second
                            // fails; uploadBatch becomes 1, and the third success, still tagged 0,
                            // is skipped.
                            if (type == 2 && batchNo == uploadBatch) {
                                viewModel.index = 0;
                                uploadBatch++;
                            }
                            dismissDialog();
                            showToast(response.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {    //异常处理
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        //异常处理
                        if (type == 2 && batchNo == uploadBatch) {
                            viewModel.index = 0;
                            uploadBatch++;
                        }
                        dismissDialog();
                        ToastUtils.showShort(throwable.message);
                        throwable.printStackTrace();

                    }
                });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves a copy of the grid list for onCreate to restore.
        outState.putParcelableArrayList("selectorList", new ArrayList<>(photoGridAdapter.getData()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 reopens the grid camera, while 102 and 103 reopen the single-slot camera; a
        // denied or empty grant result only shows a toast.
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.initTakePhoto(this, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                } else {
                    showToast(getString(R.string.picture_camera));
                }
                break;
            case APPLY_GROUP_CAMERA_PERMISSIONS_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.initTakePhoto(this, null, CHOOSE_GROUP_REQUEST);
                } else {
                    showToast(getString(R.string.picture_camera));
                }
                break;
            case APPLY_USER_CAMERA_PERMISSIONS_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    AppUtils.initTakePhoto(this, null, CHOOSE_USER_REQUEST);
                } else {
                    showToast(getString(R.string.picture_camera));
                }
                break;
        }
    }


}
