/*
 * Lets the user attach up to three photos in a four-column grid. onCreate builds the RecyclerView
 * and the GridImageAdapter and restores any earlier picks stored under "selectorList", the key
 * that onSaveInstanceState writes. The add cell opens a dialog with a camera choice and an album
 * choice. The camera path checks the CAMERA permission and otherwise requests it with code 2, and
 * onRequestPermissionsResult handles that code. Both pickers receive the adapter's current list
 * and a PhotoResultCallback wrapping the adapter, so their results flow back into the grid.
 */
package com.seldevia.squirrelhelp.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.GridImageAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.listener.PhotoResultCallback;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.core.widget.pictureselector.FullyGridLayoutManager;
import com.seldevia.squirrelhelp.databinding.ActivityFeedbackBinding;
import com.seldevia.squirrelhelp.viewmodel.mine.FeedbackViewModel;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {
    /**
     * Holds the picked images; its data list is saved, restored and handed to both pickers.
     */
    public GridImageAdapter photoGridAdapter;
    /**
     * The activity itself, kept so the anonymous listeners can pass it as a context.
     */
    public Activity mContext = this;
    /**
     * Limit of 3 images, applied both to the adapter and to the album picker.
     */
    private int maxImgCount = 3;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        return new FeedbackViewModel(getApplication(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // Adds 8 dp of spacing between the 4 grid columns, matching the span count of the layout
        // manager.
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4,
                ScreenUtils.dip2px(this, 8), false));
        photoGridAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Restores the saved list before setSelectMax and setAdapter run, so a recreated screen
        // shows the earlier picks.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> mData=savedInstanceState.getParcelableArrayList("selectorList");
            if (mData!=null){
                photoGridAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
            }

        }
        photoGridAdapter.setList(photoGridAdapter.getData());
        photoGridAdapter.setSelectMax(maxImgCount);
        binding.recycler.setAdapter(photoGridAdapter);

    }

    /**
     * Created as a field initialiser, so it exists before onCreate passes it to the adapter.
     */
    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener=new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            List<String> list=new ArrayList<>();
            list.add("拍照");
            list.add("相册");
            // The dialog positions follow the order of list: 0 is the camera entry and 1 is the
            // album entry.
            AppUtils.showDialog(mContext, new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    switch (position) {
                        case 0://拍照
                            // With the permission granted the camera opens at once; otherwise
                            // request code 2 is sent, and the camera is opened later from
                            // onRequestPermissionsResult.
                            if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CAMERA)) {
                                AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                            } else {
                                //请求拍照权限
                                PermissionChecker.requestPermissions(mContext, new String[]{Manifest.permission.CAMERA}, 2);
                            }
                            break;
                        case 1://相册
                            // The album picker gets the cap and the current selection, so it can
                            // limit further picks to the remaining slots.
                            AppUtils.initImageMultiple(mContext, maxImgCount, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                            break;
                    }
                }
            }, list);
        }
    };

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the data into a new ArrayList because putParcelableArrayList accepts only an
        // ArrayList.
        outState.putParcelableArrayList("selectorList", new ArrayList<>(photoGridAdapter.getData()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // 拍照权限
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //调用相机
                    AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                } else {
                    // A denial, or an empty result array such as one from an interrupted request,
                    // shows the picture_camera message instead of opening the camera.
                    showToast(getString(R.string.picture_camera));
                }
                break;
        }
    }
}
