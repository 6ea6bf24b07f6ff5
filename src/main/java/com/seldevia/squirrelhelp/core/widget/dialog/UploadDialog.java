/*
 * Shows a non-cancelable dialog with a progress bar while a file downloads into the image cache
 * path, then opens the file in ViewFileActivity. The constructor starts the download through
 * HttpDownloader before init inflates the layout. The callbacks that touch pgbDownload or call
 * dismiss therefore rely on the views existing by the time they run. On success the saved path
 * goes to the viewer in a Bundle and the dialog closes; on error a toast is shown and the dialog
 * closes.
 */
package com.seldevia.squirrelhelp.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.seldevia.squirrelhelp.R;
import com.seldevia.squirrelhelp.core.base.BaseActivity;
import com.seldevia.squirrelhelp.core.http.HttpDownloader;
import com.seldevia.squirrelhelp.core.http.download.DownloadCallback;
import com.seldevia.squirrelhelp.entity.UploadEntity;
import com.seldevia.squirrelhelp.ui.activity.project.ViewFileActivity;

import java.io.File;

import okhttp3.ResponseBody;

import unnamed.DensityUtil;
import unnamed.PathUtils;
import unnamed.ToastUtils;

public class UploadDialog extends Dialog {
    private Context context;
    private View container;

    private TextView tv_title;
    private ProgressBar pgbDownload;
    private TextView tv_know;

    private String cachePath;
    private String downloadUrl;

    private UploadEntity entity;

    public UploadDialog(Context context, UploadEntity entity) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.entity = entity;
        // Directory the download callback writes into; onSuccess joins it directly to the file
        // name with no separator added.
        cachePath = PathUtils.getImagePath();

        downFile(entity.getFile_url());
        init();
    }

    private void init() {
        //加载布局
        container = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        //点击外面不消失，返回键不消失
        setCanceledOnTouchOutside(false);
        // With both disabled, the button and the download callbacks are the only ways the dialog
        // closes.
        setCancelable(false);


        Window window = getWindow();
        //对话框显示在中间
        window.setGravity(Gravity.CENTER);
        //dialog的布局和屏幕之间的距离为0
        window.getDecorView().setPadding(0, 0, 0, 0);
  /*设置window属性*/
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;//设置宽度铺满屏，改成WRAP_CONTENT就是默认的宽度了
        // Integer division: a 2000 px tall screen gives 2000 - 400 = 1600, four fifths of the
        // height.
        lp.height = DensityUtil.deviceHeight(context)-DensityUtil.deviceHeight(context) / 5;//设置高度为屏幕4/5 还可以使用WRAP_CONTENT，MATCH_PARENT
        window.setAttributes(lp);

        setContentView(container);

        tv_title = findViewById(R.id.tv_title);
        pgbDownload = findViewById(R.id.pgb_download);
        tv_know = findViewById(R.id.tv_know);

        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           dismiss();
            }
        });
    }

    /**
     * Shows the dialog only if it is hidden, and returns the inflated root view either way.
     */
    public View showDialog() {
        if (!isShowing()) {
            show();
        }
        return container;
    }

    public void setData(String title, String btnContent) {
        tv_title.setText(title);
        tv_know.setText(btnContent);
    }


    /**
     * Keeps only the last path segment, so "docs/a.pdf" becomes "a.pdf"; a null name stays null.
     */
    private String localFileName() {
        String name = entity.getFile_name();
        return name == null ? null : new File(name).getName();
    }

    private void downFile(String url) {
        final String fileName = localFileName();
        HttpDownloader.getInstance().load(url, new DownloadCallback<ResponseBody>(cachePath, fileName) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(ResponseBody responseBody) {

      // Passes the saved file's full path under "path"; the cast below requires the dialog to be
      // built with a BaseActivity context.
      Bundle bundle = new Bundle();
        bundle.putString("path", cachePath + fileName);
        ((BaseActivity)context).startActivity(ViewFileActivity.class, bundle);

                dismiss();
            }

            @Override
            public void progress(long progress, long total) {
                // Percent of bytes received: 495 of 500 gives 99, which the next line raises to
                // 100 so the bar can fill.
                int result = (int) (progress * 1.0f / total * 100);
                result = result == 99 ? 100 : result;
                pgbDownload.setProgress(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showShort("下载失败！");
                dismiss();
            }
        });
    }

}
