/*
 * A reporting screen where the user attaches up to six photos, in a four-column grid, against one
 * party of a task. Tapping the add cell offers camera or album. The camera path checks the camera
 * permission and, if it is missing, requests it with code 2, which onRequestPermissionsResult
 * turns back into the capture call. The picked list is saved under "selectorList" and restored on
 * re-creation. The intent's "id" extra starts the appeal-detail fetch, and its "state" extra
 * chooses the title.
 */
package com.seldevia.squirrelhelp.ui.activity.earn;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.adapter.GridImageAdapter;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.listener.PhotoResultCallback;
import com.seldevia.squirrelhelp.core.widget.dialog.SelectDialog;
import com.seldevia.squirrelhelp.core.widget.pictureselector.FullyGridLayoutManager;
import com.seldevia.squirrelhelp.databinding.ActivityReportReceiverBinding;
import com.seldevia.squirrelhelp.viewmodel.earn.ReportReceiverViewModel;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.KeyboardUtils;

public class ReportReceiverActivity extends BaseActivity<ActivityReportReceiverBinding, ReportReceiverViewModel> {

    /**
     * Refers to this activity inside the anonymous listeners, where this would mean the listener.
     */
    public Activity mContext = this;

    /**
     * 添加图片
     */

    public GridImageAdapter photoGridAdapter;
    /**
     * Upper limit on attached photos, passed to both the gallery picker and the adapter.
     */
    private int maxImgCount = 6;




    private GridImageAdapter.OnAddPicClickListener onAddPicClickListener = new GridImageAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The order of the entries fixes the switch positions below: 0 is camera, 1 is album.
            List<String> list = new ArrayList<>();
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
                            // With the permission held, the camera opens at once. Otherwise code 2
                            // routes the user's answer to onRequestPermissionsResult.
                            if (isGranted) {
                                AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
                            } else {
                                PermissionChecker.requestPermissions(mContext,
                                        new String[]{Manifest.permission.CAMERA},
                                        2);
                            }
                            break;
                        case 1:
                            // The album opens with the cap and the current photos; the callback
                            // writes the picked set back into the adapter.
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
    public ReportReceiverViewModel initViewModel() {
        return new ReportReceiverViewModel(getApplication(), this);
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) { return R.layout.activity_report_receiver;  }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //照片列表
        KeyboardUtils.hiddenKeybord(this);
        // Four columns here; the spacing decoration uses the same count, with 8 dp gaps converted
        // to pixels.
        FullyGridLayoutManager photoGridManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(photoGridManager);
        int spacing = ScreenUtils.dip2px(this, 8);
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(4, spacing, false));
        photoGridAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Photos picked before re-creation are put back before the adapter is attached to the
        // grid.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("selectorList") != null) {
            photoGridAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"));
        }
        photoGridAdapter.setList(photoGridAdapter.getData());
        photoGridAdapter.setSelectMax(maxImgCount);
        binding.recycler.setAdapter(photoGridAdapter);
        AppUtils.setRecycleViewScrolling(binding.recycler);


        Bundle bundle =  this.getIntent().getExtras();
        // Nothing is fetched and no title is set when the intent has no extras.
        if(bundle!=null){
            viewModel.id = bundle.getLong("id");
            viewModel.getTaskAcceptAppealDetail();
            viewModel.state=bundle.getInt("state");
            // A state of 0 sets the title for reporting the task's receiver; any other value sets
            // the title for reporting its publisher.
            if(viewModel.state==0){
                viewModel.setTitle("举报接单人");
            }else {
                viewModel.setTitle("举报发单人");
            }

        }





    }




    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The data is copied into an ArrayList because the Bundle stores parcelables only in that
        // type.
        outState.putParcelableArrayList("selectorList", new ArrayList<>(photoGridAdapter.getData()));
    }

    /**
     * The dialog is shown only while the activity is not finishing, but it is returned in either
     * case.
     */
    private SelectDialog showDialog(final SelectDialog.SelectDialogListener listener, List<String> list) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, list);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /*************************************以下提供有关相机权限的设置*********************************************/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the camera request. A denied or empty result shows the camera-permission
        // toast instead of opening the camera.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtils.initTakePhoto(mContext, photoGridAdapter.getData(), new PhotoResultCallback(photoGridAdapter));
            } else {
                showToast(getString(R.string.picture_camera));
            }
        }
    }
}
