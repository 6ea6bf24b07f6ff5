/*
 * Shows a local file, named by the "path" extra, inside SuperFileView2. The listener is registered
 * before show() and calls displayFile with that path when the view asks for it; onDestroy stops
 * the display.
 */
package com.seldevia.squirrelhelp.ui.activity.project;

import android.os.Bundle;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.base.BaseViewModel;
import com.seldevia.squirrelhelp.core.widget.webview.SuperFileView2;
import com.seldevia.squirrelhelp.databinding.ActivityFileWebviewBinding;

import java.io.File;

/**************************************************************************
 * 文件详情
 **************************************************************************/
public class ViewFileActivity extends BaseActivity<ActivityFileWebviewBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_file_webview;
    }

    @Override
    public int initVariableId() {
        return 4;
    }
    private String finalPath;
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.setTitle("资料文件");
        // Requires extras that carry "path"; if getExtras() returns null, this line throws.
        finalPath=getIntent().getExtras().getString("path");
        binding.surfaceView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                // A new File is built from the stored path on each request the view makes.
                binding.surfaceView.displayFile(new File(finalPath));
            }
        });
        binding.surfaceView.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.surfaceView != null) {
            binding.surfaceView.onStopDisplay();
        }
    }
}
