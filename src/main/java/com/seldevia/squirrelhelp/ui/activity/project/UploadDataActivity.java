/*
 * Picks files for upload and scales the app-wide network timeout to their total size.
 * initViewObservable sets RetrofitClient.timeout to 300, starts a network speed timer and wires
 * ivAdd to FilePickerActivity. On return, the shared PickerManager file list is shown and summed,
 * and the timeout grows with the total. onDestroy clears that list, sets the timeout to 30 and
 * stops the timer.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.widget.filepicker.FilePickerActivity;
import com.seldevia.squirrelhelp.core.widget.filepicker.PickerManager;
import com.seldevia.squirrelhelp.core.widget.filepicker.adapter.FilePickerShowAdapter;
import com.seldevia.squirrelhelp.core.widget.filepicker.model.FileEntity;
import com.seldevia.squirrelhelp.databinding.ActivityUploadDataBinding;
import com.seldevia.squirrelhelp.viewmodel.project.UploadDataViewModel;

import unnamed.LogUtils;
import unnamed.NetSpeedCallback;
import unnamed.NetSpeedTimer;
import unnamed.RetrofitClient;
import unnamed.StringUtils;

public class UploadDataActivity extends BaseActivity<ActivityUploadDataBinding, UploadDataViewModel> {
    /**
     * Request code for the file picker; onActivityResult matches it without checking the result
     * code, so a cancelled pick also rebuilds the list from PickerManager.
     */
    private static int REQ_CODE = 1;
    public Activity mContext = this;
    private NetSpeedTimer mNetSpeedTimer;

    @Override
    public UploadDataViewModel initViewModel() {
        return new UploadDataViewModel(getApplication(), this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upload_data;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        RetrofitClient.timeout = 300;
        initNewWork();
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goFilePicker(view);
            }
        });
    }

    public void goFilePicker(View view) {
        startActivityForResult(new Intent(this, FilePickerActivity.class), REQ_CODE);
    }

    /**
     * Runs first after 1000 and then every 2000, in the units NetSpeedTimer uses, and reports its
     * results to mHandler.
     */
    private void initNewWork() {
        mNetSpeedTimer = new NetSpeedTimer(mContext, new NetSpeedCallback(), mHandler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
    }

    /*网速*/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Logs the speed text carried in obj; messages with any other code are ignored.
            switch (msg.what) {
                case 101010:
                    String netSpeed = (String) msg.obj;
                    Log.i("Net", "current net speed  = " + netSpeed);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_CODE) {
            // The list belongs to the PickerManager singleton, so it persists across picks until
            // onDestroy clears it.
            FilePickerShowAdapter fileListAdapter = new FilePickerShowAdapter(mContext, PickerManager.getInstance().files);
            binding.recycler.setAdapter(fileListAdapter);
            viewModel.size=0;
            for (FileEntity fileEntity:   PickerManager.getInstance().files){
                long size = 0;
                // A blank size string falls back to the file's length, or 0 when there is no file;
                // otherwise the string must be a decimal number, or parseLong throws.
                if (StringUtils.isTrimEmpty(fileEntity.getSize())) {
                    if (fileEntity.getFile() != null)
                        size = fileEntity.getFile().length();
                } else {
                    size = Long.parseLong(fileEntity.getSize());
                }
                viewModel.size += size;

            }
            // Converts bytes to megabytes, then allows 300 per started 10 MB block, with 300 as
            // the minimum. Example: 25 MB gives ceil(2.5) = 3 and a timeout of 900, while 8 MB
            // gives 1 and stays at 300.
            viewModel.size=viewModel.size/(1024*1024);
            LogUtils.e(viewModel.size);
            int count= (int) Math.ceil(viewModel.size/10.0);
            if (count<=1){
                RetrofitClient.timeout=300;
            }else {
                RetrofitClient.timeout=count*300;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PickerManager.getInstance().files.clear();
        // The timeout is static and shared, so it is set back here for the rest of the app.
        RetrofitClient.timeout=30;
        if (mNetSpeedTimer!=null){
            mNetSpeedTimer.stopSpeedTimer();
        }

    }
}
