/*
 * A screen that loads a task's check details through its view model and lets the user build a grid
 * of up to six photos from the camera or the gallery. Tapping the grid's add cell opens a
 * two-choice dialog. The camera choice needs the camera permission; if that is missing, a request
 * with code 2 returns through onRequestPermissionsResult to the same capture call. The adapter's
 * list is saved under "selectorList" in onSaveInstanceState and read back in onCreate, so picked
 * photos survive re-creation.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.GridImageAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.listener.PhotoResultCallback;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.core.widget.pictureselector.FullyGridLayoutManager;
import com.seldevia.squirrelhelp.databinding.ActivityPresentationDetailsBinding;
import com.seldevia.squirrelhelp.viewmodel.earn.PresentationDetailsViewModel;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class PresentationDetailsActivity extends BaseActivity<ActivityPresentationDetailsBinding, PresentationDetailsViewModel> {

    /**
     * Refers to this activity inside the anonymous listeners, where this would mean the listener.
     */
    public Activity mContext = this;

    /**
     * 图片选择
     */
    public GridImageAdapter photoGridAdapter;
    /**
     * Cap given both to the gallery picker and to the adapter through setSelectMax.
     */
    private int maxImgCount = 6;

    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            List<String> list = new ArrayList<>();
            // The order of the dialog entries sets the switch positions below: 0 is take a photo,
            // 1 is the album.
            list.add("拍照");
            list.add("相册");
            AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            //检查权限
                            boolean isGranted = PermissionChecker
                                    .checkSelfPermission(mContext, Manifest.permission.CAMERA);
                            // With the permission held, the camera starts at once. Otherwise
                            // request code 2 sends the result to onRequestPermissionsResult, which
                            // starts the camera after a grant.
                            if (isGranted) {
                                AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                            } else {
                                PermissionChecker.requestPermissions(mContext,
                                        new String[]{Manifest.permission.CAMERA},
                                        2);
                            }
                            break;
                        case 1:
                            // The gallery starts without a permission check here. It receives the
                            // cap and the current list, and the callback writes the result back
                            // into the adapter.
                            AppUtils.initImageMultiple(mContext, maxImgCount, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                            break;
                        default:
                            break;
                    }
                }
            }, list);
        }
    };

    @Override
    public PresentationDetailsViewModel initViewModel() {
        return new PresentationDetailsViewModel(getApplication(), this);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_presentation_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setRecycleViewScrolling(binding.recycler);
        AppUtils.setRecycleViewScrolling(binding.recyclerCheck);
        AppUtils.setRecycleViewScrolling(binding.recyclerReject);

        //照片列表
        FullyGridLayoutManager photoGridManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(photoGridManager);
        int spacing = ScreenUtils.dip2px(this, 8);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        photoGridAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The saved list is restored before the adapter is attached, so the grid first draws with
        // the photos picked before re-creation.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            photoGridAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        photoGridAdapter.setList(photoGridAdapter.getData());
        photoGridAdapter.setSelectMax(maxImgCount);
        binding.recycler.setAdapter(photoGridAdapter);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The data is copied into a new ArrayList because the Bundle stores only ArrayList values.
        outState.putParcelableArrayList("selectorList", new ArrayList<>(photoGridAdapter.getData()));
    }

    //获取数据
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //接收参数
        Bundle bundle = getIntent().getExtras();
        // Details are fetched only when the intent carries extras. A missing "id" key then reads
        // as 0.
        if (bundle != null) {
            viewModel.accept_id = bundle.getLong("id");
            viewModel.getTaskUserCheckInfo();
        }
    }

    /*************************************以下提供有关相机权限的设置*********************************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the camera request above. An empty grantResults, as for a dismissed
        // dialog, falls to the toast just like a denial.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
            } else {
                showToast(getString(R.string.picture_camera));
            }
        }
    }
}
